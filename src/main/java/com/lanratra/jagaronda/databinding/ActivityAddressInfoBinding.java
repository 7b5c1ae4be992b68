/*
 * Typed view holder for activity_address_info. It keeps references to the layout's toolbar,
 * buttons and progress bar and carries the AddressInfoViewModel variable. The static inflate and
 * bind helpers all pass R.layout.activity_address_info to ViewDataBinding. The concrete subclass
 * supplies setViewModel and the update logic.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoViewModel;

public abstract class ActivityAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnChooseHouse;

  @NonNull
  public final Button btnChooseProperty;

  @NonNull
  public final Button btnChooseStreet;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only by the concrete setViewModel and read through getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected AddressInfoViewModel mViewModel;

  /**
   * The views arrive already located, and this constructor only stores them. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnChooseHouse, Button btnChooseProperty, Button btnChooseStreet, Button btnNext, Button btnScan, ProgressBar progressBar, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnChooseHouse = btnChooseHouse;
    this.btnChooseProperty = btnChooseProperty;
    this.btnChooseStreet = btnChooseStreet;
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the concrete binding can mark the view model dirty and schedule a rebind when it
   * is set.
   */
  public abstract void setViewModel(@Nullable AddressInfoViewModel viewModel);

  @Nullable
  public AddressInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. As with LayoutInflater, root supplies layout
   * params, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressInfoBinding>inflateInternal(inflater, R.layout.activity_address_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attach set to false, so the view is not placed in any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressInfoBinding>inflateInternal(inflater, R.layout.activity_address_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_address_info instead of inflating a new one, and
   * casts the result to this type.
   */
  public static ActivityAddressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressInfoBinding)bind(component, view, R.layout.activity_address_info);
  }
}
