/*
 * Turns layout resource ids and root view tags into concrete binding objects for the Android data
 * binding library. A static SparseIntArray maps each R.layout id to a local number from 1 to 59.
 * getDataBinder switches on that number, checks that the root view's tag is the exact string
 * "layout/<name>_0", and constructs the matching binding from the given component and view.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a map that is
 * filled on first use, and convertBrIdToString names binding variable ids 0 and 1. The local
 * numbers, the tag literals in the switch and the keys of the reverse map must stay in step: a
 * layout present in one and missing from another either returns null or throws.
 */
package com.lanratra.jagaronda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanratra.jagaronda.databinding.ActivityAddressInfoBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityAdminBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityAlertCompleteBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityAlertCountDownBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityChangePasswordBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityCheckPointBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityChequeInfoBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityChequeOrCashBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityCommunityDetailBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityContactListBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityCreateNoticeBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityCreatePasswordBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityCreateRouteBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityCustomPackageBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityEditIntercomBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityEditNoticeBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityEditNoticeDetailBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityEditUserBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityEmergencyAlertBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityEmergencyContactBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityEulaBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityForgotPasswordBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityGenerateCodeBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityInviteFamilyBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityLoginBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityMainBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityMyFamilyBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityMyIntercomBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityMyPropertyBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityMyQrBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityNotificationsBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityPaymentMethodBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityPaymentWebBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityPushNoticeBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityRefineLocationBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityRouteBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityRouteDetailBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityRouteNameBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityScannerBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySearchPropertyBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySearchStreetBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySearchUnitBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySelectUnitNoticeBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySelectedPackageBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySplashScreenBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySubscribePackageBindingImpl;
import com.lanratra.jagaronda.databinding.ActivitySubscriptionPlanBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityTransactionHistoryBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityUnitDetailBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityUserInfoBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityUserInformationBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityVerifyUserBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityVisitorArrivalBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityVisitorHistoryBindingImpl;
import com.lanratra.jagaronda.databinding.ActivityVoucherCodeBindingImpl;
import com.lanratra.jagaronda.databinding.FragmentCommunityBindingImpl;
import com.lanratra.jagaronda.databinding.FragmentHomeBindingImpl;
import com.lanratra.jagaronda.databinding.FragmentLocateGuardBindingImpl;
import com.lanratra.jagaronda.databinding.FragmentProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, only the static tables below, so every instance answers the
 * same way and a returned binding is never kept by the mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as a layout this mapper does not handle. A new layout needs a
   * fresh positive value that no other constant uses.
   */
  private static final int LAYOUT_ACTIVITYADDRESSINFO = 1;

  private static final int LAYOUT_ACTIVITYADMIN = 2;

  private static final int LAYOUT_ACTIVITYALERTCOMPLETE = 3;

  private static final int LAYOUT_ACTIVITYALERTCOUNTDOWN = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHECKPOINT = 6;

  private static final int LAYOUT_ACTIVITYCHEQUEINFO = 7;

  private static final int LAYOUT_ACTIVITYCHEQUEORCASH = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 10;

  private static final int LAYOUT_ACTIVITYCREATENOTICE = 11;

  private static final int LAYOUT_ACTIVITYCREATEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCREATEROUTE = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMPACKAGE = 14;

  private static final int LAYOUT_ACTIVITYEDITINTERCOM = 15;

  private static final int LAYOUT_ACTIVITYEDITNOTICE = 16;

  private static final int LAYOUT_ACTIVITYEDITNOTICEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYEDITUSER = 18;

  private static final int LAYOUT_ACTIVITYEMERGENCYALERT = 19;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 20;

  private static final int LAYOUT_ACTIVITYEULA = 21;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYGENERATECODE = 23;

  private static final int LAYOUT_ACTIVITYINVITEFAMILY = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMYFAMILY = 27;

  private static final int LAYOUT_ACTIVITYMYINTERCOM = 28;

  private static final int LAYOUT_ACTIVITYMYPROPERTY = 29;

  private static final int LAYOUT_ACTIVITYMYQR = 30;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 31;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 32;

  private static final int LAYOUT_ACTIVITYPAYMENTWEB = 33;

  private static final int LAYOUT_ACTIVITYPUSHNOTICE = 34;

  private static final int LAYOUT_ACTIVITYREFINELOCATION = 35;

  private static final int LAYOUT_ACTIVITYROUTE = 36;

  private static final int LAYOUT_ACTIVITYROUTEDETAIL = 37;

  private static final int LAYOUT_ACTIVITYROUTENAME = 38;

  private static final int LAYOUT_ACTIVITYSCANNER = 39;

  private static final int LAYOUT_ACTIVITYSEARCHPROPERTY = 40;

  private static final int LAYOUT_ACTIVITYSEARCHSTREET = 41;

  private static final int LAYOUT_ACTIVITYSEARCHUNIT = 42;

  /**
   * Value 44 is declared before 43 because the numbers follow the order of the layout names.
   * activity_select_unit_notice sorts before activity_selected_package since '_' precedes 'e',
   * while the constant names sort the other way since 'E' precedes 'U'. Only the values matter to
   * the lookup and the switch, so the declaration order has no effect.
   */
  private static final int LAYOUT_ACTIVITYSELECTEDPACKAGE = 44;

  private static final int LAYOUT_ACTIVITYSELECTUNITNOTICE = 43;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 45;

  private static final int LAYOUT_ACTIVITYSUBSCRIBEPACKAGE = 46;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLAN = 47;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 48;

  private static final int LAYOUT_ACTIVITYUNITDETAIL = 49;

  private static final int LAYOUT_ACTIVITYUSERINFO = 50;

  private static final int LAYOUT_ACTIVITYUSERINFORMATION = 51;

  private static final int LAYOUT_ACTIVITYVERIFYUSER = 52;

  private static final int LAYOUT_ACTIVITYVISITORARRIVAL = 53;

  private static final int LAYOUT_ACTIVITYVISITORHISTORY = 54;

  private static final int LAYOUT_ACTIVITYVOUCHERCODE = 55;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTLOCATEGUARD = 58;

  /**
   * 59 is the highest local number and also the count of layouts mapped, and both lookup tables
   * are created with that figure as their initial capacity.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 59;

  /**
   * Maps an R.layout resource id to its local number. It is read-only once the static block
   * finishes, and it is the only table getDataBinder consults before it touches the view. The
   * initial capacity of 59 holds every entry put below without regrowing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs a resource id with its constant. If two constants shared a value, the switch
    // in getDataBinder would not compile because of duplicate case labels. If a layout were left
    // out here, its getDataBinder call would return null even though a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_info, LAYOUT_ACTIVITYADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_complete, LAYOUT_ACTIVITYALERTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_count_down, LAYOUT_ACTIVITYALERTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point, LAYOUT_ACTIVITYCHECKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_info, LAYOUT_ACTIVITYCHEQUEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_or_cash, LAYOUT_ACTIVITYCHEQUEORCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_notice, LAYOUT_ACTIVITYCREATENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_password, LAYOUT_ACTIVITYCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_route, LAYOUT_ACTIVITYCREATEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_package, LAYOUT_ACTIVITYCUSTOMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_intercom, LAYOUT_ACTIVITYEDITINTERCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_notice, LAYOUT_ACTIVITYEDITNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_notice_detail, LAYOUT_ACTIVITYEDITNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_alert, LAYOUT_ACTIVITYEMERGENCYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_contact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_code, LAYOUT_ACTIVITYGENERATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_family, LAYOUT_ACTIVITYINVITEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_family, LAYOUT_ACTIVITYMYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_intercom, LAYOUT_ACTIVITYMYINTERCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_property, LAYOUT_ACTIVITYMYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr, LAYOUT_ACTIVITYMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_web, LAYOUT_ACTIVITYPAYMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notice, LAYOUT_ACTIVITYPUSHNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refine_location, LAYOUT_ACTIVITYREFINELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_detail, LAYOUT_ACTIVITYROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_name, LAYOUT_ACTIVITYROUTENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_property, LAYOUT_ACTIVITYSEARCHPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_street, LAYOUT_ACTIVITYSEARCHSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_unit, LAYOUT_ACTIVITYSEARCHUNIT);
    // The order of puts does not matter, since SparseIntArray keeps its keys sorted. Here
    // select_unit_notice (43) simply comes before selected_package (44).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_unit_notice, LAYOUT_ACTIVITYSELECTUNITNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_package, LAYOUT_ACTIVITYSELECTEDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_package, LAYOUT_ACTIVITYSUBSCRIBEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plan, LAYOUT_ACTIVITYSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_detail, LAYOUT_ACTIVITYUNITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_user, LAYOUT_ACTIVITYVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_arrival, LAYOUT_ACTIVITYVISITORARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_history, LAYOUT_ACTIVITYVISITORHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_code, LAYOUT_ACTIVITYVOUCHERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_guard, LAYOUT_FRAGMENTLOCATEGUARD);
    // This is the last entry. The block runs once, when the class is initialized, so the table is
    // complete before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
  }

  /**
   * Builds the binding for a single root view. Trace for R.layout.activity_login: the lookup
   * yields 25, the tag check passes only if view.getTag() is the string "layout/activity_login_0",
   * and a new ActivityLoginBindingImpl is returned. Every case follows this pattern with its own
   * layout name, and the component argument is handed to the constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, for example a layout this mapper was not built for.
    // That skips straight to the final return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All local numbers are positive, so this test separates known layouts from the 0 that marks a
    // missing key. A negative value cannot come out of the table.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag whose layout is unknown
      // yields null rather than an exception.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is a hard error. It raises a RuntimeException, which
      // differs from the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 59 local numbers, and each case either returns or
      // throws. No case falls through, so for a known id the switch never reaches the trailing
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSINFO: {
          // The literal sits on the left, so equals always runs on a known String. A tag that is a
          // non-String object, or a String belonging to another layout, compares false and falls
          // through to the throw.
          if ("layout/activity_address_info_0".equals(tag)) {
            return new ActivityAddressInfoBindingImpl(component, view);
          }
          // Example: binding activity_address_info to a root tagged "layout/activity_admin_0" ends
          // here with "Received: layout/activity_admin_0", which names the tag actually found.
          throw new IllegalArgumentException("The tag for activity_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMIN: {
          if ("layout/activity_admin_0".equals(tag)) {
            return new ActivityAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERTCOMPLETE: {
          if ("layout/activity_alert_complete_0".equals(tag)) {
            return new ActivityAlertCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_complete is invalid. Received: " + tag);
        }
        // Layout names with several words keep their underscores in the tag.
        // activity_alert_count_down expects "layout/activity_alert_count_down_0", while the
        // constant name drops the underscores.
        case  LAYOUT_ACTIVITYALERTCOUNTDOWN: {
          if ("layout/activity_alert_count_down_0".equals(tag)) {
            return new ActivityAlertCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPOINT: {
          if ("layout/activity_check_point_0".equals(tag)) {
            return new ActivityCheckPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHEQUEINFO: {
          if ("layout/activity_cheque_info_0".equals(tag)) {
            return new ActivityChequeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cheque_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHEQUEORCASH: {
          if ("layout/activity_cheque_or_cash_0".equals(tag)) {
            return new ActivityChequeOrCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cheque_or_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
          if ("layout/activity_community_detail_0".equals(tag)) {
            return new ActivityCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTLIST: {
          if ("layout/activity_contact_list_0".equals(tag)) {
            return new ActivityContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENOTICE: {
          if ("layout/activity_create_notice_0".equals(tag)) {
            return new ActivityCreateNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPASSWORD: {
          if ("layout/activity_create_password_0".equals(tag)) {
            return new ActivityCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEROUTE: {
          if ("layout/activity_create_route_0".equals(tag)) {
            return new ActivityCreateRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMPACKAGE: {
          if ("layout/activity_custom_package_0".equals(tag)) {
            return new ActivityCustomPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERCOM: {
          if ("layout/activity_edit_intercom_0".equals(tag)) {
            return new ActivityEditIntercomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_intercom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNOTICE: {
          if ("layout/activity_edit_notice_0".equals(tag)) {
            return new ActivityEditNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNOTICEDETAIL: {
          if ("layout/activity_edit_notice_detail_0".equals(tag)) {
            return new ActivityEditNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYALERT: {
          if ("layout/activity_emergency_alert_0".equals(tag)) {
            return new ActivityEmergencyAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
          if ("layout/activity_emergency_contact_0".equals(tag)) {
            return new ActivityEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEULA: {
          if ("layout/activity_eula_0".equals(tag)) {
            return new ActivityEulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATECODE: {
          if ("layout/activity_generate_code_0".equals(tag)) {
            return new ActivityGenerateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFAMILY: {
          if ("layout/activity_invite_family_0".equals(tag)) {
            return new ActivityInviteFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // R.layout.activity_main maps to 26. The ActivityMainBindingImpl built here gets only the
        // component and root view passed in, and a new object is created on every call.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAMILY: {
          if ("layout/activity_my_family_0".equals(tag)) {
            return new ActivityMyFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTERCOM: {
          if ("layout/activity_my_intercom_0".equals(tag)) {
            return new ActivityMyIntercomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_intercom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROPERTY: {
          if ("layout/activity_my_property_0".equals(tag)) {
            return new ActivityMyPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQR: {
          if ("layout/activity_my_qr_0".equals(tag)) {
            return new ActivityMyQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ActivityPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEB: {
          if ("layout/activity_payment_web_0".equals(tag)) {
            return new ActivityPaymentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHNOTICE: {
          if ("layout/activity_push_notice_0".equals(tag)) {
            return new ActivityPushNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFINELOCATION: {
          if ("layout/activity_refine_location_0".equals(tag)) {
            return new ActivityRefineLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refine_location is invalid. Received: " + tag);
        }
        // Exact string equality keeps activity_route apart from activity_route_detail and
        // activity_route_name, whose tags begin with the same text. A root tagged
        // "layout/activity_route_detail_0" fails this check and throws.
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEDETAIL: {
          if ("layout/activity_route_detail_0".equals(tag)) {
            return new ActivityRouteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTENAME: {
          if ("layout/activity_route_name_0".equals(tag)) {
            return new ActivityRouteNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPROPERTY: {
          if ("layout/activity_search_property_0".equals(tag)) {
            return new ActivitySearchPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTREET: {
          if ("layout/activity_search_street_0".equals(tag)) {
            return new ActivitySearchStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUNIT: {
          if ("layout/activity_search_unit_0".equals(tag)) {
            return new ActivitySearchUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUNITNOTICE: {
          if ("layout/activity_select_unit_notice_0".equals(tag)) {
            return new ActivitySelectUnitNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_unit_notice is invalid. Received: " + tag);
        }
        // The case for value 44 sits after the case for 43, even though its constant was declared
        // first. The switch matches by value, so the order of the cases is free.
        case  LAYOUT_ACTIVITYSELECTEDPACKAGE: {
          if ("layout/activity_selected_package_0".equals(tag)) {
            return new ActivitySelectedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBEPACKAGE: {
          if ("layout/activity_subscribe_package_0".equals(tag)) {
            return new ActivitySubscribePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPLAN: {
          if ("layout/activity_subscription_plan_0".equals(tag)) {
            return new ActivitySubscriptionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
          if ("layout/activity_transaction_history_0".equals(tag)) {
            return new ActivityTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITDETAIL: {
          if ("layout/activity_unit_detail_0".equals(tag)) {
            return new ActivityUnitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // activity_user_info and activity_user_information are separate layouts with separate
        // bindings. A root tagged "layout/activity_user_info_0" is rejected by this case.
        case  LAYOUT_ACTIVITYUSERINFORMATION: {
          if ("layout/activity_user_information_0".equals(tag)) {
            return new ActivityUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYUSER: {
          if ("layout/activity_verify_user_0".equals(tag)) {
            return new ActivityVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORARRIVAL: {
          if ("layout/activity_visitor_arrival_0".equals(tag)) {
            return new ActivityVisitorArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORHISTORY: {
          if ("layout/activity_visitor_history_0".equals(tag)) {
            return new ActivityVisitorHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHERCODE: {
          if ("layout/activity_voucher_code_0".equals(tag)) {
            return new ActivityVoucherCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_code is invalid. Received: " + tag);
        }
        // Fragment layouts are matched exactly as activity layouts are, and the mapper draws no
        // distinction between them.
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEGUARD: {
          if ("layout/fragment_locate_guard_0".equals(tag)) {
            return new FragmentLocateGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_guard is invalid. Received: " + tag);
        }
        // This is the last case, local number 59. The lookup can only produce 1 to 59 or 0, and 0
        // never reaches the switch.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, so null here means the layout is not one of the 59
    // handled above.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Only views[0] is read, so the first
   * view's tag decides the outcome.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means the layout is unknown and leads straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. For a known layout it must be non-null, or a
      // RuntimeException is thrown, as with a single view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every known layout whose first view carries a tag, control
      // drops through to return null, so no binding is built through this path.
      switch(localizedLayoutId) {
      }
    }
    // Returns null both for unknown layouts and, given the empty switch, for known layouts that
    // pass the tag check.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into its R.layout id.
   * Example: "layout/fragment_home_0" gives R.layout.fragment_home, while "fragment_home" or
   * "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same answer as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map. The 59 string keys are therefore built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, because unboxing a missing key would throw
    // NullPointerException. 0 stands for "no such layout", the same marker the SparseIntArray
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only 0 and 1 are present, and any other id, negative ones
   * included, returns null because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the nested class holding this table is initialized on the first
    // call, not when this mapper is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. Here there is a single mapper from the
   * base adapters library, and a new list and a new instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name, DataBinderMapperImpl, is the same as
    // this class's, so it cannot be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by id. Being a separate class, its table is filled on the
   * first use of convertBrIdToString rather than with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Read-only after its static block. The ids are small ints, which SparseArray stores without
     * boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 pairs with "_all" and id 1 with "viewModel", so convertBrIdToString(1) returns
      // "viewModel" and convertBrIdToString(2) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse table from root tag to R.layout id. Each key must match, character for character, the
   * literal in the corresponding getDataBinder case, or getLayoutId and getDataBinder will
   * disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one key per layout, the same 59 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Every key has the form "layout/" + layout name + "_0", which is the same string the switch
      // compares against the root view's tag.
      sKeys.put("layout/activity_address_info_0", R.layout.activity_address_info);
      sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
      sKeys.put("layout/activity_alert_complete_0", R.layout.activity_alert_complete);
      sKeys.put("layout/activity_alert_count_down_0", R.layout.activity_alert_count_down);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_check_point_0", R.layout.activity_check_point);
      sKeys.put("layout/activity_cheque_info_0", R.layout.activity_cheque_info);
      sKeys.put("layout/activity_cheque_or_cash_0", R.layout.activity_cheque_or_cash);
      sKeys.put("layout/activity_community_detail_0", R.layout.activity_community_detail);
      sKeys.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
      sKeys.put("layout/activity_create_notice_0", R.layout.activity_create_notice);
      sKeys.put("layout/activity_create_password_0", R.layout.activity_create_password);
      sKeys.put("layout/activity_create_route_0", R.layout.activity_create_route);
      sKeys.put("layout/activity_custom_package_0", R.layout.activity_custom_package);
      sKeys.put("layout/activity_edit_intercom_0", R.layout.activity_edit_intercom);
      sKeys.put("layout/activity_edit_notice_0", R.layout.activity_edit_notice);
      sKeys.put("layout/activity_edit_notice_detail_0", R.layout.activity_edit_notice_detail);
      sKeys.put("layout/activity_edit_user_0", R.layout.activity_edit_user);
      sKeys.put("layout/activity_emergency_alert_0", R.layout.activity_emergency_alert);
      sKeys.put("layout/activity_emergency_contact_0", R.layout.activity_emergency_contact);
      sKeys.put("layout/activity_eula_0", R.layout.activity_eula);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_generate_code_0", R.layout.activity_generate_code);
      sKeys.put("layout/activity_invite_family_0", R.layout.activity_invite_family);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_family_0", R.layout.activity_my_family);
      sKeys.put("layout/activity_my_intercom_0", R.layout.activity_my_intercom);
      sKeys.put("layout/activity_my_property_0", R.layout.activity_my_property);
      sKeys.put("layout/activity_my_qr_0", R.layout.activity_my_qr);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_payment_web_0", R.layout.activity_payment_web);
      sKeys.put("layout/activity_push_notice_0", R.layout.activity_push_notice);
      sKeys.put("layout/activity_refine_location_0", R.layout.activity_refine_location);
      // Keys that share a prefix, such as activity_route and activity_route_detail, are distinct
      // HashMap keys, because lookup uses whole-string equality.
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_route_detail_0", R.layout.activity_route_detail);
      sKeys.put("layout/activity_route_name_0", R.layout.activity_route_name);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_search_property_0", R.layout.activity_search_property);
      sKeys.put("layout/activity_search_street_0", R.layout.activity_search_street);
      sKeys.put("layout/activity_search_unit_0", R.layout.activity_search_unit);
      sKeys.put("layout/activity_select_unit_notice_0", R.layout.activity_select_unit_notice);
      sKeys.put("layout/activity_selected_package_0", R.layout.activity_selected_package);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_subscribe_package_0", R.layout.activity_subscribe_package);
      sKeys.put("layout/activity_subscription_plan_0", R.layout.activity_subscription_plan);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/activity_unit_detail_0", R.layout.activity_unit_detail);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_information_0", R.layout.activity_user_information);
      sKeys.put("layout/activity_verify_user_0", R.layout.activity_verify_user);
      sKeys.put("layout/activity_visitor_arrival_0", R.layout.activity_visitor_arrival);
      sKeys.put("layout/activity_visitor_history_0", R.layout.activity_visitor_history);
      sKeys.put("layout/activity_voucher_code_0", R.layout.activity_voucher_code);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_locate_guard_0", R.layout.fragment_locate_guard);
      // This is the last of the 59 entries. A layout added to the constants and the switch needs a
      // matching key here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
    }
  }
}
