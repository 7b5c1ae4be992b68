/*
 * Binds the user-information layout to a UserInformationViewModel, showing its phone number, email
 * and user name LiveData in tvPhoneNumber, tvEmail and tvUsername. Setting the view model, or a
 * change in any of the three LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-fetches only the LiveData each set bit
 * touches, re-registers observers on slots 0 to 2, and passes each LiveData to setMutableText.
 * mDirtyFlags is only read or written under the instance lock, which keeps flags raised mid-rebind
 * for the next pass.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.R;

public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values index the array mapBindings fills; slots 0 to 3 are not listed, and the
        // constructor takes the root from slot 0 and tvUsername, tvPhoneNumber and tvEmail from
        // slots 1, 2 and 3.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.ll_username, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.tv_email_title, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.btn_change_password, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the highest index, 11 for btn_change_password, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed-field slots: 0 phone number, 1 email, 2 user name. The casts follow the base
        // constructor's parameter order, so tvEmail comes from slot 3, tvPhoneNumber from 2 and
        // tvUsername from 1.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the four views taken from slots 0 to 3.
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Flag 4 (0x10) is in all three read masks, 0x19, 0x1a and 0x1c, so the first rebind fills
        // every text view even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because flag 4 alone already forces every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the start, since mDirtyFlags begins as all ones, until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is in all three masks, so the next rebind fetches all three LiveData from the new
     * view model and moves their observers; notifyPropertyChanged(1) alerts listeners of the
     * viewModel property.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateLiveDataRegistration (0 phone, 1 email, 2
        // user name); true asks for a rebind, and unknown slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPhoneNumber, int fieldId) {
        // Only fieldId 0 marks the phone number dirty; the email and user name handlers below
        // follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear in one locked step, so flags raised during this pass are left for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetEmailGet = null;
        com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPhoneNumber = null;
        java.lang.String viewModelGetPhoneNumberGet = null;
        java.lang.String viewModelGetUserNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUserName = null;

        // 0x1f is all five flags; nothing set means no reads.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is phone (0x1), view model (0x8) and full refresh (0x10). For example, an
                // email change leaves dirtyFlags 0x2, and 0x2 & 0x19 = 0, so the phone number is
                // not re-fetched.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel viewModel_1 = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel_1) != (null);



                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getPhoneNumber()
                            viewModelGetPhoneNumber = viewModel_1.getPhoneNumber();
                    }
                    // Called even with null, so slot 0 tracks the current view model's phone
                    // LiveData and drops one left from a replaced view model.
                    updateLiveDataRegistration(0, viewModelGetPhoneNumber);


                    if (viewModelGetPhoneNumber != null) {
                        // read viewModel.getPhoneNumber().getValue()
                        viewModelGetPhoneNumberGet = viewModelGetPhoneNumber.getValue();
                    }
                }
                // 0x1a is email (0x2), view model (0x8) and full refresh (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {



                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel viewModel_2 = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel_2) != (null);



                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getEmail()
                            viewModelGetEmail = viewModel_2.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelGetEmail);


                    if (viewModelGetEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelGetEmailGet = viewModelGetEmail.getValue();
                    }
                }
                // 0x1c is user name (0x4), view model (0x8) and full refresh (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {



                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel viewModel_3 = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel_3) != (null);



                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getUserName()
                            viewModelGetUserName = viewModel_3.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelGetUserName);


                    if (viewModelGetUserName != null) {
                        // read viewModel.getUserName().getValue()
                        viewModelGetUserNameGet = viewModelGetUserName.getValue();
                    }
                }
        }
        // Passes the LiveData, or null without a view model, under the same mask as its fetch, so
        // each text view is written only when its LiveData was re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvEmail, viewModelGetEmail);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvPhoneNumber, viewModelGetPhoneNumber);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvUsername, viewModelGetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
