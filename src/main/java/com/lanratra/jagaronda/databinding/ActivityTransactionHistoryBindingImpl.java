/*
 * Connects a transaction-history screen's views to a TransactionHistoryViewModel through a bitmask
 * of dirty flags. Setting the view model sets a bit and requests a rebind, and so does a change in
 * either of its two observed LiveData visibility holders. executeBindings later takes and clears
 * the bits under the object's lock, then refreshes only the views whose bits are set. Local slots
 * 0 and 1 hold the loading and content visibility LiveData, and onFieldChange maps callbacks from
 * those slots back to bits 0x1 and 0x2. The constructor ends with invalidateAll so that the first
 * pass binds every view.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.R;

public class ActivityTransactionHistoryBindingImpl extends ActivityTransactionHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that only have an id sit at fixed slots 4 to 6 of the bindings array. As the
     * constructor reads them, slots 0 to 3 hold the root, progress bar, content frame and list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public ActivityTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 3 plus the three id-only slots 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one per LiveData watched in executeBindings. The
        // casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find these views. setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first executeBindings updates all three bound views.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them. Bit 0x8 on its own matches every mask used in
     * executeBindings (0xd, 0xe, 0xc), so a full rebind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; any other id returns false and leaves the binding untouched.
     * A non-null argument of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.transactionhistory.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in all three masks, so a new view model, or null, rereads both LiveData holders
     * and the adapter. With null, the LiveData references stay null and the slot registrations are
     * cleared on the next pass.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.transactionhistory.TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 1 changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
     * Returning true makes the caller schedule a rebind; false does nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; any other id returns
     * false.
     */
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock. A change that arrives during this pass
        // therefore sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;
        com.lanratra.jagaronda.ui.transactionhistory.TransactionHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        java.lang.Integer viewModelGetContentVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetContentVisibility = null;
        com.lanratra.jagaronda.adapter.TransactionAdapter viewModelGetAdapter = null;

        // Example: only loadingVisibility changed, so flags are 0x1. 0x1 & 0xd is nonzero, so the
        // progress bar is rebound. 0x1 & 0xe and 0x1 & 0xc are zero, so the content frame and
        // adapter are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingVisibility
                        viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Re-registering slot 0 on each pass moves the observer to whatever LiveData
                    // the current model returns, so its later changes reach onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelGetLoadingVisibility);

                    if (viewModelGetLoadingVisibility != null) {
                        // read ViewModel.loadingVisibility.getValue()
                        viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contentVisibility
                        viewModelGetContentVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelGetContentVisibility);

                    if (viewModelGetContentVisibility != null) {
                        // read ViewModel.contentVisibility.getValue()
                        viewModelGetContentVisibilityGetValue = viewModelGetContentVisibility.getValue();
                    }
            }
            // The adapter has no observable slot. It is reread only when the model is replaced or
            // everything is invalidated (bits 0x4 or 0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelGetAdapter = viewModel.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The binding adapter receives the LiveData holder itself, not the value read above.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.contentFrame, viewModelGetContentVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelGetAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
