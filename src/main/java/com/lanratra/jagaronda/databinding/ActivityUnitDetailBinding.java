/*
 * Declares typed view references and a view-model variable for the activity_unit_detail layout,
 * plus static helpers that inflate or bind that layout. Each factory hands the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass passes the views to the
 * protected constructor in a fixed order and implements setViewModel; callers read the model back
 * with getViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.unitdetail.UnitDetailViewModel;

/**
 * Holds one final field per referenced view; each is assigned once in the constructor and cannot
 * be reassigned.
 */
public abstract class ActivityUnitDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Button btnPayment;

    @NonNull
    public final CardView cvMembership;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvExpiry;

    @NonNull
    public final TextView tvExpiryTitle;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvMemberTitle;

    @NonNull
    public final TextView tvMembershipTitle;

    @NonNull
    public final TextView tvRegisteredUsers;

    @Bindable
    protected UnitDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments must arrive in exactly this order, because each one is stored in the field of the
     * same name.
     */
    protected ActivityUnitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, Button btnPayment, CardView cvMembership,
        FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView,
        Toolbar toolbar, TextView toolbarTitle, TextView tvExpiry, TextView tvExpiryTitle,
        TextView tvMember, TextView tvMemberTitle, TextView tvMembershipTitle,
        TextView tvRegisteredUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnPayment = btnPayment;
        this.cvMembership = cvMembership;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvExpiry = tvExpiry;
        this.tvExpiryTitle = tvExpiryTitle;
        this.tvMember = tvMember;
        this.tvMemberTitle = tvMemberTitle;
        this.tvMembershipTitle = tvMembershipTitle;
        this.tvRegisteredUsers = tvRegisteredUsers;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UnitDetailViewModel viewModel);

    @Nullable
    public UnitDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the app-wide default component. When attachToRoot is true, the inflated layout
     * is added to root.
     */
    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnitDetailBinding>inflateInternal(inflater, R.layout.activity_unit_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUnitDetailBinding>inflateInternal(inflater, R.layout.activity_unit_detail, null, false, component);
    }

    /**
     * Expects a view that is the root of an already inflated activity_unit_detail layout, and uses
     * the default component.
     */
    public static ActivityUnitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnitDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // This variant takes an explicit component, which the non-deprecated overloads replace
        // with the default one.
        return (ActivityUnitDetailBinding)bind(component, view, R.layout.activity_unit_detail);
    }
}
