/*
 * Binds the emergency contact screen: two MutableLiveData<Integer> values from the view model go
 * to setMutableVisibility on the progress bar and on a FrameLayout that wraps the list, and the
 * view model's adapter is handed to the RecyclerView. The dirty mask gives 0x1 to
 * loadingVisibility, 0x2 to contentVisibility, 0x4 to a new view model and 0x8 to invalidateAll.
 * The two LiveData values are observed in slots 0 and 1, so each change refreshes only its own
 * view. The adapter is not observed and is re-read only when bit 0x4 or 0x8 is set.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityEmergencyContactBindingImpl extends ActivityEmergencyContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appbar_layout, toolbar, toolbar_title and btn_add take slots 4 to 7; slots 0 to 3 are
        // the root, the progress bar, the FrameLayout and the RecyclerView, found by binding tags.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: four tagged views and four listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes loadingVisibility and slot 1 observes
        // contentVisibility.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // The FrameLayout has no public field; this private reference lets executeBindings set its
        // visibility.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the masks 0xd, 0xe and 0xc, so it refreshes all three bound views.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in all three masks, so a new view model re-reads both LiveData values
            // and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 map to the two visibility callbacks; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // LiveData updates arrive with BR._all; returning true schedules a rebind that refreshes
        // only the progress bar, since 0x1 appears only in masks 0xd and 0xf.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibility, int fieldId) {
        // Likewise bit 0x2 appears only in 0xe and 0xf, so a content visibility change touches
        // only the FrameLayout.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock ensures a callback that fires during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibility = null;
        com.lanratra.jagaronda.adapter.EmergencyContactAdapter viewModelAdapter = null;
        com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: loading visibility changed, so the mask is 0x1; 0x1 & 0xd is nonzero, while
            // 0x1 & 0xe and 0x1 & 0xc are zero, so only the progress bar is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Registering even null replaces the observer in slot 0, so an old view
                    // model's LiveData stops triggering rebinds; updates arrive only while the
                    // binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        // The value is discarded; setMutableVisibility below receives the LiveData
                        // object.
                        viewModelLoadingVisibility.getValue();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelContentVisibility);

                    if (viewModelContentVisibility != null) {
                        viewModelContentVisibility.getValue();
                    }
            }
            // 0xc holds only the view model and invalidate bits, because the adapter has no
            // observer bit of its own.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the LiveData, or null when no view model is set.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelContentVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for 0x4 or 0x8, so an adapter replaced inside the view model is not shown
            // until the view model is set again or invalidateAll runs.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelAdapter);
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
    //end
}
