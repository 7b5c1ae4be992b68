/*
 * Declares the typed handle for the activity_search_street layout. It holds five public final view
 * references (app bar, progress bar, list, search box, toolbar) and the SearchStreetViewModel slot
 * that a subclass fills. The inflate overloads create the layout and return its binding, while
 * bind wraps a view already built from that layout. Each overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component, so every path
 * reaches the same ViewDataBinding call with R.layout.activity_search_street.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetViewModel;

public abstract class ActivitySearchStreetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchStreetViewModel mViewModel;

  protected ActivitySearchStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ProgressBar progressBar, RecyclerView recyclerView,
      SearchView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides whether assigning the model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchStreetViewModel viewModel);

  @Nullable
  public SearchStreetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStreetBinding>inflateInternal(inflater, R.layout.activity_search_street, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivitySearchStreetBinding>inflateInternal(inflater, R.layout.activity_search_street, null, false, component);
  }

  @NonNull
  public static ActivitySearchStreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStreetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_search_street; the library looks the
    // binding up by that layout id.
    return (ActivitySearchStreetBinding)bind(component, view, R.layout.activity_search_street);
  }
}
