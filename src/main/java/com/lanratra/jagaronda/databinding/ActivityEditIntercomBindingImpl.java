/*
 * Drives three views of the intercom edit screen from three view model sources: the intercom
 * number LiveData into etIntercom, the title ObservableInt into tvIntercomTitle, and the
 * remove-button visibility LiveData into btnRemove. Each source has its own dirty bit (0x1, 0x2,
 * 0x4), a new view model sets 0x8, and invalidateAll sets 0x10. executeBindings tests each view
 * against a mask made of its own bit plus 0x8 and 0x10, so a change to one source touches only its
 * view. The registration slot numbers used in executeBindings are the same ones onFieldChange
 * switches on.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityEditIntercomBindingImpl extends ActivityEditIntercomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are views with ids and no expressions; the root (slot 0) and the bound
        // views btnRemove, tvIntercomTitle and etIntercom (slots 1 to 3) are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditIntercomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditIntercomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of registration slots: 0 for the intercom number, 1 for the title
        // and 2 for the remove visibility.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags once mapBindings has used them to locate these views.
        this.btnRemove.setTag(null);
        this.etIntercom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntercomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to each of the masks 0x19, 0x1a and 0x1c, so a full refresh updates
                // all three views.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.lanratra.jagaronda.ui.editintercom.EditIntercomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.editintercom.EditIntercomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new view model rereads every source and moves
            // every listener to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Any localFieldId without a case returns false, so no rebind is requested for an unknown
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIntercomNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetIntercomTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGetRemoveVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetIntercomNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetIntercomNumber, int fieldId) {
        // LiveData updates arrive as BR._all; other ids leave the flags untouched and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIntercomTitle(androidx.databinding.ObservableInt ViewModelGetIntercomTitle, int fieldId) {
        // An ObservableInt change also comes in as BR._all and sets bit 0x2, which only the title
        // mask 0x1a includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRemoveVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetRemoveVisibility, int fieldId) {
        // Bit 0x4 is matched only by the mask 0x1c, so only btnRemove is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent change from being
            // lost; it raises new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetIntercomNumber = null;
        com.lanratra.jagaronda.ui.editintercom.EditIntercomViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRemoveVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetIntercomTitleGet = 0;
        java.lang.String viewModelGetIntercomNumberGetValue = null;
        androidx.databinding.ObservableInt viewModelGetIntercomTitle = null;
        java.lang.Integer viewModelGetRemoveVisibilityGetValue = null;

        // 0x1f is the union of all five bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, if only the title changed, dirtyFlags is 0x2
            // and 0x2 & 0x19 is 0, so the intercom number is neither reread nor pushed to
            // etIntercom.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getIntercomNumber()
                        viewModelGetIntercomNumber = viewModel.getIntercomNumber();
                    }
                    // Runs even when the value is null, which detaches the listener from the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelGetIntercomNumber);


                    if (viewModelGetIntercomNumber != null) {
                        // read viewModel.getIntercomNumber().getValue()
                        viewModelGetIntercomNumberGetValue = viewModelGetIntercomNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIntercomTitle()
                        viewModelGetIntercomTitle = viewModel.getIntercomTitle();
                    }
                    // The ObservableInt uses an Observable callback here, whereas the two LiveData
                    // slots are observed through the binding's lifecycle owner.
                    updateRegistration(1, viewModelGetIntercomTitle);


                    if (viewModelGetIntercomTitle != null) {
                        // read viewModel.getIntercomTitle().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetIntercomTitleGet = viewModelGetIntercomTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getRemoveVisibility()
                        viewModelGetRemoveVisibility = viewModel.getRemoveVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelGetRemoveVisibility);


                    if (viewModelGetRemoveVisibility != null) {
                        // read viewModel.getRemoveVisibility().getValue()
                        viewModelGetRemoveVisibilityGetValue = viewModelGetRemoveVisibility.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter receives the LiveData object rather than its current value.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.btnRemove, viewModelGetRemoveVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.etIntercom, viewModelGetIntercomNumber);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextView.setText(int) treats the number as a string resource id, so the title field
            // carries a resource id, not text.
            this.tvIntercomTitle.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelGetIntercomTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIntercomNumber()
        flag 1 (0x2L): viewModel.getIntercomTitle()
        flag 2 (0x4L): viewModel.getRemoveVisibility()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
