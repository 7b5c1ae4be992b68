/*
 * Binds an AlertCompleteViewModel to the alert-complete screen, keeping the property image view in
 * step with the model's propertyImage LiveData. setViewModel and the LiveData change callback only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers the LiveData observer and hands the LiveData to the image
 * adapter. Any of the three dirty bits triggers the same single refresh, since the layout has one
 * bound expression.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

@SuppressWarnings("unchecked")
public class ActivityAlertCompleteBindingImpl extends ActivityAlertCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array; slot 0 (the root) and slot 1
        // (the property image) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.pulsator1, 6);
        sViewsWithIds.put(R.id.pulsator2, 7);
        sViewsWithIds.put(R.id.pulsator3, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.ll_check_complete, 10);
        sViewsWithIds.put(R.id.btn_call, 11);
        sViewsWithIds.put(R.id.btn_confirm_safety, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlertCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size: the root, the property image and the eleven id-mapped
        // views in slots 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAlertCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed sources: the propertyImage LiveData, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lanratra.jagaronda.components.RipplePulseLayout) bindings[6]
            , (com.lanratra.jagaronda.components.RipplePulseLayout) bindings[7]
            , (com.lanratra.jagaronda.components.RipplePulseLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views sit in the bindings array, and setRootTag ties the root
        // view to this binding.
        this.ivPropertyImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the image adapter runs once even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 2 (0x4): earlier bits can be dropped because bit 2
                // alone already makes executeBindings refresh everything.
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
        // Only variable id 1 is the view model; any other id leaves state untouched and returns
        // false so the caller knows it was not accepted.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) marks a new model, which makes the next pass fetch the LiveData again
            // from that model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPropertyImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPropertyImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPropertyImage, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0 (0x1) and returns true so a rebind
        // follows, while other ids set nothing and return false.
        if (fieldId == 0) {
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
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPropertyImage = null;
        com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPropertyImage()
                    viewModelGetPropertyImage = viewModel.getPropertyImage();
                }
                // Moves the slot 0 observer to the current LiveData; with a null model it is given
                // null, so no LiveData stays observed for that slot.
                updateLiveDataRegistration(0, viewModelGetPropertyImage);


                if (viewModelGetPropertyImage != null) {
                    // read viewModel.getPropertyImage().getValue()
                    viewModelGetPropertyImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so the new
            // model's LiveData itself (not its value) reaches the adapter; it is null when the
            // model is null.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableCropImageURL(this.ivPropertyImage, viewModelGetPropertyImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.propertyImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
