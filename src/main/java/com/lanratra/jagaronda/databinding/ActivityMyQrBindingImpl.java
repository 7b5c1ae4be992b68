/*
 * Keeps the QR-code screen's image and three text views in step with four LiveData values from the
 * QR view model. Setting the model marks bit 0x10 and requests a rebind. executeBindings then
 * fetches each LiveData from the model, registers it under local field ids 0 to 3, and passes it
 * to the binding adapters. When a registered LiveData changes, onFieldChange routes its id to a
 * handler that sets the matching bit, so the next pass updates just that view. All reads and
 * writes of mDirtyFlags happen under the instance lock.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityMyQrBindingImpl extends ActivityMyQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_name_title, 9);
        sViewsWithIds.put(R.id.tv_mobile_title, 10);
        sViewsWithIds.put(R.id.tv_email_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the four bound views and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 is one per LiveData tracked through
        // updateLiveDataRegistration ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the four bound views. setRootTag then links this binding to
        // the root.
        this.ivQrCode.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation fetches,
                // registers and binds all four values.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.lanratra.jagaronda.ui.myqrcode.MyQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.myqrcode.MyQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 is part of every fetch mask, so a new model, or null, makes the next pass
        // re-read and re-register all four LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the id passed to updateLiveDataRegistration for that LiveData.
        // An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetQrCode((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelGetUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetQrCode(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelGetQrCode, int fieldId) {
        // Only a BR._all change marks bit 0x1. Returning true tells the base class a rebind is
        // needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the QR-code handler, but it marks bit 0x2 for the user-name LiveData.
     */
    private boolean onChangeViewModelGetUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which only the 0x34 masks in executeBindings test.
     */
    private boolean onChangeViewModelGetMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which selects the 0x38 fetch and the email text view.
     */
    private boolean onChangeViewModelGetEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so every block in this pass works from the same model.
        com.lanratra.jagaronda.ui.myqrcode.MyQRCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelGetQrCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetMobileNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmail = null;

        // 0x3f covers all six bits. Each inner mask is one field bit plus 0x10 and 0x20, for
        // example 0x31 = 0x1 | 0x10 | 0x20 for the QR code. If only the email LiveData changed
        // (flags 0x8), only the 0x38 blocks run and the other three views are left as they are.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // With a null model the local stays null, and that null is what gets registered
                // under id 0 and passed to the adapter.
                if (viewModel != null) {
                    viewModelGetQrCode = viewModel.getQrCode();
                }
                // Registering under id 0 sends later changes of this LiveData back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelGetQrCode);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelGetUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(1, viewModelGetUserName);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelGetMobileNumber = viewModel.getMobileNumber();
                }
                updateLiveDataRegistration(2, viewModelGetMobileNumber);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelGetEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelGetEmail);
            }
        }
        // Uses the same mask as the fetch above, so the adapter only receives a value that was
        // fetched in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableBitmap(this.ivQrCode, viewModelGetQrCode);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The email, mobile and name views each receive the LiveData itself rather than its
            // value; setMutableText is handed the holder.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvEmail, viewModelGetEmail);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvMobile, viewModelGetMobileNumber);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvName, viewModelGetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrCode
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.mobileNumber
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
