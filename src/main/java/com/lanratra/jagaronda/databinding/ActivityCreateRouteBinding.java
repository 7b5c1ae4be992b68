/*
 * Gives typed access to the views of the activity_create_route layout, including a RecyclerView, a
 * ProgressBar and a save button, and holds a CreateRouteViewModel. Every static inflate or bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 * DataBindingUtil's default component is used when no component is given. A concrete subclass
 * finds the views and feeds them to the protected constructor. It then implements setViewModel,
 * which drives the views from the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.createroute.CreateRouteViewModel;

public abstract class ActivityCreateRouteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setViewModel runs; the subclass reads it during each binding pass.
   */
  @Bindable
  protected CreateRouteViewModel mViewModel;

  /**
   * The subclass sets _localFieldCount to the number of LiveData slots it watches. Views must
   * arrive in this parameter order.
   */
  protected ActivityCreateRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnSave, ProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnSave = btnSave;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CreateRouteViewModel viewModel);

  @Nullable
  public CreateRouteViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityCreateRouteBinding>inflateInternal(inflater, R.layout.activity_create_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root has no parent layout params.
    return ViewDataBinding.<ActivityCreateRouteBinding>inflateInternal(inflater, R.layout.activity_create_route, null, false, component);
  }

  @NonNull
  public static ActivityCreateRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an activity_create_route tree and maps it without inflating
    // again.
    return (ActivityCreateRouteBinding)bind(component, view, R.layout.activity_create_route);
  }
}
