/*
 * Keeps the community-detail views in step with five LiveData strings from the view model: a
 * picture and four texts. Each source has a registration slot and a dirty bit. setViewModel sets
 * bit 0x20, onFieldChange sets a source's own bit, and invalidateAll sets 0x40. executeBindings
 * then refreshes only the views whose mask meets a set bit. Refreshing a view re-fetches its
 * LiveData, re-registers it in its slot, and gives it to a helper in BindingAdaptersKt. All reads
 * and writes of mDirtyFlags hold the instance lock, because observers and the rebind pass can
 * touch the flags at different times.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityCommunityDetailBindingImpl extends ActivityCommunityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar views are found by id, in slots 6 to 8. Slots 1 to 5 are not in this
        // map, so they are found through tags the layout places on those views. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
    }

    public ActivityCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, one per LiveData source; slot numbers 0 to 4
        // match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find the bound views during mapping, so those views' tags are
        // free afterward.
        this.parentView.setTag(null);
        this.ivPicture.setTag(null);
        this.tvProperty.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit, which every mask in executeBindings includes, so the
                // next pass refreshes all five views.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException, and
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.communitydetail.CommunityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20, which is part of every per-view mask. The next pass
     * therefore re-fetches and re-registers all five LiveData sources from the new model, or
     * registers null when the model is null. It also notifies listeners of the view model property
     * and schedules that pass.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.communitydetail.CommunityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 picture, 1 property name, 2 title, 3 date-time, 4
        // content. Returning true tells the library the change needs a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicture((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPropertyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all), which is how a LiveData update arrives. It
     * sets bit 0x1 so the next pass refreshes ivPicture alone.
     */
    private boolean onChangeViewModelPicture(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-object change, so only tvProperty is refreshed.
     */
    private boolean onChangeViewModelPropertyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPropertyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a whole-object change, which limits the next pass to tvTitle.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 on a whole-object change, which limits the refresh to tvDateTime.
     */
    private boolean onChangeViewModelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 on a whole-object change, so only tvContent is refreshed.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. A change that arrives while views are
        // being set is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPicture = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPropertyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        com.lanratra.jagaronda.ui.communitydetail.CommunityDetailViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines the picture bit 0x1, the view-model bit 0x20 and the invalidate bit
            // 0x40. For example, flags of 0x4 from a title change give 0x4 & 0x61 = 0, so the
            // picture is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelPicture = viewModel.getPicture();
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when there
                    // is none, so updates from an earlier model's LiveData no longer reach this
                    // binding.
                    updateLiveDataRegistration(0, viewModelPicture);

                    if (viewModelPicture != null) {
                        viewModelPicture.getValue();
                    }
            }

            // 0x62 combines the property-name bit 0x2 with 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelPropertyName = viewModel.getPropertyName();
                    }
                    updateLiveDataRegistration(1, viewModelPropertyName);

                    if (viewModelPropertyName != null) {
                        viewModelPropertyName.getValue();
                    }
            }

            // 0x64 combines the title bit 0x4 with 0x20 and 0x40. A title-only change of 0x4
            // enters here and at no other per-view block.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitle.getValue();
                    }
            }

            // 0x68 combines the date-time bit 0x8 with 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelDateTime = viewModel.getDateTime();
                    }
                    updateLiveDataRegistration(3, viewModelDateTime);

                    if (viewModelDateTime != null) {
                        viewModelDateTime.getValue();
                    }
            }

            // 0x70 combines the content bit 0x10 with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(4, viewModelContent);

                    if (viewModelContent != null) {
                        viewModelContent.getValue();
                    }
            }
        }
        // Uses the same mask as the fetch above, so the helper gets the LiveData that was just
        // fetched. That is null when there is no view model.
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the LiveData object rather than its string. The helper sets the image from
            // it.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableImageURL(this.ivPicture, viewModelPicture);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Like the picture, the text helper receives the LiveData itself; the same pattern
            // repeats for the other three text views.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvProperty, viewModelPropertyName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvDateTime, viewModelDateTime);
        }
        // Content is the last of the five sources. Its mask 0x70 includes 0x20, so a new view
        // model always refreshes it.
        if ((dirtyFlags & 0x70L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvContent, viewModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picture
        flag 1 (0x2L): viewModel.propertyName
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.dateTime
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
