/*
 * Concrete binding for activity_admin that drives the tvCount text view from two view model
 * LiveData fields: the count text and its visibility. Each source owns a dirty bit.
 * executeBindings rebinds a property only when one of its bits is set, so a change in one LiveData
 * leaves the other property untouched.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityAdminBindingImpl extends ActivityAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 come from view ids; slot 0 is the root and slot 1 is tvCount, both found by
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.btn_notice, 5);
        sViewsWithIds.put(R.id.btn_verify, 6);
        sViewsWithIds.put(R.id.btn_unit, 7);
        sViewsWithIds.put(R.id.btn_route, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: notificationCount in local slot 0 and notificationCountVisibility
        // in slot 1, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale, and both masks 0xd and 0xe include it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.lanratra.jagaronda.ui.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.admin.AdminViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes both the text and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case 0 is the count
        // text and case 1 is the visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationCountVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotificationCount, int fieldId) {
        // A whole-value change sets bit 0x1, which marks only the text for rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationCountVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNotificationCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
        // Bits are read and cleared together under the lock; anything set after this point waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotificationCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotificationCountVisibility = null;
        com.lanratra.jagaronda.ui.admin.AdminViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: the count text, the view model or a full refresh. Example:
            // if only the visibility LiveData changed, the flags are 0x2, 0x2 & 0xd is 0, and both
            // this block and the text update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelNotificationCount = viewModel.getNotificationCount();
                    }
                    // Points observer slot 0 at the current LiveData, or drops it when there is
                    // none.
                    updateLiveDataRegistration(0, viewModelNotificationCount);

                    if (viewModelNotificationCount != null) {
                        viewModelNotificationCount.getValue();
                    }
            }

            // 0xe is 0x2 | 0x4 | 0x8: the visibility, the view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelNotificationCountVisibility = viewModel.getNotificationCountVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelNotificationCountVisibility);

                    if (viewModelNotificationCountVisibility != null) {
                        viewModelNotificationCountVisibility.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both adapters target tvCount, one for text and one for visibility. When both bits
            // are set, the text is applied first.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvCount, viewModelNotificationCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.tvCount, viewModelNotificationCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationCount
        flag 1 (0x2L): viewModel.notificationCountVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
