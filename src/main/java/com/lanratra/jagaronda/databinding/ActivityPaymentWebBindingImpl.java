/*
 * Binds the payment web view model's loading visibility LiveData to the progress bar, the only
 * view here whose state comes from the view model. The setter, invalidateAll and the LiveData
 * callback share one long of dirty bits. Each sets its bit under a lock and requests a rebind.
 * executeBindings takes the bits, rereads the LiveData from the current view model and hands it to
 * setMutableVisibility. Every test uses mask 0x7, so any pending bit refreshes the progress bar.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityPaymentWebBindingImpl extends ActivityPaymentWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and the progress bar, indexes 0 and 1, are found through their binding tags;
        // only the id-only views at indexes 2 to 5 are listed here.
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots, read back as bindings[0] to bindings[5] by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed slot, slot 0, holds the loading visibility LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set, since the rebind it schedules writes to the progress
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to force a full rebind, because executeBindings tests
                // only mask 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.paymentweb.PaymentWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.paymentweb.PaymentWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks that a different view model, or null, must be read; the old LiveData
            // registration is replaced in the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, so any other id returns false and schedules
                // nothing.
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // A BR._all notification marks bit 0x1 and returns true, so the library schedules a pass
        // that hands the LiveData to the progress bar again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together keeps a change made during binding from being
            // lost; it simply starts another pass.
            mDirtyFlags = 0;
        }
        com.lanratra.jagaronda.ui.paymentweb.PaymentWebViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The inner test repeats the outer one because a single value depends on the bits, and
            // all three bits lead to the same work.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // LiveData updates reach this observer only once a lifecycle owner has been set on
                // the binding; a null argument removes the earlier registration.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The LiveData object itself, not its current value, goes to the adapter method, and
            // it is null when no view model is set.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
