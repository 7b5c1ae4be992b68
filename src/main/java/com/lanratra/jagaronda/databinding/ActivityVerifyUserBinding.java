/*
 * Declares the base binding for the activity_verify_user layout: public final references to the
 * app bar, progress bar, list and toolbar views, a bindable view model, and static factories that
 * inflate or bind that layout. The subclass provides setViewModel and passes the views to the
 * protected constructor. Each factory resolves through ViewDataBinding by layout id and casts the
 * result to this type.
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

public abstract class ActivityVerifyUserBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * Null until setViewModel runs; written only by the subclass and read by getViewModel.
     */
    @Bindable
    protected com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed-field slots the subclass
     * registers; the views are stored in final fields and cannot be swapped later.
     */
    protected ActivityVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel viewModel);
    @Nullable
    public com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * view.
     */
    @NonNull
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVerifyUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attach, so the returned root is detached.
     */
    @NonNull
    @Deprecated
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVerifyUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_user, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_verify_user instead of inflating a new one.
     */
    public static ActivityVerifyUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVerifyUserBinding)bind(bindingComponent, view, R.layout.activity_verify_user);
    }
}
