/*
 * Declares typed view references and a UserInfoViewModel variable for the activity_user_info
 * layout, plus static helpers that inflate or bind that layout. The factories pass the layout id
 * to ViewDataBinding, which creates the concrete subclass. That subclass hands the views to the
 * protected constructor in declaration order and implements setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel;

/**
 * Every view field is final and set exactly once in the constructor.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Button btnCountryCode;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * tvEmail is an EditText, so it can take input like etName and etPhone.
     */
    @NonNull
    public final EditText tvEmail;

    @NonNull
    public final TextView tvEmailDesc;

    @NonNull
    public final TextView tvEmailTitle;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvPhoneDesc;

    @NonNull
    public final TextView tvPhoneTitle;

    @Bindable
    protected UserInfoViewModel mViewModel;

    /**
     * _localFieldCount is the subclass's number of observable slots. Each view argument is stored
     * in the field of the same name, so the argument order must match.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, Button btnCountryCode, Button btnNext, EditText etName,
        EditText etPhone, LinearLayout llContent, ScrollView scrollView, Toolbar toolbar,
        TextView toolbarTitle, EditText tvEmail, TextView tvEmailDesc, TextView tvEmailTitle,
        TextView tvNameTitle, TextView tvPhoneDesc, TextView tvPhoneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnCountryCode = btnCountryCode;
        this.btnNext = btnNext;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvEmail = tvEmail;
        this.tvEmailDesc = tvEmailDesc;
        this.tvEmailTitle = tvEmailTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPhoneDesc = tvPhoneDesc;
        this.tvPhoneTitle = tvPhoneTitle;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and does not attach, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    /**
     * Expects the root view of an already inflated activity_user_info layout, and uses the default
     * component.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the non-deprecated overload supplies the default one instead.
     */
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
