/*
 * Binds the profile screen layout to a ProfileViewModel. The public constructor collects 18 view
 * slots, passes them to the parent and schedules a first full bind. Five LiveData fields of the
 * view model each own one bit of mDirtyFlags: profile image 0x1, notification count visibility
 * 0x2, notification count 0x4, total property 0x8 and user name 0x10. Bit 0x20 stands for the view
 * model itself and 0x40 for a full invalidation. setViewModel and onFieldChange only set bits and
 * request a rebind; executeBindings later takes the bits, re-reads only the LiveData whose masks
 * match and pushes them into the views through BindingAdaptersKt.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.utils.BindingAdaptersKt;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; slots 0
     * to 4 are kept for the root and the four data-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 17 follow in this order, and with slots 0 to 4 they make up the 18 slots that
        // the public constructor requests from mapBindings, so a new id-only view needs a new slot
        // and a larger count.
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.cv_profile_picture, 6);
        sViewsWithIds.put(R.id.btn_qr, 7);
        sViewsWithIds.put(R.id.btn_notification, 8);
        sViewsWithIds.put(R.id.btn_property, 9);
        sViewsWithIds.put(R.id.btn_intercom, 10);
        sViewsWithIds.put(R.id.btn_emergency_contact, 11);
        sViewsWithIds.put(R.id.btn_family, 12);
        sViewsWithIds.put(R.id.btn_subscription, 13);
        sViewsWithIds.put(R.id.btn_visitor_history, 14);
        sViewsWithIds.put(R.id.btn_eula, 15);
        sViewsWithIds.put(R.id.btn_transaction_history, 16);
        sViewsWithIds.put(R.id.btn_logout, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree from root and fills an 18-entry Object array indexed as
     * in sViewsWithIds.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching cases 0 to 4 of onFieldChange;
        // the casts follow the parent constructor's parameter order rather than slot order, so
        // each slot must hold the view type that its parameter declares.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the root and on the four data-bound views after their slots have
        // been read from bindings.
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTotalProperty.setTag(null);
        this.tvUnread.setTag(null);
        // setRootTag links root to this binding; invalidateAll then replaces the all-ones initial
        // mDirtyFlags with 0x40, so the first executeBindings runs every update block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bits that are already pending, but 0x40 is
                // part of every mask that executeBindings tests, so no block is skipped.
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 1 is accepted, and it is cast to ProfileViewModel, so another type passed
     * under id 1 throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x20 is set, so the next executeBindings reads the new
     * instance. Because 0x20 is in every update mask, all five LiveData are fetched again; with a
     * null view model they stay null.
     */
    @Override
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits; localFieldId is the index that was given to
     * updateLiveDataRegistration in executeBindings, and unknown indices return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetProfileImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetNotificationCountVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetNotificationCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetTotalProperty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit and only for fieldId 0; returning true tells the base
     * class that a rebind is needed, while any other fieldId returns false and causes none.
     */
    private boolean onChangeViewModelGetProfileImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNotificationCountVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetNotificationCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNotificationCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTotalProperty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTotalProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // is running sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanratra.jagaronda.ui.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.Integer viewModelNotificationCountVisibility = null;
        java.lang.String viewModelGetNotificationCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTotalProperty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNotificationCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetNotificationCountVisibility = null;
        java.lang.String viewModelGetTotalPropertyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetProfileImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUserName = null;
        java.lang.String viewModelGetUserNameGetValue = null;
        java.lang.String viewModelGetProfileImageGetValue = null;

        // 0x7f covers all seven bits, so this outer check passes whenever any inner block can run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field bit plus 0x20 and 0x40. For example, a profile image emission
            // sets 0x1: 0x1 & 0x61 is nonzero, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero,
            // so only this block and the image update run.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profileImage
                            viewModelGetProfileImage = viewModel.getProfileImage();
                        }
                        // Registering the current LiveData, or null when there is no view model,
                        // keeps local field 0 tied to the object this pass binds, so its later
                        // emissions return through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelGetProfileImage);


                        if (viewModelGetProfileImage != null) {
                            // read viewModel.profileImage.getValue()
                            viewModelGetProfileImageGetValue = viewModelGetProfileImage.getValue();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notificationCountVisibility
                            viewModelGetNotificationCountVisibility = viewModel.getNotificationCountVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelGetNotificationCountVisibility);


                        if (viewModelGetNotificationCountVisibility != null) {
                            // read viewModel.notificationCountVisibility.getValue()
                            viewModelNotificationCountVisibility = viewModelGetNotificationCountVisibility.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notificationCount
                            viewModelGetNotificationCount = viewModel.getNotificationCount();
                        }
                        updateLiveDataRegistration(2, viewModelGetNotificationCount);


                        if (viewModelGetNotificationCount != null) {
                            // read viewModel.notificationCount.getValue()
                            viewModelGetNotificationCountGetValue = viewModelGetNotificationCount.getValue();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalProperty
                            viewModelGetTotalProperty = viewModel.getTotalProperty();
                        }
                        updateLiveDataRegistration(3, viewModelGetTotalProperty);


                        if (viewModelGetTotalProperty != null) {
                            // read viewModel.totalProperty.getValue()
                            viewModelGetTotalPropertyGetValue = viewModelGetTotalProperty.getValue();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelGetUserName = viewModel.getUserName();
                        }
                        updateLiveDataRegistration(4, viewModelGetUserName);


                        if (viewModelGetUserName != null) {
                            // read viewModel.userName.getValue()
                            viewModelGetUserNameGetValue = viewModelGetUserName.getValue();
                        }
            }
        }
        // The adapters receive the LiveData object itself, not the value read above, and they are
        // called even when it is null.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdaptersKt.setMutableImageURL(this.ivProfile, viewModelGetProfileImage);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvName, viewModelGetUserName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvTotalProperty, viewModelGetTotalProperty);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvUnread, viewModelGetNotificationCount);
        }
        // tvUnread is driven by two fields, its text by bit 0x4 and its visibility by bit 0x2, so
        // each can update without the other.
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdaptersKt.setMutableVisibility(this.tvUnread, viewModelGetNotificationCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileImage
        flag 1 (0x2L): viewModel.notificationCountVisibility
        flag 2 (0x4L): viewModel.notificationCount
        flag 3 (0x8L): viewModel.totalProperty
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
