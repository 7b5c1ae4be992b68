/*
 * Gives typed access to the activity_subscribe_package layout. It exposes a close button, a
 * WormDotsIndicator, a text view and a ViewPager as final fields, and holds a bindable
 * SubscribePackageViewModel. Every static inflate and bind factory passes this layout resource to
 * the data binding library and casts the result to this type. A concrete subclass supplies
 * setViewModel.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.components.WormDotsIndicator;
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageViewModel;

public abstract class ActivitySubscribePackageBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final WormDotsIndicator dotIndicator;
    @NonNull
    public final TextView tvSp;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until a view
     * model has been set.
     */
    @Bindable
    protected SubscribePackageViewModel mViewModel;

    /**
     * The four views arrive already located. _localFieldCount reserves the base class's observable
     * slots.
     */
    protected ActivitySubscribePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageButton btnClose, WormDotsIndicator dotIndicator, TextView tvSp, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.dotIndicator = dotIndicator;
        this.tvSp = tvSp;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SubscribePackageViewModel viewModel);

    @Nullable
    public SubscribePackageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubscribePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscribePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the resource is fixed to activity_subscribe_package. When
        // attachToRoot is true, the tree is added under root.
        return (ActivitySubscribePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe_package, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubscribePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscribePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned detached and the caller
        // attaches it.
        return (ActivitySubscribePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe_package, null, false, component);
    }

    public static ActivitySubscribePackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscribePackageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view is the root of
        // activity_subscribe_package.
        return (ActivitySubscribePackageBinding) bind(component, view, R.layout.activity_subscribe_package);
    }
}
