/*
 * Keeps btnDate in step with the view model's date LiveData. The constructor finds the views with
 * mapBindings, and invalidateAll schedules the first pass. setViewModel, and LiveData changes
 * arriving through onFieldChange, set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock and reapplies the text. Bit 0x1 stands for the date LiveData,
 * 0x2 for a new view model, and 0x4 for a full refresh.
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

public class ActivityCustomPackageBindingImpl extends ActivityCustomPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array for views without expressions;
        // slot 0, the root, and slot 1, btnDate, are not listed because mapBindings finds them by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.et_amount, 6);
        sViewsWithIds.put(R.id.et_month, 7);
        sViewsWithIds.put(R.id.et_discount, 8);
        sViewsWithIds.put(R.id.seperator, 9);
        sViewsWithIds.put(R.id.btn_change_plan, 10);
        sViewsWithIds.put(R.id.btn_proceed, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomPackageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one more than the highest slot index used below, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single registration slot 0 used for the
        // date LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings relied on, so the views carry no binding markers
        // afterwards.
        this.btnDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds it instead of
        // binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test in
                // executeBindings and forces every expression to be recomputed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is handled; any other id returns false, so the caller can tell that
        // the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.custompackage.CustomPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.custompackage.CustomPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings call getDate() again, so a new view model also moves
            // the LiveData listener to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetDate, int fieldId) {
        // Only BR._all, the id that LiveData updates arrive with, sets bit 0x1; any other field id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that lands during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetDate = null;
        com.lanratra.jagaronda.ui.custompackage.CustomPackageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDate()
                    viewModelGetDate = viewModel.getDate();
                }
                // Registering even when the result is null drops the listener on the previous
                // LiveData, so a discarded model can no longer dirty this binding.
                updateLiveDataRegistration(0, viewModelGetDate);


                if (viewModelGetDate != null) {
                    // read viewModel.getDate().getValue()
                    viewModelGetDateGetValue = viewModelGetDate.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the adapter the LiveData itself. For example, after only setViewModel,
            // dirtyFlags is 0x2 and 0x2 & 0x7 is nonzero, so the button gets the new model's date.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.btnDate, viewModelGetDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDate()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
