/*
 * Declares the typed handle for the activity_search_unit layout. It holds four public final view
 * references (app bar, list, search box, toolbar) and the SearchUnitViewModel slot that a subclass
 * fills. An inflate overload builds the layout and returns its binding, while bind wraps a view
 * already inflated from it. Each overload without a component argument forwards to its deprecated
 * counterpart, passing DataBindingUtil's default component, so every path ends in the same library
 * call for R.layout.activity_search_unit.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lanratra.jagaronda.ui.searchunit.SearchUnitViewModel;

public abstract class ActivitySearchUnitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchUnitViewModel mViewModel;

  protected ActivitySearchUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RecyclerView recyclerView, SearchView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides whether assigning the model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchUnitViewModel viewModel);

  @Nullable
  public SearchUnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUnitBinding>inflateInternal(inflater, R.layout.activity_search_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivitySearchUnitBinding>inflateInternal(inflater, R.layout.activity_search_unit, null, false, component);
  }

  @NonNull
  public static ActivitySearchUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_search_unit; the library looks the
    // binding up by that layout id.
    return (ActivitySearchUnitBinding)bind(component, view, R.layout.activity_search_unit);
  }
}
