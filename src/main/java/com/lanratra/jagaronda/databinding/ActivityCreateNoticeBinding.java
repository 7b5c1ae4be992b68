/*
 * Gives typed access to the views of the activity_create_notice layout and holds a slot for a
 * CreateNoticeViewModel. Every static inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. When no component is given, DataBindingUtil's
 * default component is passed. A concrete subclass finds the views, hands them to the protected
 * constructor and implements setViewModel. Callers get instances only through these factories and
 * then read the view fields directly.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.createnotice.CreateNoticeViewModel;

/**
 * Abstract so each layout's subclass can implement setViewModel; the public final view fields are
 * assigned once in the constructor and never change.
 */
public abstract class ActivityCreateNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnExpiry;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected CreateNoticeViewModel mViewModel;

  /**
   * The subclass passes views it has already found; _localFieldCount tells the base class how many
   * observed slots to track. Order matters beyond type: btnExpiry/btnLogin are both Buttons and
   * etContent/etTitle both EditTexts, so a swapped argument still compiles but wires the wrong
   * view.
   */
  protected ActivityCreateNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnExpiry, Button btnLogin, EditText etContent,
      EditText etTitle, ImageView ivNotice, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnExpiry = btnExpiry;
    this.btnLogin = btnLogin;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivNotice = ivNotice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CreateNoticeViewModel viewModel);

  @Nullable
  public CreateNoticeViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivityCreateNoticeBinding>inflateInternal(inflater, R.layout.activity_create_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityCreateNoticeBinding>inflateInternal(inflater, R.layout.activity_create_notice, null, false, component);
  }

  @NonNull
  public static ActivityCreateNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_create_notice tree; this maps an existing
    // tree instead of inflating a new one.
    return (ActivityCreateNoticeBinding)bind(component, view, R.layout.activity_create_notice);
  }
}
