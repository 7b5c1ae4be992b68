/*
 * Keeps the unit-detail screen's views in step with a UnitDetailViewModel using eight dirty bits:
 * one per observed value, one for the model and one for a full refresh. Six local slots watch the
 * model's fields. Slots 0 and 2 are ObservableInt values registered with updateRegistration; slots
 * 1, 3, 4 and 5 are LiveData registered with updateLiveDataRegistration. onFieldChange or
 * setViewModel ORs in a bit and requests a rebind. executeBindings then swaps the bits out under
 * the lock and rereads and pushes only the values whose masks match.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.R;

public class ActivityUnitDetailBindingImpl extends ActivityUnitDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views occupy slots 8 to 14 of the bindings array. Slots 0 to 7 hold the root and
        // the seven views that receive values, as the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cv_membership, 10);
        sViewsWithIds.put(R.id.tv_membership_title, 11);
        sViewsWithIds.put(R.id.tv_member_title, 12);
        sViewsWithIds.put(R.id.tv_expiry_title, 13);
        sViewsWithIds.put(R.id.tv_registered_users, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityUnitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 to 7 plus the seven id-only slots 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUnitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by executeBindings. The casts follow the base
        // constructor's parameter order, not slot order; for example, slot 1 is the toolbar title
        // and slot 3 the member text.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the lookup tags on the root and on the views that receive values, once
        // mapBindings has located them.
        this.btnPayment.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvMember.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass refreshes all seven bound views.
        invalidateAll();
    }

    /**
     * Bit 0x80 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0,
     * 0xe0), so assigning it alone forces a full reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
     * Only variable id 1 is accepted; others return false. A non-null argument of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.unitdetail.UnitDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every mask. Replacing the model, including with null, therefore rereads
     * and re-registers all six observed values and the adapter.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.unitdetail.UnitDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The slot numbers match the first argument to updateRegistration or
     * updateLiveDataRegistration in executeBindings. Each handler turns a change in its slot into
     * one dirty bit; unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMemberStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGetTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetPaymentTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelGetExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is an ObservableInt, so fieldId 0 here is the notification for its whole value; any
     * other id is ignored. The five handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelGetMemberStatus(androidx.databinding.ObservableInt ViewModelGetMemberStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPaymentTitle(androidx.databinding.ObservableInt ViewModelGetPaymentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in mask 0xe0 and in no other, so an expiry change rebinds only tvExpiry.
     */
    private boolean onChangeViewModelGetExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetExpiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock. A change arriving mid-pass therefore sets
        // a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Ints default to 0 and references to null. These defaults are what the views receive when
        // the model or one of its fields is null.
        int viewModelGetMemberStatusGet = 0;
        java.lang.String viewModelGetTitleGetValue = null;
        int viewModelGetPaymentTitleGet = 0;
        androidx.databinding.ObservableInt viewModelGetPaymentTitle = null;
        androidx.databinding.ObservableInt viewModelGetMemberStatus = null;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;
        java.lang.Integer viewModelGetContentVisibilityGetValue = null;
        com.lanratra.jagaronda.adapter.UserAdapter viewModelGetAdapter = null;
        com.lanratra.jagaronda.ui.unitdetail.UnitDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        java.lang.String viewModelGetExpiryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetContentVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetExpiry = null;

        // Example: setViewModel on a clean binding leaves flags at 0x40, and every inner mask
        // contains 0x40, so all blocks run. A later expiry change gives 0x20, which matches only
        // 0xe0, so only the expiry block and its view update run.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.memberStatus
                        viewModelGetMemberStatus = viewModel.getMemberStatus();
                    }
                    // ObservableInt slots use updateRegistration. The LiveData slots below use
                    // updateLiveDataRegistration, which only observes once the binding has a
                    // lifecycle owner.
                    updateRegistration(0, viewModelGetMemberStatus);

                    if (viewModelGetMemberStatus != null) {
                        // read ViewModel.memberStatus.get()
                        viewModelGetMemberStatusGet = viewModelGetMemberStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelGetTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelGetTitle);

                    if (viewModelGetTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelGetTitleGetValue = viewModelGetTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentTitle
                        viewModelGetPaymentTitle = viewModel.getPaymentTitle();
                    }
                    updateRegistration(2, viewModelGetPaymentTitle);

                    if (viewModelGetPaymentTitle != null) {
                        // read ViewModel.paymentTitle.get()
                        viewModelGetPaymentTitleGet = viewModelGetPaymentTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingVisibility
                        viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelGetLoadingVisibility);

                    if (viewModelGetLoadingVisibility != null) {
                        // read ViewModel.loadingVisibility.getValue()
                        viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contentVisibility
                        viewModelGetContentVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelGetContentVisibility);

                    if (viewModelGetContentVisibility != null) {
                        // read ViewModel.contentVisibility.getValue()
                        viewModelGetContentVisibilityGetValue = viewModelGetContentVisibility.getValue();
                    }
            }
            // The adapter has no observable slot. It changes on screen only when the model is
            // replaced or all bits are invalidated (0x40 or 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.adapter
                        viewModelGetAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.expiry
                        viewModelGetExpiry = viewModel.getExpiry();
                    }
                    updateLiveDataRegistration(5, viewModelGetExpiry);

                    if (viewModelGetExpiry != null) {
                        // read ViewModel.expiry.getValue()
                        viewModelGetExpiryGetValue = viewModelGetExpiry.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The paymentTitle int goes to Button.setText(int), which the platform reads as a
            // string resource id, so that field must hold a resource id.
            this.btnPayment.setText(viewModelGetPaymentTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The visibility helpers receive the LiveData holders themselves, not the values read
            // above.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.frameLayout, viewModelGetContentVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelGetAdapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Title and expiry also pass their LiveData holders, not current strings, to
            // setMutableText.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.toolbarTitle, viewModelGetTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvExpiry, viewModelGetExpiry);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // memberStatus is likewise passed to setText(int), so it must hold a string resource
            // id.
            this.tvMember.setText(viewModelGetMemberStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberStatus
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.paymentTitle
        flag 3 (0x8L): viewModel.loadingVisibility
        flag 4 (0x10L): viewModel.contentVisibility
        flag 5 (0x20L): viewModel.expiry
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
