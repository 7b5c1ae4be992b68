/*
 * Holds typed references to the views of R.layout.activity_visitor_arrival, along with the
 * VisitorArrivalViewModel bound to that layout. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, so the object returned is the concrete subclass
 * that implements setViewModel. Callers inflate or bind first, then set the view model. The view
 * fields are final once constructed, and only mViewModel changes, through setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityVisitorArrivalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivProperty;

  @NonNull
  public final LinearLayout llUnitDetail;

  @NonNull
  public final LinearLayout llVisitorDetail;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuardName;

  @NonNull
  public final TextView tvGuestArrived;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvReportDesc;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVisitorName;

  /**
   * Marked Bindable so that setting it can be announced through notifyPropertyChanged. It stays
   * null until setViewModel is called, and getViewModel returns it as it is.
   */
  @Bindable
  protected VisitorArrivalViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. Each
   * view argument is stored unchanged in the final field of the same name.
   */
  protected ActivityVisitorArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCall, ImageButton btnClose, Button btnReport,
      Guideline guideline, ImageView ivProperty, LinearLayout llUnitDetail,
      LinearLayout llVisitorDetail, View overlay, TextView tvCarPlate, TextView tvDate,
      TextView tvGuardName, TextView tvGuestArrived, TextView tvPropertyName,
      TextView tvReportDesc, TextView tvUnit, TextView tvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnReport = btnReport;
    this.guideline = guideline;
    this.ivProperty = ivProperty;
    this.llUnitDetail = llUnitDetail;
    this.llVisitorDetail = llVisitorDetail;
    this.overlay = overlay;
    this.tvCarPlate = tvCarPlate;
    this.tvDate = tvDate;
    this.tvGuardName = tvGuardName;
    this.tvGuestArrived = tvGuestArrived;
    this.tvPropertyName = tvPropertyName;
    this.tvReportDesc = tvReportDesc;
    this.tvUnit = tvUnit;
    this.tvVisitorName = tvVisitorName;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable VisitorArrivalViewModel viewModel);

  @Nullable
  public VisitorArrivalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVisitorArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters, and the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorArrivalBinding>inflateInternal(inflater, R.layout.activity_visitor_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorArrivalBinding>inflateInternal(inflater, R.layout.activity_visitor_arrival, null, false, component);
  }

  @NonNull
  public static ActivityVisitorArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_visitor_arrival layout, so the binding
    // found for it is of this type.
    return (ActivityVisitorArrivalBinding)bind(component, view, R.layout.activity_visitor_arrival);
  }
}
