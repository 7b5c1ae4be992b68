/*
 * Gives typed access to the views of the check-point layout, including the toolbar, buttons, rows,
 * labels, progress bar and list, and holds a CheckPointViewModel. All static factories route into
 * ViewDataBinding with R.layout.activity_check_point. The library builds a concrete subclass,
 * which passes the views to the protected constructor and implements setViewModel. Callers inflate
 * or bind first, then set the view model and work with the views through the fields.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.checkpoint.CheckPointViewModel;

public abstract class ActivityCheckPointBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnPassBy;

  @NonNull
  public final Button btnWayPoint;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final LinearLayout llPassBy;

  @NonNull
  public final LinearLayout llWayPoint;

  @NonNull
  public final LinearLayout llWeekMonth;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nothing in this class sets an adapter or layout manager on the list, so the caller has to
   * supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPassBy;

  @NonNull
  public final TextView tvWayPoint;

  @NonNull
  public final TextView tvWeekMonth;

  /**
   * Filled by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected CheckPointViewModel mViewModel;

  /**
   * Parameters follow a fixed order that the subclass must keep, since each argument is stored in
   * the field of the same name. The local field count sizes the superclass's table of observed
   * fields.
   */
  protected ActivityCheckPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnFilter, Button btnPassBy, Button btnWayPoint, CardView cvHeader, LinearLayout llPassBy, LinearLayout llWayPoint, LinearLayout llWeekMonth, ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rlFilter, View seperator, Toolbar toolbar, TextView toolbarTitle, TextView tvPassBy, TextView tvWayPoint, TextView tvWeekMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnFilter = btnFilter;
    this.btnPassBy = btnPassBy;
    this.btnWayPoint = btnWayPoint;
    this.cvHeader = cvHeader;
    this.llPassBy = llPassBy;
    this.llWayPoint = llWayPoint;
    this.llWeekMonth = llWeekMonth;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlFilter = rlFilter;
    this.seperator = seperator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPassBy = tvPassBy;
    this.tvWayPoint = tvWayPoint;
    this.tvWeekMonth = tvWeekMonth;
  }

  public abstract void setViewModel(@Nullable CheckPointViewModel viewModel);

  @Nullable
  public CheckPointViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A non-null parent with attachToRoot false gives layout params
   * without adding the view.
   */
  @NonNull
  public static ActivityCheckPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component. The three-argument overload calls it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointBinding>inflateInternal(inflater, R.layout.activity_check_point, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, going through the overload that passes null and false.
   */
  @NonNull
  public static ActivityCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointBinding>inflateInternal(inflater, R.layout.activity_check_point, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityCheckPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library returns for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityCheckPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckPointBinding)bind(component, view, R.layout.activity_check_point);
  }
}
