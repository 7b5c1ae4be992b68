/*
 * Binds the edit-user screen: two ObservableInt values from the view model become string resource
 * ids shown on the toolbar title and a title TextView, and a MutableLiveData<String> is passed to
 * an EditText through setMutableText. Each source owns one bit of a dirty mask (toolbarTitle 0x1,
 * title 0x2, userInfo 0x4), with 0x8 for a new view model and 0x10 for a full invalidate. The
 * change callbacks set their source's bit and return true so a rebind is scheduled.
 * executeBindings then re-reads and re-registers only the sources whose own bit, the view model
 * bit or the invalidate bit is set. Registration slots 0 to 2 tie each observed object to its
 * callback in onFieldChange.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appbar_layout, toolbar and btn_save take slots 4 to 6; slots 0 to 3 hold the root, the
        // two TextViews and the EditText, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the four tagged views plus the three listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is toolbarTitle, slot 1 is title and slot 2 is userInfo,
        // matching the cases in onFieldChange and the slots passed to the registration calls.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.etUserInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks 0x19, 0x1a and 0x1c, so this single bit refreshes
                // every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.edituser.EditUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.edituser.EditUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask, so a new view model refreshes all three views and moves
            // each registration to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given at registration selects the case; each cast relies on that slot
        // still holding the type registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableInt ViewModelToolbarTitle, int fieldId) {
        // An ObservableInt reports its change with BR._all; returning true makes the base class
        // request a rebind, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserInfo, int fieldId) {
        // LiveData updates also arrive with BR._all, so the same check covers them.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelToolbarTitle = null;
        // When the view model or its field is null, 0 is the value later passed to setText.
        int viewModelToolbarTitleGet = 0;
        androidx.databinding.ObservableInt viewModelTitle = null;
        int viewModelTitleGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserInfo = null;
        com.lanratra.jagaronda.ui.edituser.EditUserViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: only the toolbar title changed, so the mask is 0x1; 0x1 & 0x19 is nonzero
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only toolbarTitle is re-read and only
            // the toolbar text is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    // Registering even a null value replaces the observer in slot 0, so a replaced
                    // view model's field stops triggering rebinds.
                    updateRegistration(0, viewModelToolbarTitle);

                    if (viewModelToolbarTitle != null) {
                        viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 1 is re-pointed the same way for the title field.
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // LiveData is observed through the lifecycle owner set on the binding with
                    // setLifecycleOwner; without one, value changes do not reach
                    // onChangeViewModelUserInfo.
                    updateLiveDataRegistration(2, viewModelUserInfo);

                    if (viewModelUserInfo != null) {
                        // The value read here is discarded; the LiveData object itself is what
                        // reaches setMutableText below.
                        viewModelUserInfo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is taken by setText as a string resource id, not as text.
            this.toolbarTitle.setText(viewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvTitle.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the LiveData, or null when there is no view model; bit 0x4, 0x8 or 0x10
            // triggers this call.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.etUserInfo, viewModelUserInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarTitle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.userInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
