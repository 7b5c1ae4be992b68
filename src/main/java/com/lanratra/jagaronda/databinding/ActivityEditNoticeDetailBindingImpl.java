/*
 * Binds the edit-notice-detail form to an EditNoticeDetailViewModel through BindingAdaptersKt.
 * Five LiveData properties feed the expiry button's label and text colour, the title and
 * description fields, the toolbar title and the picture. A change sets a bit in mDirtyFlags under
 * the instance lock and asks for a rebind, and executeBindings then takes and clears the bits and
 * refreshes only the affected views. The LiveData are observed in numbered slots 0 to 4, and
 * onFieldChange maps each slot back to its bit.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityEditNoticeDetailBindingImpl extends ActivityEditNoticeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are stored at slots 6 to 13. Slots 0 to 5
        // hold the root and the five bound views, which are found by their binding tags, giving 14
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.tv_picture, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.tv_expiry, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }

    public ActivityEditNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array in one walk of the hierarchy. The casts in the
        // private constructor depend on the slot numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the superclass constructor's parameters. Here the
        // root at slot 0 becomes the inherited parentView field, and 5 is the observable slot
        // count.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Once the binding tags have been used to locate the bound views, they are cleared.
        this.btnExpiry.setTag(null);
        this.etDesc.setTag(null);
        this.etTitle.setTag(null);
        this.ivPicture.setTag(null);
        this.parentView.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The first pass runs over every bound view, even when no view model has been set yet.
        invalidateAll();
    }

    /**
     * This assigns the full-refresh bit 0x40, which every group mask in executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed.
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
     * Only variable id 1, the view model, is accepted, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass re-read all five LiveData from the new view model, or clear
     * them when it is null.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slots follow the updateLiveDataRegistration calls: 0 is expiry, 1 title, 2 expiry colour, 3
     * content and 4 image. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetNoticeExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetNoticeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetExpiryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGetNoticeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetNoticeImage((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is how a LiveData update arrives, sets bit 0x1 and
     * returns true to request a rebind.
     */
    private boolean onChangeViewModelGetNoticeExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNoticeExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNoticeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNoticeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The expiry colour holds Integer values and follows the same rule, using bit 0x4.
     */
    private boolean onChangeViewModelGetExpiryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetExpiryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNoticeContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNoticeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same rule, using the image bit 0x10.
     */
    private boolean onChangeViewModelGetNoticeImage(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelGetNoticeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the bits under the lock means a change that comes in during this pass
     * sets new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNoticeExpiry = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNoticeTitle = null;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetExpiryColor = null;
            java.lang.Integer viewModelExpiryColorGetValue = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNoticeContent = null;
            java.lang.String viewModelNoticeExpiryGetValue = null;
            androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelGetNoticeImage = null;
            com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailViewModel viewModel = mViewModel;
            java.lang.String viewModelNoticeTitleGetValue = null;
            java.lang.String viewModelNoticeContentGetValue = null;
            android.net.Uri viewModelNoticeImageGetValue = null;

        // For example, a new view model sets 0x20, which meets every inner mask, so all five
        // LiveData are re-read and re-registered and every bound view is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    viewModelGetNoticeExpiry = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeExpiry()
                    viewModelGetNoticeExpiry = viewModel.getNoticeExpiry();
                }
                // Registering a null LiveData removes the observer on slot 0. Registering a
                // different LiveData moves the observer to it.
                updateLiveDataRegistration(0, viewModelGetNoticeExpiry);


                if (viewModelGetNoticeExpiry != null) {
                    // read viewModel.getNoticeExpiry().getValue()
                    viewModelNoticeExpiryGetValue = viewModelGetNoticeExpiry.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    viewModelGetNoticeTitle = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeTitle()
                    viewModelGetNoticeTitle = viewModel.getNoticeTitle();
                }
                updateLiveDataRegistration(1, viewModelGetNoticeTitle);


                if (viewModelGetNoticeTitle != null) {
                    // read viewModel.getNoticeTitle().getValue()
                    viewModelNoticeTitleGetValue = viewModelGetNoticeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    viewModelGetExpiryColor = null;
                if (viewModel != null) {
                    // read viewModel.getExpiryColor()
                    viewModelGetExpiryColor = viewModel.getExpiryColor();
                }
                updateLiveDataRegistration(2, viewModelGetExpiryColor);


                if (viewModelGetExpiryColor != null) {
                    // read viewModel.getExpiryColor().getValue()
                    viewModelExpiryColorGetValue = viewModelGetExpiryColor.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    viewModelGetNoticeContent = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeContent()
                    viewModelGetNoticeContent = viewModel.getNoticeContent();
                }
                updateLiveDataRegistration(3, viewModelGetNoticeContent);


                if (viewModelGetNoticeContent != null) {
                    // read viewModel.getNoticeContent().getValue()
                    viewModelNoticeContentGetValue = viewModelGetNoticeContent.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    viewModelGetNoticeImage = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeImage()
                    viewModelGetNoticeImage = viewModel.getNoticeImage();
                }
                updateLiveDataRegistration(4, viewModelGetNoticeImage);


                if (viewModelGetNoticeImage != null) {
                    // read viewModel.getNoticeImage().getValue()
                    viewModelNoticeImageGetValue = viewModelGetNoticeImage.getValue();
                }
            }
        }
        // The expiry button takes its label and its text colour from two LiveData with separate
        // bits, so a change to the colour alone (0x4) leaves the label untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableButtonTitle(this.btnExpiry, viewModelGetNoticeExpiry);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableButtonTextColor(this.btnExpiry, viewModelGetExpiryColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.etDesc, viewModelGetNoticeContent);
        }
        // The editable title field and the toolbar title show the same title LiveData.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.etTitle, viewModelGetNoticeTitle);
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.toolbarTitle, viewModelGetNoticeTitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableImageURI(this.ivPicture, viewModelGetNoticeImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noticeExpiry
        flag 1 (0x2L): viewModel.noticeTitle
        flag 2 (0x4L): viewModel.expiryColor
        flag 3 (0x8L): viewModel.noticeContent
        flag 4 (0x10L): viewModel.noticeImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
