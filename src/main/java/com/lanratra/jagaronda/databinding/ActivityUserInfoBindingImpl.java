/*
 * Binds the user-info layout to a UserInfoViewModel, showing its user name LiveData in etName and
 * its user email LiveData in tvEmail. Setting a view model, or a change in either LiveData, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-fetches only the LiveData whose bits are set, re-registers observers on them and passes each
 * one to setMutableText. Every read and write of mDirtyFlags happens under the instance lock, so
 * flags raised while a rebind runs are kept for the next pass.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are layout view ids and values are indexes into the array mapBindings fills; slots
        // 0 to 2 are not listed here, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv_name_title, 8);
        sViewsWithIds.put(R.id.tv_phone_title, 9);
        sViewsWithIds.put(R.id.tv_phone_desc, 10);
        sViewsWithIds.put(R.id.btn_country_code, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.tv_email_title, 13);
        sViewsWithIds.put(R.id.tv_email_desc, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, because the highest index used, 15 for btn_next, plus one is the array
        // length mapBindings must allocate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots: slot 0 for the email LiveData and slot 1
        // for the name LiveData, as onFieldChange expects. Each cast must match the view type at
        // its index, so adding a view means changing the id map, the array size and this list
        // together.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views, leaving each view's tag free
        // afterwards.
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets flag 3, which both read masks (0xd and 0xe) include, so the first executeBindings
        // handles email and name even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because flag 3 alone already forces every branch and
                // the other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before
            // invalidateAll runs, and stays true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id leaves the binding
        // untouched and returns false, while a value of the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 sits in both masks 0xd and 0xe, so the next rebind fetches both LiveData from the
     * new view model and moves the observers to them; notifyPropertyChanged(1) tells listeners of
     * the viewModel property.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // email, 1 name); a true result asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetUserEmail, int fieldId) {
        // Only fieldId 0 marks the email dirty; any other id is ignored. The name handler below
        // follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetUserName, int fieldId) {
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
        // Copying and zeroing in one locked step means any flag set after this point survives for
        // the next rebind instead of being wiped at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetUserEmailGet = null;
        com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelGetUserNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUserEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUserName = null;

        // 0xf is all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is email (0x1), view model (0x4) and full refresh (0x8). For example, a name
                // change alone leaves dirtyFlags 0x2, and 0x2 & 0xd = 0, so the email is not
                // re-fetched.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel viewModel_1 = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel_1) != (null);



                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getUserEmail()
                            viewModelGetUserEmail = viewModel_1.getUserEmail();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows the current view
                    // model's LiveData and stops observing one from a replaced view model.
                    updateLiveDataRegistration(0, viewModelGetUserEmail);


                    if (viewModelGetUserEmail != null) {
                        // read viewModel.getUserEmail().getValue()
                        viewModelGetUserEmailGet = viewModelGetUserEmail.getValue();
                    }
                }
                // 0xe is name (0x2), view model (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {



                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel viewModel_1 = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel_1) != (null);



                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getUserName()
                            viewModelGetUserName = viewModel_1.getUserName();
                    }
                    // Same as slot 0, for the name LiveData on slot 1.
                    updateLiveDataRegistration(1, viewModelGetUserName);


                    if (viewModelGetUserName != null) {
                        // read viewModel.getUserName().getValue()
                        viewModelGetUserNameGet = viewModelGetUserName.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands over the LiveData itself, not its read value, and null when no view model is
            // set; how null is shown is up to setMutableText.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.etName, viewModelGetUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the fetch above, so tvEmail is written exactly when its
            // LiveData was re-fetched.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvEmail, viewModelGetUserEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
