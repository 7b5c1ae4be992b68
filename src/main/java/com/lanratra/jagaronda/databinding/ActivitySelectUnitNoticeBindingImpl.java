/*
 * Binds the select unit notice screen. It resolves its views into a slot array, passes them to the
 * parent constructor, and keeps a bitmask of pending work. Setting the view model sets bit 1 and
 * requests a rebind. invalidateAll sets bit 2. executeBindings takes and clears the mask under the
 * lock, then passes the view model's adapter to the recycler view through
 * BindingAdaptersKt.setAdapter. No observable fields are registered, so only a new view model or
 * invalidateAll causes work.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.adapter.SelectUnitNoticeAdapter;
import com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeViewModel;
import com.lanratra.jagaronda.utils.BindingAdaptersKt;

public class ActivitySelectUnitNoticeBindingImpl extends ActivitySelectUnitNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot indices in the bindings array. Slots 0 and 1 are not listed here,
        // and the constructor reads the root layout and the recycler view from those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll. The initial value of -1
     * sets every bit, so the first pass always counts as dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectUnitNoticeBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the slot array, one more than the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectUnitNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (Button) bindings[5],
                (RecyclerView) bindings[1],
                (Toolbar) bindings[3],
                (TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings calls setAdapter even when no view model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 2 alone still falls inside mask 3, so every binding
            // reruns.
            mDirtyFlags = 2L;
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
        // Id 1 is the id of the view model variable. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setViewModel((SelectUnitNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectUnitNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies the observers of this binding's bindable view model property before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so flags set while the pass
            // runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectUnitNoticeAdapter viewModelGetAdapter = null;
        com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeViewModel viewModel = mViewModel;

        // Mask 3 covers bits 1 and 2. For example, after invalidateAll the flags are 2, and 2 & 3
        // = 2, so the adapter is read.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                viewModelGetAdapter = viewModel.getAdapter();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // With a null view model the adapter passed here is null.
            BindingAdaptersKt.setAdapter(this.recyclerView, viewModelGetAdapter);
        }
    }
}
