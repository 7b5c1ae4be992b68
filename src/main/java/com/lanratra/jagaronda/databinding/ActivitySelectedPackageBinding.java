/*
 * Gives typed access to the activity_selected_package layout. It exposes the app bar, the
 * change-plan and proceed buttons, the amount row, a separator view, the toolbar and four text
 * views as final fields, and holds a SelectedPackageViewModel as a bindable property. Every static
 * inflate and bind factory passes this layout resource to the data binding library and casts the
 * result to this type. A concrete subclass implements setViewModel and decides which texts follow
 * the view model's values.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageViewModel;

public abstract class ActivitySelectedPackageBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final Button btnChangePlan;
    @NonNull
    public final Button btnProceed;
    @NonNull
    public final LinearLayout llAmount;
    /**
     * The field name is spelled to match the layout's seperator id.
     */
    @NonNull
    public final View seperator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvPackage;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvType;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until a view
     * model has been set.
     */
    @Bindable
    protected SelectedPackageViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount reserves observable slots
     * in the base class for the view model's live values.
     */
    protected ActivitySelectedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             com.google.android.material.appbar.AppBarLayout appbarLayout, Button btnChangePlan, Button btnProceed, LinearLayout llAmount,
                                             View seperator, Toolbar toolbar, TextView toolbarTitle, TextView tvPackage, TextView tvTotal,
                                             TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnChangePlan = btnChangePlan;
        this.btnProceed = btnProceed;
        this.llAmount = llAmount;
        this.seperator = seperator;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvPackage = tvPackage;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
    }

    public abstract void setViewModel(@Nullable SelectedPackageViewModel viewModel);

    @Nullable
    public SelectedPackageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the resource is fixed to activity_selected_package. When
        // attachToRoot is true, the inflated tree is added under root.
        return (ActivitySelectedPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_package, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned detached and the caller
        // attaches it.
        return (ActivitySelectedPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_package, null, false, component);
    }

    public static ActivitySelectedPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectedPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view is the root of
        // activity_selected_package.
        return (ActivitySelectedPackageBinding) bind(component, view, R.layout.activity_selected_package);
    }
}
