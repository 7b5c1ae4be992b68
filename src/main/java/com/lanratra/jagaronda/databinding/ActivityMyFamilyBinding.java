/*
 * Exposes the family screen's app bar, toolbar, title, invite button, progress bar and
 * RecyclerView as typed fields, and carries the family view model for a subclass to bind. The
 * inflate and bind factories resolve the family layout resource and return a subclass instance.
 * That subclass supplies the views to the constructor and implements setViewModel, and
 * getViewModel reads the protected field it writes.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.myfamily.MyFamilyViewModel;

public abstract class ActivityMyFamilyBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final Button btnInvite;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Written only by the subclass's setViewModel and null until then; getViewModel returns it as
     * stored.
     */
    @Bindable
    protected MyFamilyViewModel mViewModel;

    /**
     * The subclass locates and casts every view before calling this. The local field count sizes
     * the base class's table of observed fields.
     */
    protected ActivityMyFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, Button btnInvite, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnInvite = btnInvite;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable MyFamilyViewModel viewModel);

    @Nullable
    public MyFamilyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here, passing the family layout resource to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyFamilyBinding>inflateInternal(inflater, R.layout.activity_my_family, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the root view.
     */
    @NonNull
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyFamilyBinding>inflateInternal(inflater, R.layout.activity_my_family, null, false, component);
    }

    /**
     * Wraps a view inflated from the family layout. The result is cast to this type, so the view
     * must be that layout's root.
     */
    public static ActivityMyFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyFamilyBinding)bind(component, view, R.layout.activity_my_family);
    }
}
