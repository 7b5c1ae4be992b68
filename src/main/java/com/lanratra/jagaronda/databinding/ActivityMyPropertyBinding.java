/*
 * Base type for the My Property screen binding. It exposes the app bar, add button, recycler view,
 * toolbar and title, along with a bindable MyPropertyViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding with R.layout.activity_my_property, filling in
 * DataBindingUtil's default component when none is passed. The concrete subclass supplies
 * setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.myproperty.MyPropertyViewModel;

public abstract class ActivityMyPropertyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Set only by the subclass's setViewModel and read back unchanged by getViewModel; it is null
     * before the first set.
     */
    @Bindable
    protected MyPropertyViewModel mViewModel;

    /**
     * Views arrive by position, so a subclass's super call must keep this order. _localFieldCount
     * tells ViewDataBinding how many observer slots to reserve.
     */
    protected ActivityMyPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout, Button btnAdd, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnAdd = btnAdd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable MyPropertyViewModel viewModel);

    @Nullable
    public MyPropertyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates activity_my_property with the given component, which may be null.
        return ViewDataBinding.<ActivityMyPropertyBinding>inflateInternal(inflater, R.layout.activity_my_property, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout params.
        return ViewDataBinding.<ActivityMyPropertyBinding>inflateInternal(inflater, R.layout.activity_my_property, null, false, component);
    }

    public static ActivityMyPropertyBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPropertyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from activity_my_property.
        return (ActivityMyPropertyBinding)bind(component, view, R.layout.activity_my_property);
    }
}
