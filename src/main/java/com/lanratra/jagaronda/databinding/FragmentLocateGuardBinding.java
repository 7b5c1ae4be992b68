/*
 * Typed handle for the fragment_locate_guard layout, exposing one button and a
 * LocateGuardViewModel variable. Every static inflate and bind method resolves through
 * R.layout.fragment_locate_guard, using the default binding component unless one is passed.
 * setViewModel is abstract so that the concrete binding can mark itself dirty and schedule a
 * rebind.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.locateguard.LocateGuardViewModel;

public abstract class FragmentLocateGuardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCp;

  /**
   * getViewModel returns this as stored; it is null until setViewModel stores a model.
   */
  @Bindable
  protected LocateGuardViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding so that it can size the observable slots the
   * subclass registers.
   */
  protected FragmentLocateGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCp = btnCp;
  }

  public abstract void setViewModel(@Nullable LocateGuardViewModel viewModel);

  @Nullable
  public LocateGuardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocateGuardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateGuardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocateGuardBinding>inflateInternal(inflater, R.layout.fragment_locate_guard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocateGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and has no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentLocateGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocateGuardBinding>inflateInternal(inflater, R.layout.fragment_locate_guard, null, false, component);
  }

  public static FragmentLocateGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view must be the root of a
   * fragment_locate_guard layout.
   */
  @Deprecated
  public static FragmentLocateGuardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocateGuardBinding)bind(component, view, R.layout.fragment_locate_guard);
  }
}
