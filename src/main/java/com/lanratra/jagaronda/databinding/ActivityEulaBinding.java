/*
 * Declares the views and view model slot for the layout activity_eula, and gives static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * the ViewDataBinding helpers for R.layout.activity_eula. The concrete subclass finds the five
 * views and passes them to the constructor. It also implements setViewModel, which fills
 * mViewModel and schedules a rebind.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.eula.EulaViewModel;

public abstract class ActivityEulaBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor from what the subclass resolved,
   * so it never changes for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only read here through getViewModel; the subclass's setViewModel is what writes it.
   */
  @Bindable
  protected EulaViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots the
   * subclass will track.
   */
  protected ActivityEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ProgressBar progressBar, Toolbar toolbar, TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable EulaViewModel viewModel);

  @Nullable
  public EulaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, null, false, component);
  }

  public static ActivityEulaBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast relies on the view having come from activity_eula.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEulaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEulaBinding)bind(component, view, R.layout.activity_eula);
  }
}
