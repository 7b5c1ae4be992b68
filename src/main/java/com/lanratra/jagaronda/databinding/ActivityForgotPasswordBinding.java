/*
 * Declares the views and view model slot for activity_forgot_password, and gives static factories
 * that inflate this layout or bind to a view already inflated from it. The concrete subclass
 * resolves the six views, including the root ConstraintLayout exposed as parentView, and passes
 * them to the constructor. It also supplies setViewModel, the only writer of mViewModel. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forgot_password.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.forgotpassword.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, and the constructor fills each one from the subclass's
   * bindings array.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText tvEmail;

  /**
   * getViewModel returns this field as is, so it stays null until setViewModel is called.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The constructor forwards _localFieldCount to ViewDataBinding; that number fixes how many
   * observables the subclass may register.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnReset, ConstraintLayout parentView, Toolbar toolbar, TextView toolbarTitle, EditText tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnReset = btnReset;
    this.parentView = parentView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmail = tvEmail;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added under root.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts its result to the binding type for R.layout.activity_forgot_password.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_forgot_password, because the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
