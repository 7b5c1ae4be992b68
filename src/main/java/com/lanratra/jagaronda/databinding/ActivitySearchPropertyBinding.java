/*
 * Declares the typed handle for the activity_search_property layout. It holds four public final
 * view references (app bar, list, search box, toolbar) and the SearchPropertyViewModel slot that a
 * subclass fills. Callers get an instance in one of two ways: an inflate overload creates the
 * layout and returns its binding, while bind wraps a view already inflated from that layout. Each
 * overload without a component argument forwards to a deprecated one, passing DataBindingUtil's
 * default component, so all paths end in the same library call.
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
import com.lanratra.jagaronda.ui.searchproperty.SearchPropertyViewModel;

public abstract class ActivitySearchPropertyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchPropertyViewModel mViewModel;

  protected ActivitySearchPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public abstract void setViewModel(@Nullable SearchPropertyViewModel viewModel);

  @Nullable
  public SearchPropertyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPropertyBinding>inflateInternal(inflater, R.layout.activity_search_property, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivitySearchPropertyBinding>inflateInternal(inflater, R.layout.activity_search_property, null, false, component);
  }

  @NonNull
  public static ActivitySearchPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from activity_search_property; the library looks the
    // binding up by that layout id.
    return (ActivitySearchPropertyBinding)bind(component, view, R.layout.activity_search_property);
  }
}
