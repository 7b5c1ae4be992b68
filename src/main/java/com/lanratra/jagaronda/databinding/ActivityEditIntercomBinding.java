/*
 * Exposes the views of the activity_edit_intercom layout together with an EditIntercomViewModel
 * slot. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.activity_edit_intercom, and the overloads without a component pass DataBindingUtil's
 * default one. ActivityEditIntercomBindingImpl supplies setViewModel and the logic that pushes
 * model values into these views.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.editintercom.EditIntercomViewModel;

public abstract class ActivityEditIntercomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etIntercom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvIntercomTitle;

  /**
   * Written only through setViewModel and read back by getViewModel; it is null before the first
   * set.
   */
  @Bindable
  protected EditIntercomViewModel mViewModel;

  /**
   * All seven views arrive already resolved from the subclass, so none of these final fields can
   * be reassigned later.
   */
  protected ActivityEditIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageButton btnRemove, Button btnSave, EditText etIntercom,
      Toolbar toolbar, TextView toolbarTitle, TextView tvIntercomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.etIntercom = etIntercom;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvIntercomTitle = tvIntercomTitle;
  }

  /**
   * The implementation flags the change and schedules a rebind, so the views show the new model
   * only after the next binding pass.
   */
  public abstract void setViewModel(@Nullable EditIntercomViewModel viewModel);

  @Nullable
  public EditIntercomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; with attachToRoot false, a non-null
    // root only provides layout parameters.
    return ViewDataBinding.<ActivityEditIntercomBinding>inflateInternal(inflater, R.layout.activity_edit_intercom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root view stays detached and has no container layout parameters.
    return ViewDataBinding.<ActivityEditIntercomBinding>inflateInternal(inflater, R.layout.activity_edit_intercom, null, false, component);
  }

  public static ActivityEditIntercomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditIntercomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes that view is the root of
    // activity_edit_intercom.
    return (ActivityEditIntercomBinding)bind(component, view, R.layout.activity_edit_intercom);
  }
}
