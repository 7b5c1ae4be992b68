/*
 * Base type for the My Intercom screen binding. It holds final references to the app bar, progress
 * bar, recycler view, toolbar and title, plus the bindable view model. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_my_intercom,
 * using DataBindingUtil's default component when none is given. setViewModel is left to a concrete
 * subclass.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.myintercom.MyIntercomViewModel;

public abstract class ActivityMyIntercomBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Written only through the subclass's setViewModel. getViewModel returns it unchanged, and it
     * is null until one is set.
     */
    @Bindable
    protected MyIntercomViewModel mViewModel;

    /**
     * Views are matched by position, so a subclass's super call must pass them in this parameter
     * order. _localFieldCount goes straight to ViewDataRinding as the number of observer slots to
     * reserve.
     */
    protected ActivityMyIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable MyIntercomViewModel viewModel);

    @Nullable
    public MyIntercomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated. The component may be null.
        return ViewDataBinding.<ActivityMyIntercomBinding>inflateInternal(inflater, R.layout.activity_my_intercom, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyIntercomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyIntercomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent layout params are applied to the inflated root.
        return ViewDataBinding.<ActivityMyIntercomBinding>inflateInternal(inflater, R.layout.activity_my_intercom, null, false, component);
    }

    public static ActivityMyIntercomBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyIntercomBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_my_intercom.
        return (ActivityMyIntercomBinding)bind(component, view, R.layout.activity_my_intercom);
    }
}
