/*
 * Declares the binding for the scanner layout, which exposes a single ZXing scanner view and holds
 * a bindable scanner view model for a subclass to set. The static inflate and bind overloads
 * create instances from activity_scanner. Each shorter overload supplies the default binding
 * component and delegates to the longer one.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.scanner.ScannerViewModel;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ActivityScannerBinding extends ViewDataBinding {
    @NonNull
    public final ZXingScannerView scannerView;
    /**
     * Bindable so that a new model can be announced through notifyPropertyChanged; the subclass
     * writes it in setViewModel.
     */
    @Bindable
    protected ScannerViewModel mViewModel;

    protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ZXingScannerView scannerView) {
        // The local field count tells the base class how many observable sources the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
    }

    public abstract void setViewModel(@Nullable ScannerViewModel viewModel);

    @Nullable
    public ScannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
    }

    public static ActivityScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
    }
}
