/*
 * Declares the binding for the route detail layout, exposing its app bar, recycler view, toolbar
 * and title as fields and holding the route detail view model for a subclass to bind. The static
 * inflate and bind overloads produce instances from activity_route_detail. The shorter overloads
 * supply the default binding component and delegate to the longer ones. Setting the model is left
 * abstract, so the subclass decides which views react to it.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanratra.jagaronda.ui.routedetail.RouteDetailViewModel;

public abstract class ActivityRouteDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Bindable so that a new model can be announced through notifyPropertyChanged; the subclass
     * writes it in setViewModel.
     */
    @Bindable
    protected RouteDetailViewModel mViewModel;

    protected ActivityRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
        // The local field count tells the base class how many observable sources the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable RouteDetailViewModel viewModel);

    @Nullable
    public RouteDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRouteDetailBinding>inflateInternal(inflater, R.layout.activity_route_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRouteDetailBinding>inflateInternal(inflater, R.layout.activity_route_detail, null, false, component);
    }

    public static ActivityRouteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRouteDetailBinding)bind(component, view, R.layout.activity_route_detail);
    }
}
