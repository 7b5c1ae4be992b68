/*
 * Concrete binding for fragment_home that pushes six HomeViewModel LiveData fields and the model's
 * adapter into the views. Changes arrive in three ways: setViewModel sets bit 0x40, a change on a
 * registered LiveData reaches onFieldChange and sets that field's bit (0x1 to 0x20), and
 * invalidateAll sets 0x80. Each of these leads to a rebind request. executeBindings later takes
 * and clears the accumulated bits under the lock, re-reads and re-registers only the LiveData
 * whose masks match, and passes them to BindingAdaptersKt. Every mask contains 0x40 and 0x80, so a
 * new model or a full invalidation refreshes every bound view.
 */
package com.lanratra.jagaronda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.BR;
import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.utils.BindingAdaptersKt;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings fills slots 7 to 12 by looking up these view ids. Slots 0 to 6 hold the root and
    // the six views whose tags are cleared in the constructor. Changing a slot number here means
    // changing the matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlay, 7);
    sViewsWithIds.put(R.id.guide, 8);
    sViewsWithIds.put(R.id.btn_emergency, 9);
    sViewsWithIds.put(R.id.rl_property_unit, 10);
    sViewsWithIds.put(R.id.ll_property_unit, 11);
    sViewsWithIds.put(R.id.btn_call, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks root and returns a 13-slot array, which the private constructor casts into
   * the typed fields.
   */
  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable slots: one for each LiveData, ids 0 to 5, as used by
    // onFieldChange and by the registration calls in executeBindings.
    super(bindingComponent, root, 6
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageButton) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.View) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // These tags are cleared once mapBindings has used them to locate the bound views.
    this.btnArrowLeft.setTag(null);
    this.btnArrowRight.setTag(null);
    this.ivBanner.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pager.setTag(null);
    this.tvProperty.setTag(null);
    this.tvUnit.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll then requests the first pass,
    // so the views get initial values, which are null while no model is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR because 0x80 on its own already matches every
        // mask in executeBindings, so any other pending bits would add nothing.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero bit means a pass is still owed; executeBindings resets the flags to 0 when it
    // runs.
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
      // Only variable id 1 is handled, and it is routed to setViewModel. Any other id returns
      // false and changes nothing. A value of the wrong type fails the cast with
      // ClassCastException.
      if (1 == variableId) {
        setViewModel((com.lanratra.jagaronda.ui.home.HomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanratra.jagaronda.ui.home.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in every mask, so a new model, including null, makes the next pass re-read
      // every LiveData and the adapter. With null, all adapters receive null and the old
      // registrations are dropped.
      mDirtyFlags |= 0x40L;
    }
    // notifyPropertyChanged(1) informs callbacks that observe this binding. requestRebind
    // schedules executeBindings instead of running it here.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and slot n
    // sets bit 1 << n. For example, slot 4 (unit title) sets 0x10. Unknown slots return false and
    // cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetLeftArrowVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelGetRightArrowVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelGetBannerImage((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
      case 3 :
        return onChangeViewModelGetPropertyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelGetUnitTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelGetBannerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetLeftArrowVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLeftArrowVisibility, int fieldId) {
    // Only BR._all marks the field dirty. Returning true makes the base class request a rebind,
    // and bit 0x1 then selects the left-arrow block in executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetRightArrowVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetRightArrowVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 refreshes only the banner image URI. The banner's visibility has its own bit, 0x20.
   */
  private boolean onChangeViewModelGetBannerImage(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelGetBannerImage, int fieldId) {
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
  private boolean onChangeViewModelGetBannerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetBannerVisibility, int fieldId) {
    // Bit 0x20 matches only mask 0xe0, which drives the visibility of ivBanner.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and clearing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts null, so a missing model or a missing LiveData reaches the adapters as
    // null.
    java.lang.Integer viewModelGetLeftArrowVisibilityGetValue = null;
    com.lanratra.jagaronda.adapter.PropertyPagerAdapter viewModelAdapter = null;
    java.lang.Integer viewModelGetRightArrowVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLeftArrowVisibility = null;
    com.lanratra.jagaronda.ui.home.HomeViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetRightArrowVisibility = null;
    java.lang.Integer viewModelGetBannerVisibilityGetValue = null;
    androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelGetBannerImage = null;
    java.lang.String viewModelGetPropertyNameGetValue = null;
    java.lang.String viewModelGetUnitTitleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetBannerVisibility = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPropertyName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetUnitTitle = null;

    // 0xff covers all eight bits; when none is set, nothing is read, registered or written.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 is 0x80 | 0x40 | 0x01: a full invalidation, a new model or a left-arrow change. For
      // example, a unit-title change alone gives 0x10, and 0x10 & 0xc1 is 0, so this block is
      // skipped.
      if ((dirtyFlags & 0xc1L) != 0) {

          if (viewModel != null) {
            // read viewModel.getLeftArrowVisibility()
            viewModelGetLeftArrowVisibility = viewModel.getLeftArrowVisibility();
          }
          // Registration is refreshed even when the model is null. Passing null removes the
          // observer from the previous LiveData in slot 0, and a new LiveData replaces it.
          // LiveData only delivers changes once a lifecycle owner is set on the binding.
          updateLiveDataRegistration(0, viewModelGetLeftArrowVisibility);


          if (viewModelGetLeftArrowVisibility != null) {
            // read viewModel.getLeftArrowVisibility().getValue()
            viewModelGetLeftArrowVisibilityGetValue = viewModelGetLeftArrowVisibility.getValue();
          }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (viewModel != null) {
            // read viewModel.getRightArrowVisibility()
            viewModelGetRightArrowVisibility = viewModel.getRightArrowVisibility();
          }
          updateLiveDataRegistration(1, viewModelGetRightArrowVisibility);


          if (viewModelGetRightArrowVisibility != null) {
            // read viewModel.getRightArrowVisibility().getValue()
            viewModelGetRightArrowVisibilityGetValue = viewModelGetRightArrowVisibility.getValue();
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (viewModel != null) {
            // read viewModel.getBannerImage()
            viewModelGetBannerImage = viewModel.getBannerImage();
          }
          updateLiveDataRegistration(2, viewModelGetBannerImage);


          if (viewModelGetBannerImage != null) {
            // read viewModel.getBannerImage().getValue()
            viewModelGetBannerImage.getValue();
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (viewModel != null) {
            // read viewModel.getPropertyName()
            viewModelGetPropertyName = viewModel.getPropertyName();
          }
          updateLiveDataRegistration(3, viewModelGetPropertyName);


          if (viewModelGetPropertyName != null) {
            // read viewModel.getPropertyName().getValue()
            viewModelGetPropertyNameGetValue = viewModelGetPropertyName.getValue();
          }
      }
      // 0xd0 is 0x80 | 0x40 | 0x10, so only a unit-title change, a new model or a full
      // invalidation reaches this block.
      if ((dirtyFlags & 0xd0L) != 0) {

          if (viewModel != null) {
            // read viewModel.getUnitTitle()
            viewModelGetUnitTitle = viewModel.getUnitTitle();
          }
          updateLiveDataRegistration(4, viewModelGetUnitTitle);


          if (viewModelGetUnitTitle != null) {
            // read viewModel.getUnitTitle().getValue()
            viewModelGetUnitTitleGetValue = viewModelGetUnitTitle.getValue();
          }
      }
      // 0xe0 pairs bannerVisibility (0x20) with the model and invalidation bits. A bannerImage
      // change (0x4) does not enter this block.
      if ((dirtyFlags & 0xe0L) != 0) {

          if (viewModel != null) {
            // read viewModel.getBannerVisibility()
            viewModelGetBannerVisibility = viewModel.getBannerVisibility();
          }
          updateLiveDataRegistration(5, viewModelGetBannerVisibility);


          if (viewModelGetBannerVisibility != null) {
            // read viewModel.getBannerVisibility().getValue()
            viewModelGetBannerVisibilityGetValue = viewModelGetBannerVisibility.getValue();
          }
      }
      // The adapter has no observable slot. A different adapter returned by getAdapter reaches the
      // pager only after setViewModel or invalidateAll, which make up mask 0xc0.
      if ((dirtyFlags & 0xc0L) != 0) {

          if (viewModel != null) {
            // read viewModel.getAdapter()
            viewModelAdapter = viewModel.getAdapter();
          }
      }
    }
    // View updates reuse the masks from the reads above, so a view is touched only when its source
    // was re-read in this pass.
    if ((dirtyFlags & 0xc1L) != 0) {

        // The adapter receives the LiveData object rather than the value read above.
        BindingAdaptersKt.setMutableVisibility(this.btnArrowLeft, viewModelGetLeftArrowVisibility);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        BindingAdaptersKt.setMutableVisibility(this.btnArrowRight, viewModelGetRightArrowVisibility);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        BindingAdaptersKt.setMutableVisibility(this.ivBanner, viewModelGetBannerVisibility);
    }
    // ivBanner is written twice under different masks: its visibility is updated above and its
    // image here, and each can change without the other.
    if ((dirtyFlags & 0xc4L) != 0) {

        BindingAdaptersKt.setMutableImageURI(this.ivBanner, viewModelGetBannerImage);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // With no model, viewModelAdapter is still null here, and the pager receives null.
        BindingAdaptersKt.setAdapter(this.pager, viewModelAdapter);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        BindingAdaptersKt.setMutableText(this.tvProperty, viewModelGetPropertyName);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        BindingAdaptersKt.setMutableText(this.tvUnit, viewModelGetUnitTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.leftArrowVisibility
        flag 1 (0x2L): viewModel.rightArrowVisibility
        flag 2 (0x4L): viewModel.bannerImage
        flag 3 (0x8L): viewModel.propertyName
        flag 4 (0x10L): viewModel.unitTitle
        flag 5 (0x20L): viewModel.bannerVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
