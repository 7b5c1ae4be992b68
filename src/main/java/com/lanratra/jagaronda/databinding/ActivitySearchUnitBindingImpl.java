/*
 * Wires the activity_search_unit layout to a SearchUnitViewModel. The constructor maps the root
 * and four child views into a five-slot array, clears the binding tags and marks everything dirty.
 * setViewModel stores the model, sets the 0x1 bit and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and passes the model's adapter to the RecyclerView
 * through BindingAdaptersKt.setAdapter. No observable fields are watched, so the adapter is only
 * refreshed when the model is replaced or all bindings are invalidated.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.adapter.SearchUnitAdapter;
import com.lanratra.jagaronda.ui.searchunit.SearchUnitViewModel;
import com.lanratra.jagaronda.utils.BindingAdaptersKt;

public class ActivitySearchUnitBindingImpl extends ActivitySearchUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recyclerView (slot 1) and the root (slot 0) are not listed here; they are found
        // through their binding tags rather than by id.
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.search, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (SearchView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only id 1 is routed to setViewModel; any other id returns false, telling the caller
            // that this layout has no such variable.
            setViewModel((SearchUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the flag is set, so the scheduled executeBindings sees
            // the new model; notifyPropertyChanged(1) informs listeners on this binding.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUnitAdapter viewModelAdapter = null;
        SearchUnitViewModel viewModel = mViewModel;

        // The mask 0x3 covers the viewModel bit and the invalidate-all bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter is applied even with
        // no model set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the adapter stays null and the RecyclerView is given null.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setAdapter(this.recyclerView, viewModelAdapter);
        }
    }
}
