/*
 * Declares the views and the bindable view-model field of the subscription-plan layout, and offers
 * static factories that inflate or attach that layout and return it as this type. Subclasses
 * supply setViewModel and the work of pushing view-model values into these views; this class only
 * stores the references handed to its constructor. The inflate overloads without a component fill
 * in DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.activity_subscription_plan to the library.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanViewModel;

public abstract class ActivitySubscriptionPlanBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the views the subclass maps
   * out of the inflated layout.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExpiryTitle;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyNameTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateTitle;

  /**
   * Written by the subclass's setViewModel; it may be null, and getViewModel returns it as it is.
   */
  @Bindable
  protected SubscriptionPlanViewModel mViewModel;

  protected ActivitySubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnPayment, CardView cardView, ProgressBar progressBar,
      Toolbar toolbar, TextView toolbarTitle, TextView tvAmount, TextView tvExpiry,
      TextView tvExpiryTitle, TextView tvPackageName, TextView tvPropertyName,
      TextView tvPropertyNameTitle, TextView tvStartDate, TextView tvStartDateTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnPayment = btnPayment;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAmount = tvAmount;
    this.tvExpiry = tvExpiry;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvPackageName = tvPackageName;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyNameTitle = tvPropertyNameTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  public abstract void setViewModel(@Nullable SubscriptionPlanViewModel viewModel);

  @Nullable
  public SubscriptionPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when it is true and root is not null, the
    // inflated layout is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionPlanBinding>inflateInternal(inflater, R.layout.activity_subscription_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the layout is inflated without being
    // attached anywhere.
    return ViewDataBinding.<ActivitySubscriptionPlanBinding>inflateInternal(inflater, R.layout.activity_subscription_plan, null, false, component);
  }

  /**
   * For a view already inflated from activity_subscription_plan; it is bound with the default
   * component.
   */
  public static ActivitySubscriptionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base bind call returns for this view and layout id is cast to this type.
    return (ActivitySubscriptionPlanBinding)bind(component, view, R.layout.activity_subscription_plan);
  }
}
