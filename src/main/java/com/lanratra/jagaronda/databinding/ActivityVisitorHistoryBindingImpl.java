package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

/**
 * Binds VisitorHistoryViewModel to the visitor history layout: year and month text, loading and
 * content visibility, and the list adapter. Each source has its own dirty bit (see the flag
 * mapping at the bottom), so only the views fed by a changed source are updated.
 */
public class ActivityVisitorHistoryBindingImpl extends ActivityVisitorHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0-5 are views found by their layout
        // tags; slots 6-13 are views known only by id. The highest slot here (13) must stay below
        // the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.rl_calender, 9);
        sViewsWithIds.put(R.id.ll_calender, 10);
        sViewsWithIds.put(R.id.btn_up, 11);
        sViewsWithIds.put(R.id.btn_down, 12);
        sViewsWithIds.put(R.id.line_seperator, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ActivityVisitorHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields. It must match localFieldIds 0-3 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[4];
        // Clears the layout tags that mapBindings used to find these views, so the views carry no
        // binding tag afterwards.
        this.frameLayout.setTag(null);
        this.parentView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.tvMonth.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads and applies every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is part of every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38, 0x30). Setting only this bit therefore reruns every branch. The field is
                // assigned rather than OR-ed because a full rebind covers any older bits.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable, the same id passed to notifyPropertyChanged.
        // Any other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 (flag 4) is in every mask as well. A new view model makes every LiveData be
            // fetched again and its observer registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 year, 1 month, 2
        // loadingVisibility, 3 contentVisibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetYear, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while binding
            // is in progress sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;
        java.lang.String viewModelGetMonthGetValue = null;
        java.lang.Integer viewModelGetContentVisibilityGetValue = null;
        java.lang.String viewModelGetYearGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetContentVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        com.lanratra.jagaronda.adapter.VisitorAdapter viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetMonth = null;
        com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetYear = null;

        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = year (0x1) | viewModel (0x10) | invalidate-all (0x20). A year change alone
            // gives 0x1, so only this block and the tvYear update run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getYear()
                        viewModelGetYear = viewModel.getYear();
                    }
                    // This runs even when viewModel or its LiveData is null. Registering null
                    // drops the previous observer, so a replaced or cleared view model no longer
                    // drives this view.
                    updateLiveDataRegistration(0, viewModelGetYear);


                    if (viewModelGetYear != null) {
                        // read viewModel.getYear().getValue()
                        viewModelGetYearGetValue = viewModelGetYear.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMonth()
                        viewModelGetMonth = viewModel.getMonth();
                    }
                    updateLiveDataRegistration(1, viewModelGetMonth);


                    if (viewModelGetMonth != null) {
                        // read viewModel.getMonth().getValue()
                        viewModelGetMonthGetValue = viewModelGetMonth.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelGetLoadingVisibility);


                    if (viewModelGetLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().getValue()
                        viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getContentVisibility()
                        viewModelGetContentVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelGetContentVisibility);


                    if (viewModelGetContentVisibility != null) {
                        // read viewModel.getContentVisibility().getValue()
                        viewModelGetContentVisibilityGetValue = viewModelGetContentVisibility.getValue();
                    }
            }
            // The adapter is not observed. Only a new view model or a full invalidate (0x30) reads
            // it again, and changing the adapter inside the same view model does not rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        // The adapters receive the LiveData object, not its current value. A null LiveData is
        // passed through when viewModel is null.
        if ((dirtyFlags & 0x38L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.frameLayout, viewModelGetContentVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvMonth, viewModelGetMonth);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvYear, viewModelGetYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.year
        flag 1 (0x2L): viewModel.month
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel.contentVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
