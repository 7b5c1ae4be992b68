/*
 * Binds the cheque-info layout to a ChequeInfoViewModel, observing only its chequeImage bitmap
 * holder. The mask has three bits: the image changed, the view model was replaced, and full
 * invalidation. Every section tests 0x7, so any of them re-reads the holder, re-registers it and
 * hands it to ivCheque. setViewModel and onFieldChange set bits under the lock and ask for a
 * rebind, and executeBindings takes and clears them.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

public class ActivityChequeInfoBindingImpl extends ActivityChequeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views at indices 2 to 7 are found by id. ivCheque at 1 and the root at 0 are the only
     * views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.et_chequeNo, 5);
        sViewsWithIds.put(R.id.et_bank, 6);
        sViewsWithIds.put(R.id.btn_upload, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChequeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChequeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the chequeImage holder.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only ivCheque and the root carry binding tags to clear.
        this.ivCheque.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone lies within 0x7, so the first pass binds the image.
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
        // Only variable id 1 maps to the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass reads getChequeImage from the new model and moves slot 0's
     * listener. With null, no holder is registered and ivCheque is handed null.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetChequeImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties id, marks the image as changed.
     */
    private boolean onChangeViewModelGetChequeImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelGetChequeImage, int fieldId) {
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
        // The mask is copied and cleared under the lock so that changes arriving mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> jAVA_EXPRESSIONViewModelGetChequeImage = null;
        com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoViewModel viewModel = mViewModel;

        // Example: posting a new bitmap sets 0x1, and 0x1 & 0x7 is non-zero, so the holder is
        // re-read and passed to ivCheque again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChequeImage()
                        jAVA_EXPRESSIONViewModelGetChequeImage = viewModel.getChequeImage();
                    }
                    // LiveData changes reach onFieldChange only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, jAVA_EXPRESSIONViewModelGetChequeImage);


                    if (jAVA_EXPRESSIONViewModelGetChequeImage != null) {
                        // read viewModel.getChequeImage().getValue()
                        jAVA_EXPRESSIONViewModelGetChequeImage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData holder itself, not the bitmap.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableBitmap(this.ivCheque, jAVA_EXPRESSIONViewModelGetChequeImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chequeImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
