/*
 * Binds the My Intercom screen's views to a MyIntercomViewModel. The content frame and the
 * progress bar follow two LiveData visibility holders, and the recycler view receives the view
 * model's adapter. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock and refreshes only the affected views.
 * Unlike the family screen, slot 0 here observes contentVisibility and slot 1 observes
 * loadingVisibility, so bits 0x1 and 0x2 swap meaning.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

public class ActivityMyIntercomBindingImpl extends ActivityMyIntercomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The app bar, toolbar and title take slots 4 to 6. The root, progress bar, content frame and
     * recycler view fill slots 0 to 3 and are cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Neither the root layout nor contentFrame is handed to the superclass, so this class stores
     * them; contentFrame drives the content visibility.
     */
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public ActivityMyIntercomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntercomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved: slot 0 for contentVisibility and slot 1 for
        // loadingVisibility, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that has a slot below 4 has its tag cleared after mapping.
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Records this binding on the root view so it can be looked up from there later.
        setRootTag(root);
        // The first pass therefore runs with flag 0x8 and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xd, 0xe and 0xc, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model, the same id notified in setViewModel. Other ids return false. A
        // wrong object type with id 1 fails at the cast.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.myintercom.MyIntercomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.myintercom.MyIntercomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so replacing the view model, even with null, re-reads both
            // LiveData and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is contentVisibility and 1 is
        // loadingVisibility. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        // A change to contentVisibility sets 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is 0, so only
        // contentFrame is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so only the progress bar is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps changes made mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getContentVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetContentVisibility = null;
        // viewModel.getContentVisibility().getValue()
        java.lang.Integer viewModelGetContentVisibilityValue = null;
        // viewModel
        com.lanratra.jagaronda.ui.myintercom.MyIntercomViewModel viewModel = mViewModel;
        // viewModel.getAdapter()
        com.lanratra.jagaronda.adapter.MyIntercomAdapter viewModelGetAdapter = null;
        // viewModel.getLoadingVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        // viewModel.getLoadingVisibility().getValue()
        java.lang.Integer viewModelGetLoadingVisibilityValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The whole read phase is skipped when no bit of 0xf is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, which here means invalidation, a new view model, or a
            // contentVisibility change.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetContentVisibility = viewModel.getContentVisibility();
                }


                // Moves observer slot 0 to the current content LiveData, or to nothing when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelGetContentVisibility);

                if (viewModelGetContentVisibility != null) {
                    // read viewModel.getContentVisibility().getValue()
                    viewModelGetContentVisibilityValue = viewModelGetContentVisibility.getValue();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, driven by loadingVisibility.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }


                // Slot 1 follows the loading LiveData in the same way.
                updateLiveDataRegistration(1, viewModelGetLoadingVisibility);

                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityValue = viewModelGetLoadingVisibility.getValue();
                }
            }
            // 0xc = 0x8 | 0x4. The adapter is re-read only when the view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetAdapter = viewModel.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The LiveData object itself, possibly null, is passed to the binding adapter.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.contentFrame, viewModelGetContentVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model yields a null adapter.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelGetAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
