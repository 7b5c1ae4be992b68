/*
 * Holds typed references to the views of the activity_edit_notice layout and an
 * EditNoticeViewModel slot for its expressions. The static factories either inflate
 * R.layout.activity_edit_notice or bind an already inflated root; all of them go through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed. The
 * view references are fixed in the constructor, so setting the view model through the abstract
 * setViewModel is the only change the binding takes after creation.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.editnotice.EditNoticeViewModel;

public abstract class ActivityEditNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a view model is set; getViewModel returns it without a check, so readers must allow
   * for null.
   */
  @Bindable
  protected EditNoticeViewModel mViewModel;

  /**
   * The caller passes views that are already resolved, so the twelve final view fields are set
   * once here and stay fixed for the life of the binding.
   */
  protected ActivityEditNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnDelete, Button btnEdit, ImageView ivPicture,
      LinearLayout llBtn, NestedScrollView scrollView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvContent, TextView tvDate, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivPicture = ivPicture;
    this.llBtn = llBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by a subclass, which decides how the new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable EditNoticeViewModel viewModel);

  @Nullable
  public EditNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only supplies the default component, so it behaves like the
    // four-argument one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, and false only
    // borrows root's layout parameters.
    return ViewDataBinding.<ActivityEditNoticeBinding>inflateInternal(inflater, R.layout.activity_edit_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<ActivityEditNoticeBinding>inflateInternal(inflater, R.layout.activity_edit_notice, null, false, component);
  }

  public static ActivityEditNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated by other means; the cast assumes that view is the root of
    // activity_edit_notice.
    return (ActivityEditNoticeBinding)bind(component, view, R.layout.activity_edit_notice);
  }
}
