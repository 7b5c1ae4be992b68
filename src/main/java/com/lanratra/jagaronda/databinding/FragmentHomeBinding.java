/*
 * Typed handle for the fragment_home layout: twelve view references that a subclass fills in from
 * the inflated view tree, plus a HomeViewModel variable. Every static inflate and bind method goes
 * through ViewDataBinding with R.layout.fragment_home, so each returns the binding that
 * DataBindingUtil maps to that layout. setViewModel is abstract so that the concrete binding can
 * mark its own dirty state and schedule a rebind.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrowLeft;

  @NonNull
  public final ImageButton btnArrowRight;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final ImageButton btnEmergency;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llPropertyUnit;

  @NonNull
  public final View overlay;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlPropertyUnit;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnArrowLeft, ImageButton btnArrowRight, LinearLayout btnCall,
      ImageButton btnEmergency, Guideline guide, ImageView ivBanner, LinearLayout llPropertyUnit,
      View overlay, ViewPager pager, RelativeLayout rlPropertyUnit, TextView tvProperty,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.btnCall = btnCall;
    this.btnEmergency = btnEmergency;
    this.guide = guide;
    this.ivBanner = ivBanner;
    this.llPropertyUnit = llPropertyUnit;
    this.overlay = overlay;
    this.pager = pager;
    this.rlPropertyUnit = rlPropertyUnit;
    this.tvProperty = tvProperty;
    this.tvUnit = tvUnit;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and has
   * no parent layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home layout inflated with data binding, because the
   * lookup goes through that layout id.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
