/*
 * Gives typed access to the views of the activity_custom_package layout and to a
 * CustomPackageViewModel for them. Every static inflate and bind factory funnels into
 * ViewDataBinding, using the default binding component unless one is passed, and returns an
 * instance whose update logic lives in ActivityCustomPackageBindingImpl. The view fields are fixed
 * once in the constructor, so the view model is the only state that changes after creation, and it
 * changes only through the abstract setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.custompackage.CustomPackageViewModel;

public abstract class ActivityCustomPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnChangePlan;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final View seperator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvStart;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is, so callers must
   * handle a null model.
   */
  @Bindable
  protected CustomPackageViewModel mViewModel;

  /**
   * The subclass resolves every view before calling this, so each final view field is assigned
   * exactly once; _localFieldCount tells the base class how many observable sources the subclass
   * may register listeners for.
   */
  protected ActivityCustomPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnChangePlan, Button btnDate, Button btnProceed,
      EditText etAmount, EditText etDiscount, EditText etMonth, View seperator, Toolbar toolbar,
      TextView toolbarTitle, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnChangePlan = btnChangePlan;
    this.btnDate = btnDate;
    this.btnProceed = btnProceed;
    this.etAmount = etAmount;
    this.etDiscount = etDiscount;
    this.etMonth = etMonth;
    this.seperator = seperator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvStart = tvStart;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so the new model
   * reaches the views on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable CustomPackageViewModel viewModel);

  @Nullable
  public CustomPackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_custom_package through the binding library; attachToRoot follows
    // LayoutInflater rules, so a non-null root with false only supplies layout parameters.
    return ViewDataBinding.<ActivityCustomPackageBinding>inflateInternal(inflater, R.layout.activity_custom_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the returned root has no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<ActivityCustomPackageBinding>inflateInternal(inflater, R.layout.activity_custom_package, null, false, component);
  }

  public static ActivityCustomPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // For a layout that was already inflated another way; the cast assumes view is the root of
    // this same layout.
    return (ActivityCustomPackageBinding)bind(component, view, R.layout.activity_custom_package);
  }
}
