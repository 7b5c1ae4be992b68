/*
 * Binds the My Family screen's views to a MyFamilyViewModel. The progress bar and the content
 * frame follow two LiveData visibility holders, and the recycler view receives the view model's
 * adapter. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and reapplies only the
 * views whose bits were set. Construction maps the views into an eight-slot array, clears their
 * tags, and invalidates everything, so the first pass binds all three views.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

public class ActivityMyFamilyBindingImpl extends ActivityMyFamilyBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. The app bar, toolbar, title
     * and invite button take slots 4 to 7. Slots 0 to 3 hold the views without an entry here, cast
     * in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.btn_invite, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root layout and content frame are not passed to the superclass, so this class keeps its
     * own references; contentFrame is needed to drive its visibility.
     */
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public ActivityMyFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest index used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observer slots for updateLiveDataRegistration: slot 0 for
        // loadingVisibility and slot 1 for contentVisibility. onFieldChange relies on this same
        // numbering.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that has a slot below 4 gets its tag cleared once mapping has placed it in the
        // array.
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings pass runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in each mask tested in executeBindings (0xd, 0xe and 0xc), so
                // all three views rebind. Assigning the value, rather than OR-ing it in, drops
                // narrower bits because 0x8 already covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value a fresh instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it is the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the state untouched. An object of
        // the wrong type with id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.myfamily.MyFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.myfamily.MyFamilyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in all three masks (0xd, 0xe and 0xc). A new view model, including
            // null, therefore re-reads the adapter and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is
        // loadingVisibility and 1 is contentVisibility. Any other slot returns false, so nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true tells the base class to rebind. Example:
        // the loading LiveData changes, so 0x1 is set. In executeBindings, 0x1 & 0xd is nonzero
        // while 0x1 & 0xe and 0x1 & 0xc are 0, so only the progress bar is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so a content visibility change reaches only
                    // contentFrame.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lanratra.jagaronda.ui.myfamily.MyFamilyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getLoadingVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        // viewModel.getLoadingVisibility().getValue()
        java.lang.Integer viewModelGetLoadingVisibilityValue = null;
        // viewModel.getContentVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetContentVisibility = null;
        // viewModel.getContentVisibility().getValue()
        java.lang.Integer viewModelGetContentVisibilityValue = null;
        // viewModel.getAdapter()
        com.lanratra.jagaronda.adapter.MyFamilyAdapter viewModelGetAdapter = null;

        // 0xf is the union of all four bits. When no bit is set, nothing below is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, which covers full invalidation, a new view model, or a
            // loadingVisibility change.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }


                // Re-points observer slot 0 at the current LiveData. With a null view model the
                // argument is null, so the slot then watches nothing.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);

                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityValue = viewModelGetLoadingVisibility.getValue();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, the same as above but triggered by contentVisibility.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelGetContentVisibility = viewModel.getContentVisibility();
                }


                updateLiveDataRegistration(1, viewModelGetContentVisibility);

                if (viewModelGetContentVisibility != null) {
                    // read viewModel.getContentVisibility().getValue()
                    viewModelGetContentVisibilityValue = viewModelGetContentVisibility.getValue();
                }
            }
            // 0xc = 0x8 | 0x4. The adapter is not observed, so it is re-read only on full
            // invalidation or when a new view model is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetAdapter = viewModel.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The binding adapter receives the LiveData object itself rather than its value. The
            // argument is null when viewModel is null.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.contentFrame, viewModelGetContentVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, the recycler view is handed a null adapter.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelGetAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
