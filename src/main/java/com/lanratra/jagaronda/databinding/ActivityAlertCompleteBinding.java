/*
 * Holds typed references to the views of the alert-complete layout and to the
 * AlertCompleteViewModel bound to them, and offers static factories that inflate or bind that
 * layout. Each inflate and bind overload without a component forwards to its component-taking
 * sibling, passing DataBindingUtil's default component. That sibling asks ViewDataBinding for the
 * binding object of R.layout.activity_alert_complete. The view fields are final and set only by
 * the constructor, so a subclass must supply every view at build time. The model lives in
 * mViewModel and is changed through the abstract setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteViewModel;

public abstract class ActivityAlertCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnConfirmSafety;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivPropertyImage;

  @NonNull
  public final LinearLayout llCheckComplete;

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

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set, so callers of getViewModel must handle null.
   */
  @Bindable
  protected AlertCompleteViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable sources this binding tracks;
   * the subclass chooses it and passes the views in this exact order.
   */
  protected ActivityAlertCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnCall, Button btnConfirmSafety, Guideline guide,
      ImageView imageView3, ImageView ivPropertyImage, LinearLayout llCheckComplete,
      RipplePulseLayout pulsator1, RipplePulseLayout pulsator2, RipplePulseLayout pulsator3,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCall = btnCall;
    this.btnConfirmSafety = btnConfirmSafety;
    this.guide = guide;
    this.imageView3 = imageView3;
    this.ivPropertyImage = ivPropertyImage;
    this.llCheckComplete = llCheckComplete;
    this.pulsator1 = pulsator1;
    this.pulsator2 = pulsator2;
    this.pulsator3 = pulsator3;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up the model's data.
   */
  public abstract void setViewModel(@Nullable AlertCompleteViewModel viewModel);

  @Nullable
  public AlertCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlertCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for this layout id, which is why the result has this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_complete, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAlertCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the views are inflated standalone and the caller must
    // attach the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_complete, null, false, bindingComponent);
  }

  public static ActivityAlertCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertCompleteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed is this class's own layout, so the returned
    // binding is one of its subclasses.
    return (ActivityAlertCompleteBinding)bind(bindingComponent, view, R.layout.activity_alert_complete);
  }
}
