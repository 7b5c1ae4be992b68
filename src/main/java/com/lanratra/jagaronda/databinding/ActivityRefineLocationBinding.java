/*
 * Holds the views of the refine location screen together with the view model bound to them. The
 * views are the app bar, toolbar, title and a next button. Every static inflate and bind overload
 * passes R.layout.activity_refine_location to the data binding library. setViewModel is abstract,
 * so the object that inflate or bind returns is a subclass that supplies it. Callers obtain an
 * instance first and then set the view model on it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.refinelocation.RefineLocationViewModel;

public abstract class ActivityRefineLocationBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Null until setViewModel is called; getViewModel returns the last value set, null included.
     */
    @Bindable
    protected RefineLocationViewModel mViewModel;

    /**
     * The view arguments arrive already located and cast; _localFieldCount sizes the library's
     * table of observed fields.
     */
    protected ActivityRefineLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, Button btnNext, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnNext = btnNext;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable RefineLocationViewModel viewModel);

    @Nullable
    public RefineLocationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRefineLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the library-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefineLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRefineLocationBinding>inflateInternal(inflater, R.layout.activity_refine_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRefineLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, leaving the caller to attach the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefineLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose XML layout
        // parameters are not applied.
        return ViewDataBinding.<ActivityRefineLocationBinding>inflateInternal(inflater, R.layout.activity_refine_location, null, false, component);
    }

    public static ActivityRefineLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefineLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a layout inflated from
        // activity_refine_location.
        return (ActivityRefineLocationBinding)bind(component, view, R.layout.activity_refine_location);
    }
}
