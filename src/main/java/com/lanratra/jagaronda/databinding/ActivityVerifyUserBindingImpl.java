/*
 * Binds the verify-user layout to a VerifyUserViewModel: two Integer LiveData drive the visibility
 * of a FrameLayout and of the progress bar, and the view model's adapter is set on the
 * RecyclerView. A new view model or a LiveData change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, re-fetches only what each set bit touches,
 * re-registers observers on slots 0 and 1, and calls the matching BindingAdaptersKt helper. The
 * adapter is read through a plain getter with no observer, so it is re-read only when the view
 * model is set or the binding is fully invalidated.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.R;

public class ActivityVerifyUserBindingImpl extends ActivityVerifyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values index the array mapBindings fills; slots 0 to 3 are not listed and hold the root,
        // the progress bar, the FrameLayout and the RecyclerView.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityVerifyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index, 6 for toolbar_title, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed-field slots: 0 content visibility, 1 loading visibility. Slots 1 and 3 go to
        // progressBar and recyclerView, following the base constructor's order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout has no public field; it is kept here because its visibility follows
        // contentVisibility.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in all three masks, 0xd, 0xe and 0xc, so it replaces other
                // pending bits and still forces every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the start, as mDirtyFlags begins as all ones, until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 is in every mask, so the next rebind re-fetches both LiveData and the adapter from
     * the new view model; notifyPropertyChanged(1) alerts listeners of the viewModel property.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 content, 1 loading);
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        // Only fieldId 0 sets the content bit; the loading handler below uses the same rule with
        // 0x2.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so flags raised during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetContentVisibility = null;
        com.lanratra.jagaronda.adapter.VerifyUserAdapter viewModelAdapter = null;
        java.lang.Integer viewModelGetContentVisibilityGetValue = null;
        com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is content (0x1), view model (0x4) and full refresh (0x8). For example, a
                // loading change gives dirtyFlags 0x2, and 0x2 & 0xd = 0, so content visibility is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel viewModel_1 = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel_1) != (null);



                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getContentVisibility()
                            viewModelGetContentVisibility = viewModel_1.getContentVisibility();
                    }
                    // Called even with null, so slot 0 follows the current view model and stops
                    // observing one that was replaced.
                    updateLiveDataRegistration(0, viewModelGetContentVisibility);


                    if (viewModelGetContentVisibility != null) {
                        // read viewModel.getContentVisibility().getValue()
                        viewModelGetContentVisibilityGetValue = viewModelGetContentVisibility.getValue();
                    }
                }
                // 0xe is loading (0x2), view model (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {



                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel
                        com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel viewModel_2 = viewModel;
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel_2) != (null);



                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getLoadingVisibility()
                            viewModelGetLoadingVisibility = viewModel_2.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelGetLoadingVisibility);


                    if (viewModelGetLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().getValue()
                        viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                    }
                }


                // 0xc holds only view model (0x4) and full refresh (0x8); no LiveData bit leads
                // here, as the adapter is not observed.
                if ((dirtyFlags & 0xcL) != 0) {



                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);


                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.getAdapter()
                            viewModelAdapter = viewModel.getAdapter();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the LiveData itself, or null with no view model; how null is handled is up to
            // setMutableVisibility.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelGetContentVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        // Same 0xc mask as the read, so the RecyclerView gets an adapter only on a new view model
        // or full refresh, and null when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelAdapter);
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
