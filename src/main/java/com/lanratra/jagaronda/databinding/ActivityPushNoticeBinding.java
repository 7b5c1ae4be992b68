/*
 * Holds the views of the push notice list screen together with the view model bound to them. The
 * views are the app bar, toolbar, title, floating action button, progress bar and RecyclerView.
 * Every inflate and bind overload passes R.layout.activity_push_notice to the data binding
 * library, which returns the concrete subclass. That subclass implements setViewModel. It drives
 * the progress bar, a content container's visibility and the RecyclerView's adapter from the view
 * model. The floating action button is only exposed here, so any click handling is attached by the
 * caller.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.pushnotice.PushNoticeViewModel;

public abstract class ActivityPushNoticeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Set only through the subclass's setViewModel and null before that; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected PushNoticeViewModel mViewModel;

    /**
     * _localFieldCount tells the library how many observed slots to allocate; the view arguments
     * arrive already cast by the subclass.
     */
    protected ActivityPushNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, FloatingActionButton fab, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable PushNoticeViewModel viewModel);

    @Nullable
    public PushNoticeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the library-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPushNoticeBinding>inflateInternal(inflater, R.layout.activity_push_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, so the caller must attach the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose XML layout
        // parameters are not applied.
        return ViewDataBinding.<ActivityPushNoticeBinding>inflateInternal(inflater, R.layout.activity_push_notice, null, false, component);
    }

    public static ActivityPushNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a layout inflated from
        // activity_push_notice.
        return (ActivityPushNoticeBinding)bind(component, view, R.layout.activity_push_notice);
    }
}
