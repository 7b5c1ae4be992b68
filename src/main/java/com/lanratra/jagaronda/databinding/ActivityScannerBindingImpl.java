/*
 * Connects the scanner layout to Java code. The constructor finds the root ConstraintLayout and
 * the ZXingScannerView, puts them in a slot array, hands the scanner view to
 * ActivityScannerBinding and marks everything dirty so that a first rebind is scheduled. A
 * ScannerViewModel can be attached through setViewModel or setVariable, but nothing reads it back
 * into a view, so executeBindings only takes and clears the dirty flags.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.scanner.ScannerViewModel;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ActivityScannerBindingImpl extends ActivityScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scanner view is found by this id and lands in slot 1 of the binding array; slot 0 is
        // the root layout.
        sViewsWithIds.put(R.id.scannerView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, index 0 for the root and index 1 for the scanner view, before the
        // private constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZXingScannerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts at -1L with every bit set; invalidateAll replaces it with the 0x2 bit
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if the object passed for id 1 is not a
            // ScannerViewModel.
            setViewModel((ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScannerViewModel ViewModel) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the same lock hasPendingBindings uses, so afterwards it
            // reports false; there is no view to update.
            mDirtyFlags = 0;
        }
    }
}
