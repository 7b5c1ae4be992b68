package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.vouchercode.VoucherCodeViewModel;

/**
 * Base binding for activity_voucher_code. It exposes the views that have ids as non-null fields
 * and holds the view model. The Impl subclass supplies setViewModel and the dirty-flag handling.
 */
public abstract class ActivityVoucherCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etReloadCode;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected VoucherCodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must come in the order the subclass casts them from its bindings array.
     */
    protected ActivityVoucherCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarLayout, Button btnNext, EditText etReloadCode,
        Toolbar toolbar, TextView toolbarTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnNext = btnNext;
        this.etReloadCode = etReloadCode;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable VoucherCodeViewModel viewModel);

    @Nullable
    public VoucherCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, if one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoucherCodeBinding>inflateInternal(inflater, R.layout.activity_voucher_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoucherCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container and the
        // view is not attached.
        return ViewDataBinding.<ActivityVoucherCodeBinding>inflateInternal(inflater, R.layout.activity_voucher_code, null, false, component);
    }
    @NonNull
    public static ActivityVoucherCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoucherCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_voucher_code. The result is cast to
        // this type.
        return (ActivityVoucherCodeBinding)bind(component, view, R.layout.activity_voucher_code);
    }
}
