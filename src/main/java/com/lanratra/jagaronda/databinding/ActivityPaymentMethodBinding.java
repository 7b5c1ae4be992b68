/*
 * Holds the views of the payment method screen together with the view model bound to them. The
 * views are the app bar, toolbar, title, select button and the cash and rbOline radio buttons.
 * Every static inflate and bind overload passes R.layout.activity_payment_method to the data
 * binding library, which returns the concrete subclass for that layout. setViewModel is abstract,
 * so that subclass is the one that records the change and schedules a rebind. Callers get an
 * instance from inflate or bind and then set the view model, after which the radio buttons'
 * checked states follow it.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodViewModel;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final Button btnSelect;
    @NonNull
    public final RadioButton rbCash;
    @NonNull
    public final RadioButton rbOline;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Written only by the subclass's setViewModel and null until then; getViewModel returns
     * whatever was last set, null included.
     */
    @Bindable
    protected PaymentMethodViewModel mViewModel;

    /**
     * The view arguments arrive already looked up and cast by the subclass; _localFieldCount sizes
     * the library's table of observed fields, one slot per observable the bindings watch.
     */
    protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, Button btnSelect, RadioButton rbCash, RadioButton rbOline, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnSelect = btnSelect;
        this.rbCash = rbCash;
        this.rbOline = rbOline;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);

    @Nullable
    public PaymentMethodViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the library-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, so the caller must attach the
        // returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root's XML layout parameters are not
        // applied and the view is returned detached.
        return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
    }

    public static ActivityPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a layout inflated from
        // activity_payment_method, because the library builds the subclass registered for that
        // layout id.
        return (ActivityPaymentMethodBinding)bind(component, view, R.layout.activity_payment_method);
    }
}
