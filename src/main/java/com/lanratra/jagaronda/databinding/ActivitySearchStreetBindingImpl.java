/*
 * Wires the activity_search_street layout to a SearchStreetViewModel. The constructor maps six
 * views and reserves one observable slot for the model's loading-visibility LiveData. Two routes
 * mark work. setViewModel sets the 0x2 bit, and a change in the watched LiveData reaches
 * onFieldChange and sets the 0x1 bit. executeBindings then uses masks to refresh only what
 * changed: the progress bar's visibility for any bit, and the list adapter only for the viewModel
 * or invalidate-all bits. All reads and writes of mDirtyFlags happen under the binding's own lock.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.adapter.SearchStreetAdapter;
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetViewModel;
import com.lanratra.jagaronda.utils.BindingAdaptersKt;

public class ActivitySearchStreetBindingImpl extends ActivitySearchStreetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar (slot 1), the list (slot 2) and the root (slot 0) are found through
        // their binding tags rather than being listed by id.
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 loading visibility, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchStreetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStreetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which holds the loading-visibility LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (SearchView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            // Only id 1 is routed to setViewModel; any other id returns false, telling the caller
            // that this layout has no such variable.
            setViewModel((SearchStreetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchStreetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit marks the model as replaced, which triggers both the visibility branch
            // and the adapter branch on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(MutableLiveData<Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets the loading bit and returns true, so that a rebind is scheduled;
        // other ids return false and leave the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelGetLoadingVisibility = null;
        SearchStreetAdapter viewModelAdapter = null;
        Integer viewModelGetLoadingVisibilityValue = null;
        SearchStreetViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so a model swap, an invalidate-all or a LiveData
        // change all re-read the visibility source.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
            // Runs on every pass through this branch: a new model's LiveData replaces the
            // previously observed one, and passing null when there is no model drops the earlier
            // observer.
            updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityValue = viewModelGetLoadingVisibility.getValue();
                }
        }
        // The mask 0x6 skips the adapter when only the LiveData changed. For example, flags of 0x1
        // give 0x1 & 0x6 = 0, so the RecyclerView keeps its current adapter.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData object itself is handed over, not its current value; it is null when no
            // model is set.
            BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, the adapter stays null and setAdapter receives null.
            BindingAdaptersKt.setAdapter(this.recyclerView, viewModelAdapter);
        }
    }
}
