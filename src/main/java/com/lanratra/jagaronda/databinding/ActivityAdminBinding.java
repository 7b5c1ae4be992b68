/*
 * Typed view holder for activity_admin. It exposes the toolbar, four buttons and count text view,
 * and holds the AdminViewModel variable. Its static inflate and bind helpers pass
 * R.layout.activity_admin to ViewDataBinding, which creates the concrete subclass that implements
 * setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.admin.AdminViewModel;

public abstract class ActivityAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnNotice;

  @NonNull
  public final Button btnRoute;

  @NonNull
  public final Button btnUnit;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * Written only by the concrete subclass; getViewModel returns it, and it is null until a view
   * model is set.
   */
  @Bindable
  protected AdminViewModel mViewModel;

  /**
   * Each view reference is final and set once here. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnNotice, Button btnRoute, Button btnUnit, Button btnVerify, Toolbar toolbar, TextView toolbarTitle, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnNotice = btnNotice;
    this.btnRoute = btnRoute;
    this.btnUnit = btnUnit;
    this.btnVerify = btnVerify;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable AdminViewModel viewModel);

  @Nullable
  public AdminViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout params, and the view
   * joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent by passing a null root and false for attach.
   */
  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, null, false, component);
  }

  public static ActivityAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from activity_admin and casts the base result to this type.
   */
  @Deprecated
  public static ActivityAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdminBinding)bind(component, view, R.layout.activity_admin);
  }
}
