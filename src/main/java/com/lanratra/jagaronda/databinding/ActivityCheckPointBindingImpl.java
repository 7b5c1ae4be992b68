/*
 * Binds the check-point screen's views to a CheckPointViewModel. Changes from eleven observable
 * holders become bits of one dirty mask, and the next rebind applies only the view updates those
 * bits affect. setViewModel, invalidateAll and onFieldChange set bits under the object lock and
 * then ask for a rebind. executeBindings takes and clears the mask, re-reads the dirty holders
 * from the view model, re-registers listeners on them, and pushes their values or the holders to
 * the views. Bit 11 (view model replaced) and bit 12 (full invalidation) appear in every section
 * mask, so either one refreshes every view.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;

/**
 * Observable slots are numbered 0 to 10, and the same numbers are used in onFieldChange, in the
 * registration calls and as bit positions. A new observable would need its own slot, case and bit.
 * The view-model and invalidation bits, now 0x800 and 0x1000, would then have to move up, along
 * with every mask that contains them.
 */
public class ActivityCheckPointBindingImpl extends ActivityCheckPointBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this root alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the bindings array. These six views carry no binding expression,
     * are found only by id, and take indices 13 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_title, 15);
        sViewsWithIds.put(R.id.ll_week_month, 16);
        sViewsWithIds.put(R.id.ll_pass_by, 17);
        sViewsWithIds.put(R.id.ll_way_point, 18);
    }
    /**
     * Root ConstraintLayout at index 0. The base class has no field for it, so it is kept here to
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * FrameLayout at index 11, whose visibility follows the same contentVisibility holder as
     * cvHeader and rlFilter.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;

    /**
     * The array size 19 covers indices 0 to 18. Indices 0 to 12 hold the views that have
     * expressions, and 13 to 18 come from sViewsWithIds.
     */
    public ActivityCheckPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 of onFieldChange. The cast
        // order must follow the base constructor's parameter order so that each index lands in the
        // matching field.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on views that carry expressions only served to find them during mapBindings, so
        // they are cleared once the fields hold the views.
        this.btnFilter.setTag(null);
        this.btnPassBy.setTag(null);
        this.btnWayPoint.setTag(null);
        this.cvHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.rlFilter.setTag(null);
        this.seperator.setTag(null);
        this.tvPassBy.setTag(null);
        this.tvWayPoint.setTag(null);
        this.tvWeekMonth.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        // Sets bit 12 so the first pass fills every view even before a view model is set. With no
        // view model, every holder reads as null and every int as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because bit 12 alone falls inside every
                // section mask and any other pending bit would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The actual view update happens in a later executeBindings pass, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone bit 12 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the same id setViewModel notifies, is accepted. Any other id returns
     * false so the caller knows this layout has no such variable. A non-null value of the wrong
     * type under id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.checkpoint.CheckPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model, even with null, sets bit 11. Example: the mask becomes 0x800, and
     * 0x800 & 0x1801 is non-zero, as it is for every other section mask. The next pass therefore
     * re-reads every holder from the new instance and moves each slot's listener off the old
     * holders.
     */
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.checkpoint.CheckPointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when a registered holder fires. localFieldId is the slot number given to
     * updateRegistration or updateLiveDataRegistration, and returning true makes the caller
     * schedule a rebind. Example: a change on slot 4 (tvPassBy) sets bit 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetBtnWayPointVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetTvWayPoint((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGetBtnPassByVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGetBtnFilterText((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGetTvPassBy((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelGetContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelGetTvWeekOrMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelGetSeperatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelGetTotalWayPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGetTotalPassBy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot leaves the mask unchanged and asks for no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the all-properties id these holders report on change, sets the bit. Any
     * other property id is ignored and returns false.
     */
    private boolean onChangeViewModelGetBtnWayPointVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetBtnWayPointVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt holders arrive through the same path as the LiveData ones; only the bit
     * differs, here 0x2.
     */
    private boolean onChangeViewModelGetTvWayPoint(androidx.databinding.ObservableInt ViewModelGetTvWayPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBtnPassByVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetBtnPassByVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBtnFilterText(androidx.databinding.ObservableInt ViewModelGetBtnFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTvPassBy(androidx.databinding.ObservableInt ViewModelGetTvPassBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTvWeekOrMonth(androidx.databinding.ObservableInt ViewModelGetTvWeekOrMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSeperatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetSeperatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The String holders, bits 9 and 10, feed the two total text views rather than any button.
     */
    private boolean onChangeViewModelGetTotalWayPoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTotalWayPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTotalPassBy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTotalPassBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. Changes that arrive while the views are
        // being updated then set fresh bits and schedule another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. A section whose bit is clear leaves its local untouched, but
        // its view update below is skipped too, because each update tests the same mask as its
        // read.
        int jAVA_EXPRESSIONViewModelGetBtnFilterTextAndroidxDatabindingObservableFieldsGetIntDONOTSET = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> jAVA_EXPRESSIONViewModelGetBtnPassByVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> jAVA_EXPRESSIONViewModelGetBtnWayPointVisibility = null;
        androidx.databinding.ObservableInt jAVA_EXPRESSIONViewModelGetBtnFilterText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> jAVA_EXPRESSIONViewModelGetTotalWayPoint = null;
        int jAVA_EXPRESSIONViewModelGetTvPassByAndroidxDatabindingObservableFieldsGetIntDONOTSET = 0;
        androidx.databinding.ObservableInt jAVA_EXPRESSIONViewModelGetTvWayPoint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> jAVA_EXPRESSIONViewModelGetContentVisibility = null;
        int jAVA_EXPRESSIONViewModelGetTvWeekOrMonthAndroidxDatabindingObservableFieldsGetIntDONOTSET = 0;
        int jAVA_EXPRESSIONViewModelGetTvWayPointAndroidxDatabindingObservableFieldsGetIntDONOTSET = 0;
        androidx.databinding.ObservableInt jAVA_EXPRESSIONViewModelGetTvWeekOrMonth = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> jAVA_EXPRESSIONViewModelGetLoadingVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> jAVA_EXPRESSIONViewModelGetSeperatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> jAVA_EXPRESSIONViewModelGetTotalPassBy = null;
        androidx.databinding.ObservableInt jAVA_EXPRESSIONViewModelGetTvPassBy = null;
        com.lanratra.jagaronda.adapter.CheckPointAdapter jAVA_EXPRESSIONViewModelGetAdapter = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.lanratra.jagaronda.ui.checkpoint.CheckPointViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12, every bit defined here.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (btnWayPointVisibility) plus bits 11 and 12.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnWayPointVisibility()
                        jAVA_EXPRESSIONViewModelGetBtnWayPointVisibility = viewModel.getBtnWayPointVisibility();
                    }
                    // Registering slot 0 with the current holder moves the listener off any
                    // previous holder. LiveData changes reach onFieldChange only while the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(0, jAVA_EXPRESSIONViewModelGetBtnWayPointVisibility);


                    if (jAVA_EXPRESSIONViewModelGetBtnWayPointVisibility != null) {
                        // read viewModel.getBtnWayPointVisibility().getValue()
                        jAVA_EXPRESSIONViewModelGetBtnWayPointVisibility.getValue();
                    }
            }
            // 0x1802 is bit 1 plus bits 11 and 12. This ObservableInt is read with get(), so with
            // a null view model the int stays 0.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTvWayPoint()
                        jAVA_EXPRESSIONViewModelGetTvWayPoint = viewModel.getTvWayPoint();
                    }
                    // ObservableInt holders use updateRegistration, while the LiveData ones use
                    // updateLiveDataRegistration.
                    updateRegistration(1, jAVA_EXPRESSIONViewModelGetTvWayPoint);


                    if (jAVA_EXPRESSIONViewModelGetTvWayPoint != null) {
                        // read ViewModel.getTvWayPoint().get()
                        jAVA_EXPRESSIONViewModelGetTvWayPointAndroidxDatabindingObservableFieldsGetIntDONOTSET = jAVA_EXPRESSIONViewModelGetTvWayPoint.get();
                    }
            }
            // 0x1804 is bit 2 (btnPassByVisibility) plus bits 11 and 12.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnPassByVisibility()
                        jAVA_EXPRESSIONViewModelGetBtnPassByVisibility = viewModel.getBtnPassByVisibility();
                    }
                    updateLiveDataRegistration(2, jAVA_EXPRESSIONViewModelGetBtnPassByVisibility);


                    if (jAVA_EXPRESSIONViewModelGetBtnPassByVisibility != null) {
                        // read viewModel.getBtnPassByVisibility().getValue()
                        jAVA_EXPRESSIONViewModelGetBtnPassByVisibility.getValue();
                    }
            }
            // 0x1808 is bit 3 (btnFilterText) plus bits 11 and 12.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnFilterText()
                        jAVA_EXPRESSIONViewModelGetBtnFilterText = viewModel.getBtnFilterText();
                    }
                    updateRegistration(3, jAVA_EXPRESSIONViewModelGetBtnFilterText);


                    if (jAVA_EXPRESSIONViewModelGetBtnFilterText != null) {
                        // read ViewModel.getBtnFilterText().get()
                        jAVA_EXPRESSIONViewModelGetBtnFilterTextAndroidxDatabindingObservableFieldsGetIntDONOTSET = jAVA_EXPRESSIONViewModelGetBtnFilterText.get();
                    }
            }
            // 0x1810 is bit 4 (tvPassBy) plus bits 11 and 12.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTvPassBy()
                        jAVA_EXPRESSIONViewModelGetTvPassBy = viewModel.getTvPassBy();
                    }
                    updateRegistration(4, jAVA_EXPRESSIONViewModelGetTvPassBy);


                    if (jAVA_EXPRESSIONViewModelGetTvPassBy != null) {
                        // read ViewModel.getTvPassBy().get()
                        jAVA_EXPRESSIONViewModelGetTvPassByAndroidxDatabindingObservableFieldsGetIntDONOTSET = jAVA_EXPRESSIONViewModelGetTvPassBy.get();
                    }
            }
            // 0x1820 is bit 5 (loadingVisibility) plus bits 11 and 12.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        jAVA_EXPRESSIONViewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(5, jAVA_EXPRESSIONViewModelGetLoadingVisibility);


                    if (jAVA_EXPRESSIONViewModelGetLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().getValue()
                        jAVA_EXPRESSIONViewModelGetLoadingVisibility.getValue();
                    }
            }
            // 0x1840 is bit 6 (contentVisibility) plus bits 11 and 12.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentVisibility()
                        jAVA_EXPRESSIONViewModelGetContentVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(6, jAVA_EXPRESSIONViewModelGetContentVisibility);


                    if (jAVA_EXPRESSIONViewModelGetContentVisibility != null) {
                        // read viewModel.getContentVisibility().getValue()
                        jAVA_EXPRESSIONViewModelGetContentVisibility.getValue();
                    }
            }
            // 0x1880 is bit 7 (tvWeekOrMonth) plus bits 11 and 12.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTvWeekOrMonth()
                        jAVA_EXPRESSIONViewModelGetTvWeekOrMonth = viewModel.getTvWeekOrMonth();
                    }
                    updateRegistration(7, jAVA_EXPRESSIONViewModelGetTvWeekOrMonth);


                    if (jAVA_EXPRESSIONViewModelGetTvWeekOrMonth != null) {
                        // read ViewModel.getTvWeekOrMonth().get()
                        jAVA_EXPRESSIONViewModelGetTvWeekOrMonthAndroidxDatabindingObservableFieldsGetIntDONOTSET = jAVA_EXPRESSIONViewModelGetTvWeekOrMonth.get();
                    }
            }
            // 0x1900 is bit 8 (seperatorVisibility) plus bits 11 and 12.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSeperatorVisibility()
                        jAVA_EXPRESSIONViewModelGetSeperatorVisibility = viewModel.getSeperatorVisibility();
                    }
                    updateLiveDataRegistration(8, jAVA_EXPRESSIONViewModelGetSeperatorVisibility);


                    if (jAVA_EXPRESSIONViewModelGetSeperatorVisibility != null) {
                        // read viewModel.getSeperatorVisibility().getValue()
                        jAVA_EXPRESSIONViewModelGetSeperatorVisibility.getValue();
                    }
            }
            // 0x1800 has no bit of its own because the adapter is not observed. It is re-read only
            // when the view model is replaced or everything is invalidated, so changing what
            // getAdapter returns on the same view model does not reach the RecyclerView.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        jAVA_EXPRESSIONViewModelGetAdapter = viewModel.getAdapter();
                    }
            }
            // 0x1a00 is bit 9 (totalWayPoint) plus bits 11 and 12.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalWayPoint()
                        jAVA_EXPRESSIONViewModelGetTotalWayPoint = viewModel.getTotalWayPoint();
                    }
                    updateLiveDataRegistration(9, jAVA_EXPRESSIONViewModelGetTotalWayPoint);


                    if (jAVA_EXPRESSIONViewModelGetTotalWayPoint != null) {
                        // read viewModel.getTotalWayPoint().getValue()
                        jAVA_EXPRESSIONViewModelGetTotalWayPoint.getValue();
                    }
            }
            // 0x1c00 is bit 10 (totalPassBy) plus bits 11 and 12.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalPassBy()
                        jAVA_EXPRESSIONViewModelGetTotalPassBy = viewModel.getTotalPassBy();
                    }
                    updateLiveDataRegistration(10, jAVA_EXPRESSIONViewModelGetTotalPassBy);


                    if (jAVA_EXPRESSIONViewModelGetTotalPassBy != null) {
                        // read viewModel.getTotalPassBy().getValue()
                        jAVA_EXPRESSIONViewModelGetTotalPassBy.getValue();
                    }
            }
        }
        // Each update tests the same mask as its read section, so a view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x1808L) != 0) {

            // TextView.setText(int) treats the int as a string resource id, so the holder supplies
            // which string to show, not a number to print.
            this.btnFilter.setText(jAVA_EXPRESSIONViewModelGetBtnFilterTextAndroidxDatabindingObservableFieldsGetIntDONOTSET);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The tvPassBy holder labels btnPassBy, while the tvPassBy view gets totalPassBy
            // further down.
            this.btnPassBy.setText(jAVA_EXPRESSIONViewModelGetTvPassByAndroidxDatabindingObservableFieldsGetIntDONOTSET);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The adapter receives the LiveData holder itself, not its current value.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.btnPassBy, jAVA_EXPRESSIONViewModelGetBtnPassByVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.btnWayPoint.setText(jAVA_EXPRESSIONViewModelGetTvWayPointAndroidxDatabindingObservableFieldsGetIntDONOTSET);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.btnWayPoint, jAVA_EXPRESSIONViewModelGetBtnWayPointVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // One contentVisibility holder drives three views: cvHeader, the FrameLayout at index
            // 11 and rlFilter.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.cvHeader, jAVA_EXPRESSIONViewModelGetContentVisibility);
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView11, jAVA_EXPRESSIONViewModelGetContentVisibility);
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.rlFilter, jAVA_EXPRESSIONViewModelGetContentVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.progressBar, jAVA_EXPRESSIONViewModelGetLoadingVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Runs only for bits 11 and 12, matching the adapter read above.
            com.lanratra.jagaronda.utils.BindingAdaptersKt.setAdapter(this.recyclerView, jAVA_EXPRESSIONViewModelGetAdapter);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableVisibility(this.seperator, jAVA_EXPRESSIONViewModelGetSeperatorVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvPassBy, jAVA_EXPRESSIONViewModelGetTotalPassBy);
        }
        // Example: if only totalWayPoint fires, the mask is 0x200. Of all the masks only 0x1a00
        // shares that bit, so tvWayPoint is the only view updated.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.lanratra.jagaronda.utils.BindingAdaptersKt.setMutableText(this.tvWayPoint, jAVA_EXPRESSIONViewModelGetTotalWayPoint);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // This int is also passed to setText(int) as a string resource id.
            this.tvWeekMonth.setText(jAVA_EXPRESSIONViewModelGetTvWeekOrMonthAndroidxDatabindingObservableFieldsGetIntDONOTSET);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnWayPointVisibility
        flag 1 (0x2L): viewModel.tvWayPoint
        flag 2 (0x4L): viewModel.btnPassByVisibility
        flag 3 (0x8L): viewModel.btnFilterText
        flag 4 (0x10L): viewModel.tvPassBy
        flag 5 (0x20L): viewModel.loadingVisibility
        flag 6 (0x40L): viewModel.contentVisibility
        flag 7 (0x80L): viewModel.tvWeekOrMonth
        flag 8 (0x100L): viewModel.seperatorVisibility
        flag 9 (0x200L): viewModel.totalWayPoint
        flag 10 (0x400L): viewModel.totalPassBy
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
