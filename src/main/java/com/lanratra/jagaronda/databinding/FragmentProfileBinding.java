/*
 * Typed handle for the fragment_profile layout: seventeen view references, most of them buttons,
 * and a ProfileViewModel variable. A subclass must map the inflated views into the constructor
 * arguments and implement setViewModel. Callers obtain the binding through the static inflate and
 * bind methods, which all resolve through R.layout.fragment_profile and use the default binding
 * component unless one is passed.
 */
package com.lanratra.jagaronda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.R;
import com.lanratra.jagaronda.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmergencyContact;

  @NonNull
  public final Button btnEula;

  @NonNull
  public final Button btnFamily;

  @NonNull
  public final Button btnIntercom;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final Button btnProperty;

  @NonNull
  public final ImageButton btnQr;

  @NonNull
  public final Button btnSubscription;

  @NonNull
  public final Button btnTransactionHistory;

  @NonNull
  public final Button btnVisitorHistory;

  @NonNull
  public final CardView cvProfilePicture;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalProperty;

  @NonNull
  public final TextView tvUnread;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, and it is
   * null before any model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding before any view is stored. Ten parameters share the
   * Button type and three share TextView, so a swapped argument in a subclass still compiles and
   * binds the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmergencyContact, Button btnEula, Button btnFamily, Button btnIntercom,
      Button btnLogout, Button btnNotification, Button btnProperty, ImageButton btnQr,
      Button btnSubscription, Button btnTransactionHistory, Button btnVisitorHistory,
      CardView cvProfilePicture, ImageView ivProfile, RelativeLayout rlHeader, TextView tvName,
      TextView tvTotalProperty, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmergencyContact = btnEmergencyContact;
    this.btnEula = btnEula;
    this.btnFamily = btnFamily;
    this.btnIntercom = btnIntercom;
    this.btnLogout = btnLogout;
    this.btnNotification = btnNotification;
    this.btnProperty = btnProperty;
    this.btnQr = btnQr;
    this.btnSubscription = btnSubscription;
    this.btnTransactionHistory = btnTransactionHistory;
    this.btnVisitorHistory = btnVisitorHistory;
    this.cvProfilePicture = cvProfilePicture;
    this.ivProfile = ivProfile;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
    this.tvTotalProperty = tvTotalProperty;
    this.tvUnread = tvUnread;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends its layout
   * parameters to the new view.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profile layout inflated with data binding, because the
   * lookup uses that layout id.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
