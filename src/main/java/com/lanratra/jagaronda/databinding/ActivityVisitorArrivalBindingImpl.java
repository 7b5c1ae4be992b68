/*
 * Implements the visitor-arrival binding by copying seven MutableLiveData<String> values from
 * VisitorArrivalViewModel into one image view and six text views through BindingAdaptersKt. All
 * pending work is kept as bits in mDirtyFlags: setViewModel, invalidateAll and the LiveData
 * callbacks routed through onFieldChange each set bits and request a rebind. executeBindings later
 * takes and clears those bits, then reruns only the reads and adapter calls whose mask matches.
 * Each LiveData read also re-registers an observer under local field id 0 to 6, which is how later
 * value changes come back in as onFieldChange calls.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

@SuppressWarnings("unchecked")
public class ActivityVisitorArrivalBindingImpl extends ActivityVisitorArrivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to their slot in the bindings array.
     * Slots 0 to 7 hold the root and the seven bound views, so these views take slots 8 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.ll_unit_detail, 10);
        sViewsWithIds.put(R.id.tv_guest_arrived, 11);
        sViewsWithIds.put(R.id.ll_visitor_detail, 12);
        sViewsWithIds.put(R.id.tv_report_desc, 13);
        sViewsWithIds.put(R.id.btn_close, 14);
        sViewsWithIds.put(R.id.btn_call, 15);
        sViewsWithIds.put(R.id.btn_report, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVisitorArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 to 16, from the root at 0 to btnReport at
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, matching local field ids 0 to 6 in
        // onFieldChange. The array indexes passed here must line up with sViewsWithIds and the
        // layout's bound views, or the casts fail.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located the bound views by their tags. Clearing the tags leaves those views
        // with no tag set.
        this.ivProperty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvDate.setTag(null);
        this.tvGuardName.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvUnit.setTag(null);
        this.tvVisitorName.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view finds this same object.
        setRootTag(root);
        // Replaces the all-ones field value with 0x100 only. Every mask in executeBindings
        // includes 0x100, so the first pass reads all seven LiveData values and calls every
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits. Nothing is lost,
                // because 0x100 alone already selects every block.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass of executeBindings instead of updating the views inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so generic callers can tell the
        // variable is not part of this layout. A value of the wrong type for viewModel fails in
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x80, so one new model re-reads all seven
            // LiveData values and moves each observer to the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the bindable viewModel property changed.
        // requestRebind then schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. The
        // order, 0 for car plate through 6 for guard name, must stay in step with those calls and
        // with the bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCarPlateNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetVisitorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetPropertyImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetPropertyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetUnitTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGetGuardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelGetCarPlateNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCarPlateNumber, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set and true
        // returned, which makes ViewDataBinding schedule a rebind. The other six handlers do the
        // same with bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVisitorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetVisitorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPropertyImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPropertyImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPropertyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetPropertyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUnitTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetUnitTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetGuardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetGuardName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that lands
            // while the views are updating then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCarPlateNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetVisitorName = null;
        java.lang.String viewModelGetPropertyImageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPropertyImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPropertyName = null;
        java.lang.String viewModelGetCarPlateNumberGet = null;
        java.lang.String viewModelGetVisitorNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUnitTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetDateTime = null;
        java.lang.String viewModelGetUnitTitleGet = null;
        java.lang.String viewModelGetDateTimeGet = null;
        java.lang.String viewModelGetPropertyNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetGuardName = null;
        // Read once into a local, so the whole pass works from a single model reference.
        com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalViewModel viewModel = mViewModel;
        java.lang.String viewModelGetGuardNameGet = null;

        // 0x1ff covers all nine bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0x1 for the car plate plus 0x80 for a new model and 0x100 for a full
            // invalidate. For example, a snapshot of 0x1 runs only this block and the tvCarPlate
            // adapter, while 0x80 runs every block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCarPlateNumber()
                        viewModelGetCarPlateNumber = viewModel.getCarPlateNumber();
                    }
                    // With a null model, the LiveData stays null and the observer for id 0 is
                    // removed. Otherwise the observer moves to the current LiveData, replacing one
                    // held from an older model.
                    updateLiveDataRegistration(0, viewModelGetCarPlateNumber);


                    if (viewModelGetCarPlateNumber != null) {
                        // read viewModel.getCarPlateNumber().getValue()
                        viewModelGetCarPlateNumberGet = viewModelGetCarPlateNumber.getValue();
                    }
            }
            // The same pattern for the visitor name: bit 0x2 plus 0x180, local field id 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisitorName()
                        viewModelGetVisitorName = viewModel.getVisitorName();
                    }
                    updateLiveDataRegistration(1, viewModelGetVisitorName);


                    if (viewModelGetVisitorName != null) {
                        // read viewModel.getVisitorName().getValue()
                        viewModelGetVisitorNameGet = viewModelGetVisitorName.getValue();
                    }
            }
            // Property image: bit 0x4 plus 0x180, local field id 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPropertyImage()
                        viewModelGetPropertyImage = viewModel.getPropertyImage();
                    }
                    updateLiveDataRegistration(2, viewModelGetPropertyImage);


                    if (viewModelGetPropertyImage != null) {
                        // read viewModel.getPropertyImage().getValue()
                        viewModelGetPropertyImageGet = viewModelGetPropertyImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPropertyName()
                        viewModelGetPropertyName = viewModel.getPropertyName();
                    }
                    updateLiveDataRegistration(3, viewModelGetPropertyName);


                    if (viewModelGetPropertyName != null) {
                        // read viewModel.getPropertyName().getValue()
                        viewModelGetPropertyNameGet = viewModelGetPropertyName.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUnitTitle()
                        viewModelGetUnitTitle = viewModel.getUnitTitle();
                    }
                    updateLiveDataRegistration(4, viewModelGetUnitTitle);


                    if (viewModelGetUnitTitle != null) {
                        // read viewModel.getUnitTitle().getValue()
                        viewModelGetUnitTitleGet = viewModelGetUnitTitle.getValue();
                    }
            }
            // 0x1a0 is 0x100 | 0x80 | 0x20, the date-time bit, local field id 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDateTime()
                        viewModelGetDateTime = viewModel.getDateTime();
                    }
                    updateLiveDataRegistration(5, viewModelGetDateTime);


                    if (viewModelGetDateTime != null) {
                        // read viewModel.getDateTime().getValue()
                        viewModelGetDateTimeGet = viewModelGetDateTime.getValue();
                    }
            }
            // 0x1c0 adds bit 0x40 for the guard name, local field id 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGuardName()
                        viewModelGetGuardName = viewModel.getGuardName();
                    }
                    updateLiveDataRegistration(6, viewModelGetGuardName);


                    if (viewModelGetGuardName != null) {
                        // read viewModel.getGuardName().getValue()
                        viewModelGetGuardNameGet = viewModelGetGuardName.getValue();
                    }
            }
        }
        // The adapters run after all the reads and use the same masks, so each view is updated
        // exactly when its LiveData was re-read. Each adapter receives the LiveData object itself,
        // which is null when there is no model.
        if ((dirtyFlags & 0x184L) != 0) {

            // The property image goes through setMutableCropImageURL, while the six text views all
            // use setMutableText.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableCropImageURL(this.ivProperty, viewModelGetPropertyImage);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvCarPlate, viewModelGetCarPlateNumber);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvDate, viewModelGetDateTime);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvGuardName, viewModelGetGuardName);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvPropertyName, viewModelGetPropertyName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvUnit, viewModelGetUnitTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvVisitorName, viewModelGetVisitorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.carPlateNumber
        flag 1 (0x2L): viewModel.visitorName
        flag 2 (0x4L): viewModel.propertyImage
        flag 3 (0x8L): viewModel.propertyName
        flag 4 (0x10L): viewModel.unitTitle
        flag 5 (0x20L): viewModel.dateTime
        flag 6 (0x40L): viewModel.guardName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
