/*
 * Gives typed access to the activity_select_unit_notice layout. It exposes the app bar, next
 * button, recycler list, toolbar and title as final view fields, and holds a
 * SelectUnitNoticeViewModel as a bindable property. Every static inflate and bind factory passes
 * this layout resource to the data binding library and casts the result back to this type. A
 * concrete subclass supplies setViewModel and decides what a new view model changes on screen, so
 * callers inflate or bind first and then set the view model.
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
import com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeViewModel;

public abstract class ActivitySelectUnitNoticeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until a view
     * model has been set.
     */
    @Bindable
    protected SelectUnitNoticeViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observable slots to reserve for this binding.
     */
    protected ActivitySelectUnitNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              com.google.android.material.appbar.AppBarLayout appbarLayout, Button btnNext, RecyclerView recyclerView,
                                              Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnNext = btnNext;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable SelectUnitNoticeViewModel viewModel);

    @Nullable
    public SelectUnitNoticeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectUnitNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectUnitNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout resource is fixed to activity_select_unit_notice. When
        // attachToRoot is true, the inflated tree is added under root.
        return (ActivitySelectUnitNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_unit_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectUnitNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectUnitNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, and the caller must
        // attach the root view itself.
        return (ActivitySelectUnitNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_unit_notice, null, false, component);
    }

    public static ActivitySelectUnitNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectUnitNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view is the root of
        // activity_select_unit_notice.
        return (ActivitySelectUnitNoticeBinding) bind(component, view, R.layout.activity_select_unit_notice);
    }
}
