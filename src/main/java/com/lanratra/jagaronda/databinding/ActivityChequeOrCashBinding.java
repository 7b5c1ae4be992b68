/*
 * Gives typed access to the cheque-or-cash layout's views, namely its two radio buttons, next
 * button and toolbar, and holds a ChequeOrCashViewModel. The inflate and bind factories all call
 * ViewDataBinding with R.layout.activity_cheque_or_cash. The library creates the concrete
 * subclass, which passes its views to the protected constructor and implements setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.chequeorcash.ChequeOrCashViewModel;

public abstract class ActivityChequeOrCashBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbCheque;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * supplied.
   */
  @Bindable
  protected ChequeOrCashViewModel mViewModel;

  /**
   * Each argument lands in the field of the same name, so the subclass has to pass the views in
   * this order. The local field count goes to the superclass.
   */
  protected ActivityChequeOrCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnNext, RadioButton rbCash, RadioButton rbCheque, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnNext = btnNext;
    this.rbCash = rbCash;
    this.rbCheque = rbCheque;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ChequeOrCashViewModel viewModel);

  @Nullable
  public ChequeOrCashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ActivityChequeOrCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component and passes the layout id to the library.
   */
  @NonNull
  @Deprecated
  public static ActivityChequeOrCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChequeOrCashBinding>inflateInternal(inflater, R.layout.activity_cheque_or_cash, root, attachToRoot, component);
  }

  /**
   * No parent is involved; the two-argument overload passes null and false.
   */
  @NonNull
  public static ActivityChequeOrCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChequeOrCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChequeOrCashBinding>inflateInternal(inflater, R.layout.activity_cheque_or_cash, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityChequeOrCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this type.
   */
  @Deprecated
  public static ActivityChequeOrCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChequeOrCashBinding)bind(component, view, R.layout.activity_cheque_or_cash);
  }
}
