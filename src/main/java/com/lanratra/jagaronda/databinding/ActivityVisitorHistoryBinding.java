/*
 * Holds typed references to the views of R.layout.activity_visitor_history, among them a toolbar,
 * a progress bar and a RecyclerView, along with the VisitorHistoryViewModel bound to that layout.
 * Its static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The object returned is the concrete subclass that
 * implements setViewModel. The view fields are final once constructed, and only mViewModel
 * changes, through setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityVisitorHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final View lineSeperator;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCalender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Marked Bindable so changes can be announced through notifyPropertyChanged. It stays null until
   * setViewModel runs, and getViewModel returns it as it is.
   */
  @Bindable
  protected VisitorHistoryViewModel mViewModel;

  /**
   * Stores each view argument in its final field. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected ActivityVisitorHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageButton btnDown, ImageButton btnUp,
      View lineSeperator, LinearLayout llCalender, ConstraintLayout parentView,
      ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rlCalender,
      Toolbar toolbar, TextView toolbarTitle, TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.lineSeperator = lineSeperator;
    this.llCalender = llCalender;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlCalender = rlCalender;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  /**
   * The subclass stores the model and schedules the view update. Null is accepted.
   */
  public abstract void setViewModel(@Nullable VisitorHistoryViewModel viewModel);

  @Nullable
  public VisitorHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, the caller must add the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorHistoryBinding>inflateInternal(inflater, R.layout.activity_visitor_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityVisitorHistoryBinding>inflateInternal(inflater, R.layout.activity_visitor_history, null, false, component);
  }

  @NonNull
  public static ActivityVisitorHistoryBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_visitor_history layout.
    return (ActivityVisitorHistoryBinding)bind(component, view, R.layout.activity_visitor_history);
  }
}
