/*
 * Binds an AlertCountDownViewModel to the countdown screen, keeping one image view and three text
 * views in step with four LiveData sources on the model. Each source and the model itself own one
 * bit in mDirtyFlags, and one more bit stands for a full refresh. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings then snapshots the bits and,
 * for each view, re-reads and re-pushes only the source whose bit, the model bit or the refresh
 * bit is set. A change to one LiveData therefore touches just its own view.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

@SuppressWarnings("unchecked")
public class ActivityAlertCountDownBindingImpl extends ActivityAlertCountDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to slots 5 to 17 of the bindings array; slot 0 (the root) and slots
        // 1 to 4 (the image and the countdown, property and unit texts) are not in this table.
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.pulsator1, 10);
        sViewsWithIds.put(R.id.pulsator2, 11);
        sViewsWithIds.put(R.id.pulsator3, 12);
        sViewsWithIds.put(R.id.rl_circle, 13);
        sViewsWithIds.put(R.id.tv_seconds, 14);
        sViewsWithIds.put(R.id.tv_loading, 15);
        sViewsWithIds.put(R.id.ll_property_unit, 16);
        sViewsWithIds.put(R.id.btn_cancel_alert, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlertCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size: the root, four bound views and thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAlertCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed sources, one per local field: countDown 0, propertyImage 1, propertyName 2,
        // unitTitle 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[9]
            , (com.lanratra.jagaronda.components.RipplePulseLayout) bindings[10]
            , (com.lanratra.jagaronda.components.RipplePulseLayout) bindings[11]
            , (com.lanratra.jagaronda.components.RipplePulseLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The five bound views have their tags cleared once collected, and setRootTag then ties
        // the root view to this binding.
        this.ivPropertyImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvProperty.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Forces a first bind so all four adapters run once, even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20), dropping any other bits, since bit 5 alone is inside
                // every mask executeBindings checks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is the view model; other ids change nothing and return false.
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in all four masks, so a new model refetches and re-pushes every
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which LiveData fired; the order here must match the slot
        // numbers used in updateLiveDataRegistration, or the wrong dirty bit would be set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetPropertyImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetPropertyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetUnitTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCountDown, int fieldId) {
        // Only field id 0 counts as a change; the four handlers set bits 0x1, 0x2, 0x4 and 0x8,
        // and all return false for other ids.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPropertyImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPropertyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPropertyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPropertyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUnitTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetUnitTitle, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets a change made during this pass set bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its mask matches, but every adapter call below is guarded
        // by the same mask, so an unchanged view is never handed that null.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCountDown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPropertyImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUnitTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPropertyName = null;
        com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits; each block below tests one source's bit together with
        // the model bit 0x10 and the refresh bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is countDown (0x1), model (0x10) and refresh (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCountDown()
                            viewModelGetCountDown = viewModel.getCountDown();
                        }
                        // Moves observer slot 0 to the model's countDown LiveData, or to null when
                        // there is no model, so a replaced model's LiveData is no longer watched.
                        updateLiveDataRegistration(0, viewModelGetCountDown);


                        if (viewModelGetCountDown != null) {
                            // read viewModel.getCountDown().getValue()
                            viewModelGetCountDown.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPropertyImage()
                            viewModelGetPropertyImage = viewModel.getPropertyImage();
                        }
                        updateLiveDataRegistration(1, viewModelGetPropertyImage);


                        if (viewModelGetPropertyImage != null) {
                            // read viewModel.getPropertyImage().getValue()
                            viewModelGetPropertyImage.getValue();
                        }
                }
                // Example: when unitTitle fires, onFieldChange(3, …, 0) sets 0x8; since 0x8 & 0x38
                // is non-zero while 0x31, 0x32 and 0x34 miss, only this block and the tvUnit
                // update run.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getUnitTitle()
                            viewModelGetUnitTitle = viewModel.getUnitTitle();
                        }
                        updateLiveDataRegistration(3, viewModelGetUnitTitle);


                        if (viewModelGetUnitTitle != null) {
                            // read viewModel.getUnitTitle().getValue()
                            viewModelGetUnitTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPropertyName()
                            viewModelGetPropertyName = viewModel.getPropertyName();
                        }
                        updateLiveDataRegistration(2, viewModelGetPropertyName);


                        if (viewModelGetPropertyName != null) {
                            // read viewModel.getPropertyName().getValue()
                            viewModelGetPropertyName.getValue();
                        }
                }
        }
        // 0x32 covers propertyImage; the LiveData object, not its current value, goes to the
        // crop-image adapter.
        if ((dirtyFlags & 0x32L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableCropImageURL(this.ivPropertyImage, viewModelGetPropertyImage);
        }
        // The text adapters also receive LiveData objects; each of the three text views has its
        // own mask, so they refresh independently.
        if ((dirtyFlags & 0x31L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvCountDown, viewModelGetCountDown);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvProperty, viewModelGetPropertyName);
        }
        // 0x38 matches the block that registered slot 3, so tvUnit gets the same LiveData that was
        // just observed.
        if ((dirtyFlags & 0x38L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvUnit, viewModelGetUnitTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countDown
        flag 1 (0x2L): viewModel.propertyImage
        flag 2 (0x4L): viewModel.propertyName
        flag 3 (0x8L): viewModel.unitTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
