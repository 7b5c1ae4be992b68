/*
 * Gives typed access to the views of the activity_create_password layout and holds a
 * CreatePasswordViewModel reference. Every static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is supplied. A concrete subclass finds the views and passes them to the
 * protected constructor. It also implements setViewModel. After a factory returns, callers work
 * with the public view fields, such as the two password EditTexts and the confirm button.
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
import com.lanratra.jagaronda.ui.createpassword.CreatePasswordViewModel;

/**
 * Abstract so the layout's subclass supplies setViewModel; the view fields are final and set once
 * in the constructor.
 */
public abstract class ActivityCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  /**
   * The subclass passes bindings[0] here, so this field is the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvConfirmPass;

  @NonNull
  public final TextView tvNewPass;

  @Bindable
  protected CreatePasswordViewModel mViewModel;

  /**
   * Argument order matters beyond type: etConfirmPass and etNewPass are both EditTexts and
   * toolbarTitle, tvConfirmPass and tvNewPass are all TextViews, so a swap still compiles but
   * points a field at the wrong view.
   */
  protected ActivityCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Button btnConfirm, EditText etConfirmPass,
      EditText etNewPass, ConstraintLayout parentView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvConfirmPass, TextView tvNewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnConfirm = btnConfirm;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.parentView = parentView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvConfirmPass = tvConfirmPass;
    this.tvNewPass = tvNewPass;
  }

  public abstract void setViewModel(@Nullable CreatePasswordViewModel viewModel);

  @Nullable
  public CreatePasswordViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, null, false, component);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_create_password tree; existing views are
    // mapped rather than inflated again.
    return (ActivityCreatePasswordBinding)bind(component, view, R.layout.activity_create_password);
  }
}
