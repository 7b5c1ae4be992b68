/*
 * Concrete binding for fragment_locate_guard that drives two views from LocateGuardViewModel: the
 * enabled state of btnCp, from an ObservableBoolean, and the visibility of an unnamed view, from a
 * LiveData. Observable changes set bit 0x1 or 0x2 through onFieldChange, setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits under the lock, re-reads and
 * re-registers the sources whose masks match, and then updates the matching views.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.utils.BindingAdaptersKt;

public class FragmentLocateGuardBindingImpl extends FragmentLocateGuardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id table are needed: mapBindings fills all three slots (root,
    // button and slot-2 view) without one.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The slot-2 view has no public field; its visibility follows getOverlayVisibility of the model.
   */
  @NonNull
  private final View mboundView2;

  public FragmentLocateGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLocateGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 2 observable slots: 0 for the ObservableBoolean and 1 for the LiveData.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        );
    this.btnCp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with only bit 0x8 set, which matches both masks. Until a model arrives, btnCp is
    // disabled and the visibility adapter receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
      // Only id 1 is handled; any other id returns false and changes nothing.
      if (1 == variableId) {
        setViewModel((com.lanratra.jagaronda.ui.locateguard.LocateGuardViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanratra.jagaronda.ui.locateguard.LocateGuardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks (0xd and 0xe), so a new model re-reads both sources.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is registered as an Observable with updateRegistration, and slot 1 with
    // updateLiveDataRegistration. Each slot sets bit 1 << slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelGetOverlayVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetButtonEnable(androidx.databinding.ObservableBoolean ViewModelGetButtonEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetOverlayVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetOverlayVisibility, int fieldId) {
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
    // Reading and clearing the flags under the lock means changes made during this pass schedule
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults to false, so btnCp is disabled whenever the model or its buttonEnable field is
    // null.
    boolean viewModelGetButtonEnableGet = false;
    androidx.databinding.ObservableBoolean viewModelGetButtonEnable = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetOverlayVisibility = null;
    java.lang.Integer viewModelGetOverlayVisibilityGetValue = null;
    com.lanratra.jagaronda.ui.locateguard.LocateGuardViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x8 | 0x4 | 0x1. An overlay change alone gives 0x2, and 0x2 & 0xd is 0, so the
      // button is left untouched.
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.buttonEnable
            viewModelGetButtonEnable = viewModel.getButtonEnable();
          }
          // Passing null when there is no model removes the observer from the previous
          // ObservableBoolean.
          updateRegistration(0, viewModelGetButtonEnable);


          if (viewModelGetButtonEnable != null) {
            // read viewModel.buttonEnable.get()
            viewModelGetButtonEnableGet = viewModelGetButtonEnable.get();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.overlayVisibility
            viewModelGetOverlayVisibility = viewModel.getOverlayVisibility();
          }
          updateLiveDataRegistration(1, viewModelGetOverlayVisibility);


          if (viewModelGetOverlayVisibility != null) {
            // read viewModel.overlayVisibility.getValue()
            viewModelGetOverlayVisibilityGetValue = viewModelGetOverlayVisibility.getValue();
          }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.btnCp.setEnabled(viewModelGetButtonEnableGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The adapter receives the LiveData object itself rather than the value read above.
        BindingAdaptersKt.setMutableVisibility(this.mboundView2, viewModelGetOverlayVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnable
        flag 1 (0x2L): viewModel.overlayVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
