/*
 * Holds typed references to the views of the alert countdown layout and to the
 * AlertCountDownViewModel bound to them, and offers static factories that inflate or bind that
 * layout. Overloads without a component delegate to their component-taking twins using
 * DataBindingUtil's default component, and those twins call into ViewDataBinding with
 * R.layout.activity_alert_count_down. All seventeen view fields are final and assigned once in the
 * constructor. The bound model sits in mViewModel and changes only through the abstract
 * setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.components.RipplePulseLayout;
import com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownViewModel;

public abstract class ActivityAlertCountDownBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCancelAlert;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivPropertyImage;

  @NonNull
  public final LinearLayout llPropertyUnit;

  @NonNull
  public final View overlay;

  @NonNull
  public final RipplePulseLayout pulsator1;

  @NonNull
  public final RipplePulseLayout pulsator2;

  @NonNull
  public final RipplePulseLayout pulsator3;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvUnit;

  /**
   * Null until setViewModel runs; getViewModel hands it back unchanged, so callers must cope with
   * null.
   */
  @Bindable
  protected AlertCountDownViewModel mViewModel;

  /**
   * The arguments must arrive in this order, one per view field; the local field count is the
   * number of observable sources the subclass tracks.
   */
  protected ActivityAlertCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Button btnCancelAlert, Guideline guide,
      ImageView ivPropertyImage, LinearLayout llPropertyUnit, View overlay,
      RipplePulseLayout pulsator1, RipplePulseLayout pulsator2, RipplePulseLayout pulsator3,
      RelativeLayout rlCircle, Toolbar toolbar, TextView toolbarTitle, TextView tvCountDown,
      TextView tvLoading, TextView tvProperty, TextView tvSeconds, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCancelAlert = btnCancelAlert;
    this.guide = guide;
    this.ivPropertyImage = ivPropertyImage;
    this.llPropertyUnit = llPropertyUnit;
    this.overlay = overlay;
    this.pulsator1 = pulsator1;
    this.pulsator2 = pulsator2;
    this.pulsator3 = pulsator3;
    this.rlCircle = rlCircle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCountDown = tvCountDown;
    this.tvLoading = tvLoading;
    this.tvProperty = tvProperty;
    this.tvSeconds = tvSeconds;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations record the model and request a rebind so the countdown, property and unit
   * texts and the image refresh from it.
   */
  public abstract void setViewModel(@Nullable AlertCountDownViewModel viewModel);

  @Nullable
  public AlertCountDownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlertCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding registered for this layout id, which has this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_count_down, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAlertCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false inflates the views detached, leaving the caller to
    // add the root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_count_down, null, false, bindingComponent);
  }

  public static ActivityAlertCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertCountDownBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid because the layout id given is this class's own layout, so the binding
    // found for the view is one of its subclasses.
    return (ActivityAlertCountDownBinding)bind(bindingComponent, view, R.layout.activity_alert_count_down);
  }
}
