/*
 * Keeps the payment method radio buttons in step with the view model by reading each button's
 * checked state from an ObservableBoolean that the view model returns. The binding listens to both
 * observables, so later changes re-check the buttons. All methods share one long of dirty bits.
 * The setter, invalidateAll and the two field listeners set bits under a lock and request a
 * rebind. executeBindings takes and clears the bits, then updates only the buttons whose bits were
 * set. The constructor calls invalidateAll last so that the first pass binds everything.
 */
package com.lanratra.jagaronda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;

public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have an id but no binding expression are listed here, at indexes 3 to 6;
        // the root and the two radio buttons at indexes 0 to 2 are found through their binding
        // tags instead.
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.btn_select, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of view slots, indexes 0 to 6, that the private constructor reads
        // back from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, 0 for the online ObservableBoolean and 1 for
        // the cash one, matching onFieldChange; note that rbCash comes from index 2 and rbOline
        // from index 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that the library used to locate these views, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.rbCash.setTag(null);
        this.rbOline.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance rather than building a new one.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules writes to
        // both radio buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x8 is inside both masks tested in
                // executeBindings, so on its own it forces both buttons to rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings; the all-ones start value makes
            // it true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel and leaves the binding unchanged,
        // so a caller can tell whether this layout declares that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, null included, makes the next pass
            // reread both observables and move the listeners onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; any other
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetRbOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGetRbCash((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetRbOnline(androidx.databinding.ObservableBoolean ViewModelGetRbOnline, int fieldId) {
        // Only a BR._all notification marks bit 0x1; returning true tells the library to schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRbCash(androidx.databinding.ObservableBoolean ViewModelGetRbCash, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelGetRbOnline = null;
        boolean viewModelGetRbOnlineGet = false;
        androidx.databinding.ObservableBoolean viewModelGetRbCash = null;
        boolean viewModelGetRbCashGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is bits 0x1, 0x4 and 0x8, so the online value is reread when its observable
            // fired, the view model changed or everything was invalidated; a cash-only change
            // gives dirtyFlags 0x2, and 0x2 & 0xd = 0 skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelGetRbOnline = viewModel.getRbOnline();
                }
                // Called even when the observable is null, so the listener on a previous view
                // model's observable is dropped.
                updateRegistration(0, viewModelGetRbOnline);

                // With no view model or no observable the value stays false, so the button is
                // shown unchecked.
                if (viewModelGetRbOnline != null) {
                    viewModelGetRbOnlineGet = viewModelGetRbOnline.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelGetRbCash = viewModel.getRbCash();
                }
                updateRegistration(1, viewModelGetRbCash);

                if (viewModelGetRbCash != null) {
                    viewModelGetRbCashGet = viewModelGetRbCash.get();
                }
            }
        }
        // The views are written only after all values are read; because each button has its own
        // mask, a change to one observable never touches the other button.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCash, viewModelGetRbCashGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOline, viewModelGetRbOnlineGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rbOnline
        flag 1 (0x2L): viewModel.rbCash
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
