/*
 * Declares the typed view references and the view-model slot for the cheque-info layout, plus
 * static factories that inflate or bind that layout. The concrete subclass supplies setViewModel
 * and the logic that pushes view-model state into the views.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoViewModel;

public abstract class ActivityChequeInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etChequeNo;

  @NonNull
  public final ImageView ivCheque;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ChequeInfoViewModel mViewModel;

  /**
   * Each view reference is assigned once here from the casts the subclass makes, and the fields
   * are final afterwards.
   */
  protected ActivityChequeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnUpload, EditText etBank, EditText etChequeNo,
      ImageView ivCheque, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnUpload = btnUpload;
    this.etBank = etBank;
    this.etChequeNo = etChequeNo;
    this.ivCheque = ivCheque;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ChequeInfoViewModel viewModel);

  @Nullable
  public ChequeInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static ActivityChequeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChequeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_cheque_info, so the returned binding's fields match that
    // layout's views.
    return ViewDataBinding.<ActivityChequeInfoBinding>inflateInternal(inflater, R.layout.activity_cheque_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChequeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityChequeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChequeInfoBinding>inflateInternal(inflater, R.layout.activity_cheque_info, null, false, component);
  }

  /**
   * Expects a view inflated from activity_cheque_info; the result is cast to this type.
   */
  public static ActivityChequeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChequeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChequeInfoBinding)bind(component, view, R.layout.activity_cheque_info);
  }
}
