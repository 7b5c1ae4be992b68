/*
 * Binds activity_create_route and keeps the toolbar title, the progress bar, a content FrameLayout
 * and the RecyclerView in step with a CreateRouteViewModel. The binding watches three LiveData
 * values from the model in local slots 0 to 2. A change in one of them sets a bit in mDirtyFlags
 * and schedules a rebind, and so do a new model and invalidateAll. executeBindings takes and
 * clears these bits under the lock. It re-reads only the model members whose mask overlaps the
 * bits and re-registers their observers. It then passes the results to the BindingAdaptersKt
 * setters. The flag mapping comment at the end lists each bit's source.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

public class ActivityCreateRouteBindingImpl extends ActivityCreateRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three views without expressions are found by id, at indices 5 to 7. The root,
        // title, progress bar, frame and list take indices 0 to 4 and are found by the tags the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout at index 3 has no public field; it is kept so executeBindings can set its
     * visibility from contentVisibility.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView3;

    public ActivityCreateRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 holds indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2 for the title, loading and
        // content LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit. Every mask in executeBindings includes it, so a full
                // invalidation refreshes all four bound views.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.lanratra.jagaronda.ui.createroute.CreateRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.createroute.CreateRouteViewModel ViewModel) {
        // Stores the model, sets bit 0x8, notifies property 1 (the same id setVariable accepts)
        // and requests a rebind. The new model's LiveData are registered only when that pass runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 loading, 2
        // content. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        // Same rule for slot 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared atomically, so a change arriving mid-pass sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleJavaLangObjectNull = null;
        java.lang.Integer viewModelContentVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility2 = null;
        com.lanratra.jagaronda.adapter.CreateRouteAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibility = null;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        com.lanratra.jagaronda.ui.createroute.CreateRouteViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; if none is set, no model member is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines title 0x1, model 0x8 and invalidate 0x10. When the title LiveData
            // posts, only 0x1 is set: 0x1 & 0x19 is nonzero while 0x1a, 0x1c and 0x18 give zero,
            // so only the title is re-read and reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleJavaLangObjectNull = viewModel.getTitle();
                    }

                    // Re-registers slot 0 with the LiveData just read, so after a model change the
                    // new model's title is observed.
                    updateLiveDataRegistration(0, viewModelTitleJavaLangObjectNull);


                    if (viewModelTitleJavaLangObjectNull != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleJavaLangObjectNull.getValue();
                    }
            }
            // 0x1a combines loading 0x2 with the model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility2 = viewModel.getLoadingVisibility();
                    }

                    // Slot 1 follows the current loadingVisibility LiveData.
                    updateLiveDataRegistration(1, viewModelLoadingVisibility2);


                    if (viewModelLoadingVisibility2 != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility2.getValue();
                    }
            }
            // 0x1c combines content 0x4 with the model and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }

                    // Slot 2 follows the current contentVisibility LiveData.
                    updateLiveDataRegistration(2, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.getValue()
                        viewModelContentVisibilityGetValue = viewModelContentVisibility.getValue();
                    }
            }
            // The adapter is not observed, so it is re-read only when the model changes or
            // everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        // The visibility and text setters receive the LiveData objects themselves, not the values
        // read above; with no model they receive null.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView3, viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelLoadingVisibility2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model, the RecyclerView is given a null adapter.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.toolbarTitle, viewModelTitleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
