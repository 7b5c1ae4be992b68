/*
 * Keeps the edit-notice screen's views in step with an EditNoticeViewModel by watching five of its
 * LiveData properties and passing them to views through BindingAdaptersKt. A new view model, a
 * LiveData change or invalidateAll each sets a bit in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. Each LiveData is observed in a numbered slot, 0 to 4, and onFieldChange maps
 * that number back to its bit.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityEditNoticeBindingImpl extends ActivityEditNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at slots 7 to
        // 12. Slots 0 to 6 hold the root and the six bound views, which are found by their binding
        // tags, giving 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.ll_btn, 10);
        sViewsWithIds.put(R.id.btn_edit, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout parentView;

    public ActivityEditNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 13-entry array. The private
        // constructor then casts each entry to a view type, so the slot numbers here and in
        // sViewsWithIds must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each LiveData watched in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Once mapBindings has used the binding tags to find the views, they are cleared from the
        // bound views and the root.
        this.ivPicture.setTag(null);
        this.parentView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.parentView.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll marks everything dirty, so the first pass runs over every bound view even
        // before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs the full-refresh bit 0x40. Every group mask in executeBindings
     * includes 0x40, so all views are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed, including the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model. Any other id is ignored and reported as not set, and a
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.editnotice.EditNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every group mask, so a new view model, or null, makes the next pass re-read
     * and re-register all five LiveData. notifyPropertyChanged(1) informs listeners of the
     * bindable view-model property, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.editnotice.EditNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: slot
     * 0 is the date, 1 the title, 2 the content, 3 the time and 4 the image. An unknown slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetNoticeDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetNoticeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetNoticeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetNoticeImage((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives as BR._all, and only that value sets the date bit 0x1. Returning
     * true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelGetNoticeDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNoticeDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same rule as the date handler, using the title bit 0x2.
     */
    private boolean onChangeViewModelGetTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNoticeContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNoticeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same rule, using the time bit 0x8.
     */
    private boolean onChangeViewModelGetNoticeTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNoticeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNoticeImage(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelGetNoticeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock. A change that arrives while views are
     * being updated therefore sets fresh bits and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNoticeDate = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitle = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNoticeContent = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNoticeTime = null;
            java.lang.String viewModelNoticeDateGetValue = null;
            java.lang.String viewModelGetTitleGetValue = null;
            androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelGetNoticeImage = null;
            com.lanratra.jagaronda.ui.editnotice.EditNoticeViewModel viewModel = mViewModel;
            java.lang.String viewModelNoticeContentGetValue = null;
            java.lang.String viewModelNoticeTimeGetValue = null;
            android.net.Uri viewModelNoticeImageGetValue = null;

        // 0x7f covers all seven bits, and each inner mask joins one property bit with 0x20 and
        // 0x40. For example, if only the time LiveData changed, dirtyFlags is 0x8, so only the
        // 0x68 group runs and only tvTime is rebound.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    viewModelGetNoticeDate = null;
                // With a null view model the LiveData stays null, and registering null on slot 0
                // drops that slot's observer. Re-registering also moves the observer to the
                // current LiveData, so replacing the view model stops updates from the old one.
                if (viewModel != null) {
                    // read viewModel.getNoticeDate()
                    viewModelGetNoticeDate = viewModel.getNoticeDate();
                }
                updateLiveDataRegistration(0, viewModelGetNoticeDate);


                if (viewModelGetNoticeDate != null) {
                    // read viewModel.getNoticeDate().getValue()
                    viewModelNoticeDateGetValue = viewModelGetNoticeDate.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    viewModelGetTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelGetTitle);


                if (viewModelGetTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelGetTitleGetValue = viewModelGetTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    viewModelGetNoticeContent = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeContent()
                    viewModelGetNoticeContent = viewModel.getNoticeContent();
                }
                updateLiveDataRegistration(2, viewModelGetNoticeContent);


                if (viewModelGetNoticeContent != null) {
                    // read viewModel.getNoticeContent().getValue()
                    viewModelNoticeContentGetValue = viewModelGetNoticeContent.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    viewModelGetNoticeTime = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeTime()
                    viewModelGetNoticeTime = viewModel.getNoticeTime();
                }
                updateLiveDataRegistration(3, viewModelGetNoticeTime);


                if (viewModelGetNoticeTime != null) {
                    // read viewModel.getNoticeTime().getValue()
                    viewModelNoticeTimeGetValue = viewModelGetNoticeTime.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    viewModelGetNoticeImage = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeImage()
                    viewModelGetNoticeImage = viewModel.getNoticeImage();
                }
                updateLiveDataRegistration(4, viewModelGetNoticeImage);


                if (viewModelGetNoticeImage != null) {
                    // read viewModel.getNoticeImage().getValue()
                    viewModelNoticeImageGetValue = viewModelGetNoticeImage.getValue();
                }
            }
        }
        // The adapters receive the LiveData object itself. Each adapter runs under the same mask
        // that fetched its LiveData, so the local it is given is the freshly read one, or null.
        if ((dirtyFlags & 0x70L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableImageURI(this.ivPicture, viewModelGetNoticeImage);
        }
        // The toolbar title and the body title both show the same title LiveData.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.toolbarTitle, viewModelGetTitle);
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvTitle, viewModelGetTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvContent, viewModelGetNoticeContent);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvDate, viewModelGetNoticeDate);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvTime, viewModelGetNoticeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noticeDate
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.noticeContent
        flag 3 (0x8L): viewModel.noticeTime
        flag 4 (0x10L): viewModel.noticeImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
