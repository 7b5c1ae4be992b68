/*
 * Keeps an image view and three text views in step with four LiveData values from the view model:
 * a Bitmap qrCode and the strings propertyName, street and unit. Bits 0x1 to 0x8 each mark one
 * LiveData, 0x10 marks a new view model and 0x20 a full refresh. Change callbacks and setters set
 * these bits under the instance lock. executeBindings then re-fetches and re-registers only the
 * LiveData whose mask matches, and passes each to setMutableBitmap or setMutableText. For example,
 * a change in street sets 0x4, which hits only the 0x34 mask, so only tvStreet is refreshed.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityInviteFamilyBindingImpl extends ActivityInviteFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, one for each LiveData, in the order qrCode,
        // propertyName, street, unit.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivQr.setTag(null);
        this.tvProperty.setTag(null);
        this.tvStreet.setTag(null);
        this.tvUnit.setTag(null);
        // Runs only after all tags are cleared and the root tag is set, so the first rebind works
        // on fully resolved views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every per-field mask (0x31, 0x32, 0x34 and 0x38), so the first pass
                // fetches and applies all four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from any change until executeBindings writes zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.invitefamily.InviteFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.invitefamily.InviteFamilyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in all four masks, so a new view model makes the next pass re-fetch and
            // re-register every LiveData from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, and each case sets
        // the matching dirty bit, from 0x1 for slot 0 to 0x8 for slot 3.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCode((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelPropertyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelQrCode, int fieldId) {
        // Only BR._all marks the bit and counts as handled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPropertyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPropertyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnit, int fieldId) {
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
            // Taking and clearing the flags together under the lock keeps bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelQrCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPropertyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnit = null;
        com.lanratra.jagaronda.ui.invitefamily.InviteFamilyViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so the whole block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the qrCode bit plus the view model and full-refresh bits; a
            // propertyName-only change (0x2) gives 0x2 & 0x31 = 0 and skips this.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelQrCode = viewModel.getQrCode();
                    }
                    // Slot 0 routes later changes back to onChangeViewModelQrCode; a null value
                    // leaves the slot without a LiveData.
                    updateLiveDataRegistration(0, viewModelQrCode);

                    if (viewModelQrCode != null) {
                        viewModelQrCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelPropertyName = viewModel.getPropertyName();
                    }
                    // Slot 1 routes changes to onChangeViewModelPropertyName and bit 0x2.
                    updateLiveDataRegistration(1, viewModelPropertyName);

                    if (viewModelPropertyName != null) {
                        viewModelPropertyName.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelStreet = viewModel.getStreet();
                    }
                    // Slot 2 routes changes to onChangeViewModelStreet and bit 0x4.
                    updateLiveDataRegistration(2, viewModelStreet);

                    if (viewModelStreet != null) {
                        viewModelStreet.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelUnit = viewModel.getUnit();
                    }
                    // Slot 3 routes changes to onChangeViewModelUnit and bit 0x8.
                    updateLiveDataRegistration(3, viewModelUnit);

                    if (viewModelUnit != null) {
                        viewModelUnit.getValue();
                    }
            }
        }
        // Uses the same mask as the fetch step, so a view is only written after its LiveData was
        // just fetched; otherwise the local variable would still be null.
        if ((dirtyFlags & 0x31L) != 0) {

            // The LiveData itself, possibly null, goes to setMutableBitmap with the QR image view.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableBitmap(this.ivQr, viewModelQrCode);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Each text view gets its own LiveData, possibly null, through setMutableText.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvProperty, viewModelPropertyName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvStreet, viewModelStreet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvUnit, viewModelUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrCode
        flag 1 (0x2L): viewModel.propertyName
        flag 2 (0x4L): viewModel.street
        flag 3 (0x8L): viewModel.unit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
