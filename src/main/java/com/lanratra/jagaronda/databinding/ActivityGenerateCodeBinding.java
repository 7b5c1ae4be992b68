/*
 * Declares the views and view model slot for activity_generate_code, and offers static factories
 * that inflate that layout or attach to a view already inflated from it. The concrete subclass
 * resolves the two buttons and two text views and passes them to the constructor. It also
 * implements setViewModel, which writes mViewModel and schedules a rebind.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.generatevouchercode.GenerateCodeViewModel;

public abstract class ActivityGenerateCodeBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only by the constructor from what the subclass
   * resolved.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDesc;

  /**
   * setViewModel in the subclass is the only writer; getViewModel just reads it.
   */
  @Bindable
  protected GenerateCodeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots to
   * reserve.
   */
  protected ActivityGenerateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, ImageButton btnShare, TextView tvCode, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
  }

  public abstract void setViewModel(@Nullable GenerateCodeViewModel viewModel);

  @Nullable
  public GenerateCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGenerateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateCodeBinding>inflateInternal(inflater, R.layout.activity_generate_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenerateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenerateCodeBinding>inflateInternal(inflater, R.layout.activity_generate_code, null, false, component);
  }

  public static ActivityGenerateCodeBinding bind(@NonNull View view) {
    // Only valid on a view inflated from activity_generate_code, because the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenerateCodeBinding)bind(component, view, R.layout.activity_generate_code);
  }
}
