/*
 * Binds the selected package screen to three live string values on its view model: total amount,
 * amount and package name. Each value has an observation slot (0, 1, 2) and a dirty bit (1, 2, 4).
 * Bit 8 marks a new view model and bit 16 marks invalidateAll. When an observed value changes,
 * onFieldChange sets that value's bit. executeBindings then takes and clears the mask, and for
 * each section whose mask matches it reads the live value from the view model, registers it in its
 * slot and passes it to BindingAdaptersKt.setMutableText on the matching text view.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageViewModel;
import com.lanratra.jagaronda.utils.BindingAdaptersKt;

public class ActivitySelectedPackageBindingImpl extends ActivitySelectedPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-based slots run from 4 to 12. Slots 0 to 3 are the root, tvType, and the unnamed
        // amount and total text views, which the constructor reads by index.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.tv_package, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.ll_amount, 9);
        sViewsWithIds.put(R.id.seperator, 10);
        sViewsWithIds.put(R.id.btnChangePlan, 11);
        sViewsWithIds.put(R.id.btnProceed, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 1 total amount, 2 amount, 4 package name, 8 view model, 16 invalidateAll. The starting
     * value of -1 marks all of them.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectedPackageBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySelectedPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the observation slots 0, 1 and 2 that
        // updateLiveDataRegistration uses below.
        super(bindingComponent, root, 3,
                (com.google.android.material.appbar.AppBarLayout) bindings[4],
                (Button) bindings[11],
                (Button) bindings[12],
                (LinearLayout) bindings[9],
                (View) bindings[10],
                (Toolbar) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];

        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];

        this.mboundView3.setTag(null);
        // tvType is slot 1, and it shows the package name, not the package type.
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is included in masks 25, 26 and 28, so invalidateAll reruns all three
            // sections.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SelectedPackageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectedPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is also in every section mask, so a new view model re-reads all three live
            // values.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the total amount, 1
        // for the amount and 2 for the package name.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetTotalAmount((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelGetAmount((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelGetPackageName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTotalAmount(MutableLiveData<String> ViewModelGetTotalAmount, int fieldId) {
        // Field id 0 means the whole value changed. Any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAmount(MutableLiveData<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPackageName(MutableLiveData<String> ViewModelPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> viewModelGetTotalAmount = null;
        androidx.lifecycle.MutableLiveData<String> viewModelGetPackageName = null;
        com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> viewModelGetAmount = null;
        java.lang.String viewModelGetTotalAmountGetValue = null;
        java.lang.String viewModelGetPackageNameGetValue = null;
        java.lang.String viewModelGetAmountGetValue = null;

        // 31 is the OR of all five bits, so this check skips the whole read phase when nothing is
        // pending.
        if ((dirtyFlags & 31L) != 0) {


            // 25 = 16|8|1, so this section runs on invalidateAll, on a new view model or on a
            // total change. An amount change sets only bit 2: 2 & 25 = 0 skips this section, while
            // 2 & 26 = 2 runs the next one.
            if ((dirtyFlags & 25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelGetTotalAmount = viewModel.getTotalAmount();
                    }
                    // Registration happens before the value is read and also when the live value
                    // is null, so slot 0 always matches the current view model's object.
                    updateLiveDataRegistration(0, viewModelGetTotalAmount);


                    if (viewModelGetTotalAmount != null) {
                        // read viewModel.totalAmount.getValue()
                        viewModelGetTotalAmountGetValue = viewModelGetTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelGetAmount = viewModel.getAmount();
                    }
                    // Slot 1 has to match the case in onFieldChange that sets bit 2. Changing one
                    // without the other would update the wrong text.
                    updateLiveDataRegistration(1, viewModelGetAmount);


                    if (viewModelGetAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelGetAmountGetValue = viewModelGetAmount.getValue();
                    }
            }
            if ((dirtyFlags & 28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageName
                        viewModelGetPackageName = viewModel.getPackageName();
                    }
                    // Slot 2 pairs with bit 4 (mask 28 = 16|8|4).
                    updateLiveDataRegistration(2, viewModelGetPackageName);


                    if (viewModelGetPackageName != null) {
                        // read viewModel.packageName.getValue()
                        viewModelGetPackageNameGetValue = viewModelGetPackageName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 26L) != 0) {

            // setMutableText receives the live object itself, not the string read above.
            // mboundView2 (slot 2) shows the amount.
            BindingAdaptersKt.setMutableText(this.mboundView2, viewModelGetAmount);
        }
        if ((dirtyFlags & 25L) != 0) {

            // mboundView3 (slot 3) shows the total amount.
            BindingAdaptersKt.setMutableText(this.mboundView3, viewModelGetTotalAmount);
        }
        if ((dirtyFlags & 28L) != 0) {

            BindingAdaptersKt.setMutableText(this.tvType, viewModelGetPackageName);
        }
    }
}
