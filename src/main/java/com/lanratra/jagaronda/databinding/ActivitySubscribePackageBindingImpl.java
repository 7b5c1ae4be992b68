/*
 * Binds a subscribe-package screen's view model to a close button, a dots indicator, a text view
 * and a view pager inside a root ConstraintLayout. A 64-bit dirty mask records what changed.
 * setViewModel, invalidateAll and the two field callbacks only set bits and request a rebind.
 * executeBindings later snapshots and clears the mask, then pushes values into the views. The
 * close button's visibility comes from an ObservableInt, while the other three views share one
 * Integer LiveData passed to a visibility adapter; observation slot 0 holds the LiveData and slot
 * 1 the ObservableInt, and onFieldChange relies on that numbering.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscribePackageBindingImpl extends ActivitySubscribePackageBinding {


    /**
     * Both stay null: there are no included layouts and no views located only by id, so every view
     * in the bindings array is one carrying a binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscribePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: index 0 is the root, 1 the close button, 2 the text view, 3 the
        // view pager and 4 the dots indicator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots, one for each field handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (com.lanratra.jagaronda.components.WormDotsIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Each bound view's lookup tag is cleared once it has been mapped, and setRootTag then
        // ties this binding to the root view.
        this.btnClose.setTag(null);
        this.dotIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSp.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x8, a bit contained in both masks
        // 0xd and 0xe, so the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because flag 3 alone selects every block
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set; only executeBindings resets the mask to zero.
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
        // Only variable id 1 is handled; any other id leaves the binding untouched and returns
        // false so the caller can tell it was not applied.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks 0xd and 0xe, so a new view model refreshes the close
            // button and the three content views and re-points both observation slots at its
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetBtnCloseVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets flag 0; any other id returns
        // false without marking the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBtnCloseVisibility(androidx.databinding.ObservableInt ViewModelBtnCloseVisibility, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change arriving while the views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetContentVisibility = null;
        com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageViewModel viewModel = mViewModel;
        int viewModelBtnCloseVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBtnCloseVisibility = null;
        java.lang.Integer viewModelGetContentVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is flags 0, 2 and 3. For example, a content-visibility change sets 0x1, and
            // 0x1 & 0xd = 0x1, so this block runs, while 0x1 & 0xe = 0 leaves the close button
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentVisibility()
                    viewModelGetContentVisibility = viewModel.getContentVisibility();
                }
                // Called even when the LiveData is null, so slot 0 always follows the current view
                // model; passing null drops the previous observation.
                updateLiveDataRegistration(0, viewModelGetContentVisibility);


                if (viewModelGetContentVisibility != null) {
                    // read viewModel.getContentVisibility().getValue()
                    viewModelGetContentVisibilityGetValue = viewModelGetContentVisibility.getValue();
                }
            }
        }
        // Mask 0xe is flags 1, 2 and 3: a close-button change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no view model the value stays 0, which is View.VISIBLE, so the button is
                // shown.
                if (viewModel != null) {
                    // read viewModel.getBtnCloseVisibility()
                    viewModelBtnCloseVisibility = viewModel.getBtnCloseVisibility();
                }
                updateRegistration(1, viewModelBtnCloseVisibility);


                if (viewModelBtnCloseVisibility != null) {
                    // read viewModel.getBtnCloseVisibility().get()
                    viewModelBtnCloseVisibilityGet = viewModelBtnCloseVisibility.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnClose.setVisibility(viewModelBtnCloseVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData itself, not its value, so a null view model hands
            // it null for all three views.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.dotIndicator, viewModelGetContentVisibility);
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.tvSp, viewModelGetContentVisibility);
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.viewPager, viewModelGetContentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.btnCloseVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
