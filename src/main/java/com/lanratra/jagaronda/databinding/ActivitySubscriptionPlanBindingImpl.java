/*
 * Binds a subscription-plan screen's view model to a progress bar and five text views for start
 * date, expiry, amount, property name and package name. Each of those six values is a LiveData
 * held in its own observation slot, 0 to 5, and each slot owns one bit of the dirty mask; bit 6
 * marks a new view model and bit 7 a full invalidation. Field callbacks and setters only set bits
 * and request a rebind. executeBindings then snapshots and clears the mask and, for each set bit,
 * re-registers the LiveData and hands it to a text or visibility adapter.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.R;

public class ActivitySubscriptionPlanBindingImpl extends ActivitySubscriptionPlanBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Lists views that carry no binding expressions but still need a reference; they are found
        // by resource id and stored at indices 7 to 14 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.tv_property_name_title, 11);
        sViewsWithIds.put(R.id.tv_start_date_title, 12);
        sViewsWithIds.put(R.id.tv_expiry_title, 13);
        sViewsWithIds.put(R.id.btn_payment, 14);
    }
    
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 is the root, 1 to 6 are the tagged views that take values from the
        // view model, and 7 to 14 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the observation slot count, one for each LiveData handled in onFieldChange. The
        // arguments follow the base class's parameter order, not the array order: for example,
        // btnPayment comes from index 14 and tvAmount from index 2.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and on the six views bound to expressions, the ones
        // the mapping located through tags.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvAmount.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x80, a bit present in every mask
        // in executeBindings, so the first pass fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because flag 7 alone selects every block
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set; only executeBindings resets the mask to zero.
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
        // Variable id 1 is the only id handled; any other id is rejected with false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every per-field mask from 0xc1 to 0xe0, so a new view model
            // rebinds all six views and moves each slot to that model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slot passed to updateLiveDataRegistration in executeBindings: 0
        // start date, 1 expiry, 2 amount, 3 property name, 4 package name and 5 loading
        // visibility. Reordering either side would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetPropertyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetPackageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetStartDate, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, sets the bit; any other id
        // returns false without marking the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetExpiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPropertyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPropertyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPackageName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Same rule as the other callbacks: fieldId 0 sets flag 5 (0x20), which only mask 0xe0
        // tests.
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
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a value change that arrives
            // mid-binding set bits for the next pass rather than be wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetStartDateGetValue = null;
        com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetStartDate = null;
        java.lang.String viewModelGetExpiryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPackageName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetAmount = null;
        java.lang.String viewModelGetAmountGetValue = null;
        java.lang.String viewModelGetPackageNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPropertyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetExpiry = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        java.lang.String viewModelGetPropertyNameGetValue = null;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;

        // 0xff covers all eight defined flags; with none set, no registration or view update below
        // runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each per-field mask is that field's own bit plus 0xc0 (new view model and
            // invalidation), so 0xc1 = 0x80 | 0x40 | 0x1. For example, a start-date change sets
            // only 0x1: 0x1 & 0xc1 runs this block, while 0x1 & 0xc2 = 0 skips expiry.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getStartDate()
                        viewModelGetStartDate = viewModel.getStartDate();
                    }
                    // Runs even when the LiveData is null, re-pointing slot 0 at whatever the
                    // current view model provides; passing null drops the previous observation.
                    updateLiveDataRegistration(0, viewModelGetStartDate);


                    if (viewModelGetStartDate != null) {
                        // read viewModel.getStartDate().getValue()
                        viewModelGetStartDateGetValue = viewModelGetStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExpiry()
                        viewModelGetExpiry = viewModel.getExpiry();
                    }
                    updateLiveDataRegistration(1, viewModelGetExpiry);


                    if (viewModelGetExpiry != null) {
                        // read viewModel.getExpiry().getValue()
                        viewModelGetExpiryGetValue = viewModelGetExpiry.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmount()
                        viewModelGetAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(2, viewModelGetAmount);


                    if (viewModelGetAmount != null) {
                        // read viewModel.getAmount().getValue()
                        viewModelGetAmountGetValue = viewModelGetAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPropertyName()
                        viewModelGetPropertyName = viewModel.getPropertyName();
                    }
                    updateLiveDataRegistration(3, viewModelGetPropertyName);


                    if (viewModelGetPropertyName != null) {
                        // read viewModel.getPropertyName().getValue()
                        viewModelGetPropertyNameGetValue = viewModelGetPropertyName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPackageName()
                        viewModelGetPackageName = viewModel.getPackageName();
                    }
                    updateLiveDataRegistration(4, viewModelGetPackageName);


                    if (viewModelGetPackageName != null) {
                        // read viewModel.getPackageName().getValue()
                        viewModelGetPackageNameGetValue = viewModelGetPackageName.getValue();
                    }
            }
            // Mask 0xe0 is loading visibility (0x20) plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelGetLoadingVisibility);


                    if (viewModelGetLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().getValue()
                        viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                    }
            }
        }
        // The view updates re-test the same masks, so only views whose LiveData block ran above
        // are touched.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter gets the LiveData, not its Integer value; with no view model it gets
            // null.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Text adapters also receive the LiveData itself, so a null view model passes null to
            // each of them.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvAmount, viewModelGetAmount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvExpiry, viewModelGetExpiry);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvPackageName, viewModelGetPackageName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvPropertyName, viewModelGetPropertyName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvStartDate, viewModelGetStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startDate
        flag 1 (0x2L): viewModel.expiry
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.propertyName
        flag 4 (0x10L): viewModel.packageName
        flag 5 (0x20L): viewModel.loadingVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
