/*
 * Declares the views and view model slot for activity_invite_family, and provides static factories
 * that inflate that layout or wrap a view already inflated from it. The concrete subclass resolves
 * seven views, an image view, four text views, a toolbar and an app bar, and hands them to the
 * constructor. It also supplies setViewModel, which fills mViewModel and triggers the rebind that
 * refreshes the QR image and the three text views. All factories go through ViewDataBinding with
 * R.layout.activity_invite_family.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanratra.jagaronda.ui.invitefamily.InviteFamilyViewModel;

public abstract class ActivityInviteFamilyBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and the constructor sets it once from the subclass's
   * bindings array.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvUnit;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, null until it
   * is first set.
   */
  @Bindable
  protected InviteFamilyViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class; the subclass uses those slots for the
   * LiveData values it observes.
   */
  protected ActivityInviteFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivQr, Toolbar toolbar, TextView toolbarTitle, TextView tvProperty, TextView tvStreet, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivQr = ivQr;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvProperty = tvProperty;
    this.tvStreet = tvStreet;
    this.tvUnit = tvUnit;
  }

  public abstract void setViewModel(@Nullable InviteFamilyViewModel viewModel);

  @Nullable
  public InviteFamilyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFamilyBinding>inflateInternal(inflater, R.layout.activity_invite_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFamilyBinding>inflateInternal(inflater, R.layout.activity_invite_family, null, false, component);
  }

  public static ActivityInviteFamilyBinding bind(@NonNull View view) {
    // The cast means the view must have been inflated from activity_invite_family.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteFamilyBinding)bind(component, view, R.layout.activity_invite_family);
  }
}
