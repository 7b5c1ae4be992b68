/*
 * Holds typed references to the views of the activity_emergency_alert layout, including three
 * RipplePulseLayout views, an image and an info text, together with a bindable
 * EmergencyAlertViewModel. Static factories inflate the layout or bind an existing view from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the ones
 * that take it, which pass the layout id to ViewDataBinding. The subclass implements setViewModel
 * and the update of the views from the model.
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
import com.lanratra.jagaronda.components.RipplePulseLayout;
import com.lanratra.jagaronda.ui.emergencyalert.EmergencyAlertViewModel;

public abstract class ActivityEmergencyAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivPropertyImage;

  @NonNull
  public final RipplePulseLayout pulsator1;

  @NonNull
  public final RipplePulseLayout pulsator2;

  @NonNull
  public final RipplePulseLayout pulsator3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * Backing field for getViewModel; set through the subclass's setViewModel, which also marks the
   * binding dirty and requests a rebind.
   */
  @Bindable
  protected EmergencyAlertViewModel mViewModel;

  /**
   * Every view arrives cast by the subclass from its bindings array; the base keeps them as final
   * fields so they are reachable without findViewById, and _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityEmergencyAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivPropertyImage, RipplePulseLayout pulsator1, RipplePulseLayout pulsator2, RipplePulseLayout pulsator3, Toolbar toolbar, TextView toolbarTitle, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivPropertyImage = ivPropertyImage;
    this.pulsator1 = pulsator1;
    this.pulsator2 = pulsator2;
    this.pulsator3 = pulsator3;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvInfo = tvInfo;
  }

  public abstract void setViewModel(@Nullable EmergencyAlertViewModel viewModel);

  @Nullable
  public EmergencyAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<ActivityEmergencyAlertBinding>inflateInternal(inflater, R.layout.activity_emergency_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout params and is not
    // attached.
    return ViewDataBinding.<ActivityEmergencyAlertBinding>inflateInternal(inflater, R.layout.activity_emergency_alert, null, false, component);
  }

  /**
   * Uses the default component, as the non-deprecated inflate overloads do.
   */
  public static ActivityEmergencyAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class; the cast assumes the view came from
    // activity_emergency_alert.
    return (ActivityEmergencyAlertBinding)bind(component, view, R.layout.activity_emergency_alert);
  }
}
