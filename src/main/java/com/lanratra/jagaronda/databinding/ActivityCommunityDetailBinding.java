/*
 * Gives typed access to the community-detail layout's views, namely a picture, four text fields, a
 * toolbar and the parent layout, and holds a CommunityDetailViewModel. The inflate and bind
 * factories call ViewDataBinding with R.layout.activity_community_detail. The concrete subclass
 * receives the views through the protected constructor. Its setViewModel both stores the model and
 * drives updates of the picture and text views.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailViewModel;

public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable, so a change can be announced to listeners by property id. The subclass writes
   * it in setViewModel, and getViewModel returns it or null.
   */
  @Bindable
  protected CommunityDetailViewModel mViewModel;

  /**
   * The subclass passes each view cast to its parameter type, in this order. The local field count
   * tells the superclass how many observed fields to track.
   */
  protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivPicture, LinearLayout parentView, Toolbar toolbar, TextView toolbarTitle, TextView tvContent, TextView tvDateTime, TextView tvProperty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivPicture = ivPicture;
    this.parentView = parentView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvProperty = tvProperty;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CommunityDetailViewModel viewModel);

  @Nullable
  public CommunityDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A parent with attachToRoot false only provides layout params.
   */
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; accepts an explicit component and hands the layout id to the library.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent through the overload that passes null and false.
   */
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityDetailBinding)bind(component, view, R.layout.activity_community_detail);
  }
}
