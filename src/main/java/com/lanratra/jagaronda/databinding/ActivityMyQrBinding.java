/*
 * Base type for the My QR code screen binding. It exposes the app bar, a guideline, the QR image,
 * the toolbar and its title, and name, mobile and email text views together with their title
 * labels, plus the bindable MyQRCodeViewModel. The constructor only stores the views it receives.
 * Every inflate and bind overload routes to ViewDataBinding with R.layout.activity_my_qr, using
 * the default DataBindingUtil component when none is given. setViewModel is implemented by a
 * concrete subclass.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.myqrcode.MyQRCodeViewModel;

public abstract class ActivityMyQrBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmailTitle;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvMobileTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTitle;
    /**
     * Null until setViewModel runs in the subclass; getViewModel returns this same reference.
     */
    @Bindable
    protected MyQRCodeViewModel mViewModel;

    /**
     * All eleven views are matched by position, so a subclass's super call must pass them in
     * exactly this order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityMyQrBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout, Guideline guideline, ImageView ivQrCode, Toolbar toolbar, TextView toolbarTitle, TextView tvEmail, TextView tvEmailTitle, TextView tvMobile, TextView tvMobileTitle, TextView tvName, TextView tvNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.guideline = guideline;
        this.ivQrCode = ivQrCode;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvEmail = tvEmail;
        this.tvEmailTitle = tvEmailTitle;
        this.tvMobile = tvMobile;
        this.tvMobileTitle = tvMobileTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
    }

    public abstract void setViewModel(@Nullable MyQRCodeViewModel viewModel);

    @Nullable
    public MyQRCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes activity_my_qr as the inflated layout. The component may be null.
        return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied to the inflated root.
        return ViewDataBinding.<ActivityMyQrBinding>inflateInternal(inflater, R.layout.activity_my_qr, null, false, component);
    }

    public static ActivityMyQrBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from activity_my_qr.
        return (ActivityMyQrBinding)bind(component, view, R.layout.activity_my_qr);
    }
}
