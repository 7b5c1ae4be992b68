/*
 * Declares the binding for the edit-notice-detail layout: a final field for each view the code
 * works with, a bindable view-model field, and static factories that either inflate the layout or
 * wrap an already inflated view. A concrete subclass, which the data binding library picks from
 * the layout id, supplies setViewModel and the refresh logic.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailViewModel;

public abstract class ActivityEditNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnExpiry;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel returns this field. The subclass's setViewModel writes it and then requests a
   * rebind.
   */
  @Bindable
  protected EditNoticeDetailViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout. _localFieldCount is the number
   * of observable slots it will use.
   */
  protected ActivityEditNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Button btnExpiry, Button btnNext,
      EditText etDesc, EditText etTitle, ImageView ivPicture, ConstraintLayout parentView,
      NestedScrollView scrollView, Toolbar toolbar, TextView toolbarTitle, TextView tvDesc,
      TextView tvExpiry, TextView tvPicture, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnExpiry = btnExpiry;
    this.btnNext = btnNext;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivPicture = ivPicture;
    this.parentView = parentView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDesc = tvDesc;
    this.tvExpiry = tvExpiry;
    this.tvPicture = tvPicture;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EditNoticeDetailViewModel viewModel);

  @Nullable
  public EditNoticeDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityEditNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_notice_detail and builds its binding. When
    // attachToRoot is true, the new views are also added to root.
    return ViewDataBinding.<ActivityEditNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_edit_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching are passed, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityEditNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_edit_notice_detail, null, false, component);
  }

  @NonNull
  public static ActivityEditNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_edit_notice_detail for this cast to hold.
    return (ActivityEditNoticeDetailBinding)bind(component, view, R.layout.activity_edit_notice_detail);
  }
}
