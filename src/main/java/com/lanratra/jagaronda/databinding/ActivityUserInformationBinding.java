/*
 * Declares the base binding for the activity_user_information layout: public final references to
 * its views, a bindable view model, and static factories that inflate or bind that layout. A
 * subclass supplies setViewModel and hands the looked-up views to the protected constructor. Each
 * factory goes through ViewDataBinding with the layout id and casts the result to this type.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

public abstract class ActivityUserInformationBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.Button btnChangePassword;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    @NonNull
    public final android.widget.LinearLayout llUsername;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvEmailTitle;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final View view;
    /**
     * Null until setViewModel runs; only the subclass's setViewModel writes it, and getViewModel
     * reads it.
     */
    @Bindable
    protected com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed-field slots the
     * subclass will use; the views land in final fields, so they are fixed for the life of the
     * binding.
     */
    protected ActivityUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.Button btnChangePassword
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout llUsername
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvEmail
        , android.widget.TextView tvEmailTitle
        , android.widget.TextView tvPhoneNumber
        , android.widget.TextView tvUsername
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnChangePassword = btnChangePassword;
        this.llPhone = llPhone;
        this.llUsername = llUsername;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvEmail = tvEmail;
        this.tvEmailTitle = tvEmailTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvUsername = tvUsername;
        this.view = view;
    }
    /**
     * Implementations store the view model and schedule a rebind of the views that read from it.
     */
    public abstract void setViewModel(@Nullable com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel viewModel);
    @Nullable
    public com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the caller must add the view.
     */
    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, so the returned root is detached and has no parent
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityUserInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding up by the activity_user_information layout id, so view must be the root of
     * that layout.
     */
    @Deprecated
    public static ActivityUserInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserInformationBinding)bind(bindingComponent, view, R.layout.activity_user_information);
    }
}
