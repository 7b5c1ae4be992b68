/*
 * Exposes the main screen's app bar, toolbar, title, two buttons, content frame and bottom
 * navigation as typed fields, and carries the main view model for a subclass to bind. The
 * factories inflate or wrap the main layout and return a subclass instance, whose constructor
 * supplies the views. setViewModel is left to that subclass, and getViewModel returns the
 * protected field the subclass writes.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final Button btnAdmin;
    @NonNull
    public final Button btnFilter;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns whatever is
     * stored here.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Every view must already be found and cast by the subclass. The local field count tells the
     * base class how many observed fields to track.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, Button btnAdmin, Button btnFilter, FrameLayout frameLayout, BottomNavigationView navigation, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnAdmin = btnAdmin;
        this.btnFilter = btnFilter;
        this.frameLayout = frameLayout;
        this.navigation = navigation;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component. With attachToRoot false, root only supplies
     * layout parameters, so the caller must add getRoot() to the hierarchy.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach. The caller decides where the root view goes, for
     * example as the activity content.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * For a view already inflated from the main layout. The result is cast to this type, so it
     * must be that layout's root.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
