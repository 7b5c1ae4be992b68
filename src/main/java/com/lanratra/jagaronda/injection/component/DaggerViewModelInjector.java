/*
 * Sets dependencies on view models that already exist, using the Firestore, FirestoreManager,
 * Retrofit-backed ApiManagerInterface and CompositeDisposable objects that NetworkModule's
 * factories produce. The constructor runs initialize(), which wraps each factory in a SingleCheck
 * provider, so within one component every view model that asks for a given type gets the same
 * cached object. Each public inject overload forwards to a private helper that reads those cached
 * providers and passes the values to the view model's MembersInjector setters. Overloads for view
 * models that receive nothing have empty bodies. A component is obtained only through builder() or
 * create(), and each one fills its own set of caches.
 */
package com.lanratra.jagaronda.injection.component;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanratra.jagaronda.injection.module.NetworkModule;
import com.lanratra.jagaronda.injection.module.NetworkModule_GetCompositeDisposable$app_releaseFactory;
import com.lanratra.jagaronda.injection.module.NetworkModule_GetFirestoreManager$app_releaseFactory;
import com.lanratra.jagaronda.injection.module.NetworkModule_ProvideApiManager$app_releaseFactory;
import com.lanratra.jagaronda.injection.module.NetworkModule_ProvideFirestore$app_releaseFactory;
import com.lanratra.jagaronda.injection.module.NetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import com.lanratra.jagaronda.network.ApiManagerInterface;
import com.lanratra.jagaronda.network.FirestoreManager;
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoViewModel;
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.admin.AdminViewModel;
import com.lanratra.jagaronda.ui.admin.AdminViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteViewModel;
import com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownViewModel;
import com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.changepassword.ChangePasswordViewModel;
import com.lanratra.jagaronda.ui.checkpoint.CheckPointViewModel;
import com.lanratra.jagaronda.ui.checkpoint.CheckPointViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoViewModel;
import com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.chequeorcash.ChequeOrCashViewModel;
import com.lanratra.jagaronda.ui.chequeorcash.ChequeOrCashViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.community.CommunityViewModel;
import com.lanratra.jagaronda.ui.community.CommunityViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailViewModel;
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.contactlist.ContactListViewModel;
import com.lanratra.jagaronda.ui.createnotice.CreateNoticeViewModel;
import com.lanratra.jagaronda.ui.createpassword.CreatePasswordViewModel;
import com.lanratra.jagaronda.ui.createpassword.CreatePasswordViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.createroute.CreateRouteViewModel;
import com.lanratra.jagaronda.ui.createroute.CreateRouteViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.custompackage.CustomPackageViewModel;
import com.lanratra.jagaronda.ui.editintercom.EditIntercomViewModel;
import com.lanratra.jagaronda.ui.editintercom.EditIntercomViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.editnotice.EditNoticeViewModel;
import com.lanratra.jagaronda.ui.editnotice.EditNoticeViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailViewModel;
import com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.edituser.EditUserViewModel;
import com.lanratra.jagaronda.ui.edituser.EditUserViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.emergencyalert.EmergencyAlertViewModel;
import com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactViewModel;
import com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.eula.EulaViewModel;
import com.lanratra.jagaronda.ui.eula.EulaViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.forgotpassword.ForgotPasswordViewModel;
import com.lanratra.jagaronda.ui.generatevouchercode.GenerateCodeViewModel;
import com.lanratra.jagaronda.ui.home.HomeViewModel;
import com.lanratra.jagaronda.ui.home.HomeViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.invitefamily.InviteFamilyViewModel;
import com.lanratra.jagaronda.ui.locateguard.LocateGuardViewModel;
import com.lanratra.jagaronda.ui.locateguard.LocateGuardViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.login.LoginViewModel;
import com.lanratra.jagaronda.ui.login.LoginViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.main.MainViewModel;
import com.lanratra.jagaronda.ui.main.MainViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.myfamily.MyFamilyViewModel;
import com.lanratra.jagaronda.ui.myfamily.MyFamilyViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.myintercom.MyIntercomViewModel;
import com.lanratra.jagaronda.ui.myintercom.MyIntercomViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.myproperty.MyPropertyViewModel;
import com.lanratra.jagaronda.ui.myqrcode.MyQRCodeViewModel;
import com.lanratra.jagaronda.ui.notifications.NotificationsViewModel;
import com.lanratra.jagaronda.ui.notifications.NotificationsViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodViewModel;
import com.lanratra.jagaronda.ui.paymentweb.PaymentWebViewModel;
import com.lanratra.jagaronda.ui.paymentweb.PaymentWebViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.profile.ProfileViewModel;
import com.lanratra.jagaronda.ui.profile.ProfileViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.pushnotice.PushNoticeViewModel;
import com.lanratra.jagaronda.ui.pushnotice.PushNoticeViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.refinelocation.RefineLocationViewModel;
import com.lanratra.jagaronda.ui.routedetail.RouteDetailViewModel;
import com.lanratra.jagaronda.ui.routename.RouteNameViewModel;
import com.lanratra.jagaronda.ui.routes.RoutesViewModel;
import com.lanratra.jagaronda.ui.routes.RoutesViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.scanner.ScannerViewModel;
import com.lanratra.jagaronda.ui.scanner.ScannerViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.searchproperty.SearchPropertyViewModel;
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetViewModel;
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.searchunit.SearchUnitViewModel;
import com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageViewModel;
import com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeViewModel;
import com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.splashscreen.SplashScreenViewModel;
import com.lanratra.jagaronda.ui.splashscreen.SplashScreenViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageViewModel;
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanViewModel;
import com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.transactionhistory.TransactionHistoryViewModel;
import com.lanratra.jagaronda.ui.transactionhistory.TransactionHistoryViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.unitdetail.UnitDetailViewModel;
import com.lanratra.jagaronda.ui.unitdetail.UnitDetailViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel;
import com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel;
import com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel;
import com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalViewModel;
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryViewModel;
import com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryViewModel_MembersInjector;
import com.lanratra.jagaronda.ui.vouchercode.VoucherCodeViewModel;
import com.lanratra.jagaronda.ui.vouchercode.VoucherCodeViewModel_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ViewModelInjector through field injection only: it never constructs a view model, it
 * only sets fields on the instance it is given, so callers must create the view model first and
 * then call the matching inject overload.
 */
public final class DaggerViewModelInjector implements ViewModelInjector {
  /**
   * Cached FirebaseFirestore, handed directly to view models that have an injectFirestore setter.
   * The same provider object is also given to the FirestoreManager factory in initialize().
   */
  private Provider<FirebaseFirestore> provideFirestore$app_releaseProvider;

  /**
   * Cached FirestoreManager, whose factory is built around the Firestore provider above. Most
   * helpers in this component read this provider, often as their only dependency.
   */
  private Provider<FirestoreManager> getFirestoreManager$app_releaseProvider;

  /**
   * One CompositeDisposable shared by every view model that receives injectDisposables here:
   * ChequeInfo, ChequeOrCash, PaymentWeb, SelectedPackage, SubscriptionPlan, UnitDetail,
   * VerifyUser and VisitorArrival. Under RxJava rules, calling dispose() on it from any of them
   * also disposes what the others added, and anything added later is disposed at once.
   */
  private Provider<CompositeDisposable> getCompositeDisposable$app_releaseProvider;

  /**
   * Cached Retrofit. Only the ApiManager factory reads this provider; no view model in this
   * component receives a Retrofit directly.
   */
  private Provider<Retrofit> provideRetrofitInterface$app_releaseProvider;

  /**
   * Cached ApiManagerInterface built on the Retrofit provider. Each of the eight view models that
   * receive it also receives the shared CompositeDisposable, and the disposables setter always
   * runs first.
   */
  private Provider<ApiManagerInterface> provideApiManager$app_releaseProvider;

  /**
   * Private, so the only ways to get an instance are Builder.build() and, through it, create().
   */
  private DaggerViewModelInjector() {

    // Has to run before any inject call. Every private helper dereferences the provider fields
    // assigned here, and while those fields are still null the first read throws
    // NullPointerException.
    initialize();
  }

  /**
   * Returns a fresh, stateless Builder. networkModule() on it is optional because build() takes
   * nothing from it.
   */
  public static ViewModelInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). Each call makes a new component with its own SingleCheck providers,
   * so each component caches the results of its own factory calls.
   */
  public static ViewModelInjector create() {
    return new Builder().build();
  }

  /**
   * Builds the provider graph once per component. SingleCheck.provider memoizes the first get() of
   * the factory it wraps, without locking, and later reads return that stored object. Order
   * matters: the FirestoreManager and ApiManager factories take the Firestore and Retrofit
   * provider fields as arguments, so those fields must already be assigned when the dependent
   * lines run. Otherwise the factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Lazy. Only the factory object is created here; the Firestore itself is obtained on the first
    // get() from a helper.
    this.provideFirestore$app_releaseProvider =
        SingleCheck.provider(NetworkModule_ProvideFirestore$app_releaseFactory.create());
    // Gets the cached Firestore provider object, not a Firestore value. For that reason this line
    // must stay below the assignment above it.
    this.getFirestoreManager$app_releaseProvider =
        SingleCheck.provider(
            NetworkModule_GetFirestoreManager$app_releaseFactory.create(
                provideFirestore$app_releaseProvider));
    // Has no inputs, so its place in this sequence does not matter. Its single cached value is the
    // shared CompositeDisposable.
    this.getCompositeDisposable$app_releaseProvider =
        SingleCheck.provider(NetworkModule_GetCompositeDisposable$app_releaseFactory.create());
    // Has to come before the ApiManager line, whose factory captures this field at the moment it
    // is created.
    this.provideRetrofitInterface$app_releaseProvider =
        SingleCheck.provider(NetworkModule_ProvideRetrofitInterface$app_releaseFactory.create());
    // Reads the Retrofit provider assigned just above. If this statement moved above that line,
    // the factory would receive null and fail only when first used.
    this.provideApiManager$app_releaseProvider =
        SingleCheck.provider(
            NetworkModule_ProvideApiManager$app_releaseFactory.create(
                provideRetrofitInterface$app_releaseProvider));
  }

  /**
   * Each non-empty overload delegates to a private helper of the same name. Java picks the
   * overload from the argument's static type at compile time, so a view model referenced through a
   * supertype gets that supertype's injection, or fails to compile if no overload matches.
   */
  @Override
  public void inject(AddressInfoViewModel addressInfoViewModel) {
    injectAddressInfoViewModel(addressInfoViewModel);
  }

  /**
   * Forwards to a helper that sets the raw Firestore rather than the FirestoreManager.
   */
  @Override
  public void inject(AdminViewModel adminViewModel) {
    injectAdminViewModel(adminViewModel);
  }

  @Override
  public void inject(AlertCompleteViewModel alertCompleteViewModel) {
    injectAlertCompleteViewModel(alertCompleteViewModel);
  }

  @Override
  public void inject(AlertCountDownViewModel alertCountDownViewModel) {
    injectAlertCountDownViewModel(alertCountDownViewModel);
  }

  /**
   * Empty body: nothing is set on ChangePasswordViewModel, so calling this leaves the instance
   * exactly as it was.
   */
  @Override
  public void inject(ChangePasswordViewModel changePasswordViewModel) {}

  /**
   * Calling an overload again on the same instance sets the same cached objects again, because
   * each provider returns whatever it stored on its first get().
   */
  @Override
  public void inject(CheckPointViewModel checkPointViewModel) {
    injectCheckPointViewModel(checkPointViewModel);
  }

  @Override
  public void inject(ChequeInfoViewModel chequeInfoViewModel) {
    injectChequeInfoViewModel(chequeInfoViewModel);
  }

  @Override
  public void inject(ChequeOrCashViewModel chequeOrCashViewModel) {
    injectChequeOrCashViewModel(chequeOrCashViewModel);
  }

  /**
   * Leads to a helper that sets two fields, the FirestoreManager and the Firestore.
   */
  @Override
  public void inject(CommunityViewModel communityViewModel) {
    injectCommunityViewModel(communityViewModel);
  }

  @Override
  public void inject(CommunityDetailViewModel communityDetailViewModel) {
    injectCommunityDetailViewModel(communityDetailViewModel);
  }

  /**
   * Also a no-op. The argument is never read, so even null passes through without error.
   */
  @Override
  public void inject(ContactListViewModel contactListViewModel) {}

  /**
   * No-op, like the other empty overloads; CreateNoticeViewModel gets no dependencies from this
   * component.
   */
  @Override
  public void inject(CreateNoticeViewModel createNoticeViewModel) {}

  @Override
  public void inject(CreatePasswordViewModel createPasswordViewModel) {
    injectCreatePasswordViewModel(createPasswordViewModel);
  }

  @Override
  public void inject(CreateRouteViewModel createRouteViewModel) {
    injectCreateRouteViewModel(createRouteViewModel);
  }

  /**
   * No-op. The first provider read happens only in overloads that delegate to a helper.
   */
  @Override
  public void inject(CustomPackageViewModel customPackageViewModel) {}

  @Override
  public void inject(EditIntercomViewModel editIntercomViewModel) {
    injectEditIntercomViewModel(editIntercomViewModel);
  }

  @Override
  public void inject(EditNoticeViewModel editNoticeViewModel) {
    injectEditNoticeViewModel(editNoticeViewModel);
  }

  @Override
  public void inject(EditNoticeDetailViewModel editNoticeDetailViewModel) {
    injectEditNoticeDetailViewModel(editNoticeDetailViewModel);
  }

  @Override
  public void inject(EditUserViewModel editUserViewModel) {
    injectEditUserViewModel(editUserViewModel);
  }

  /**
   * No-op; EmergencyAlertViewModel receives nothing here.
   */
  @Override
  public void inject(EmergencyAlertViewModel emergencyAlertViewModel) {}

  @Override
  public void inject(EmergencyContactViewModel emergencyContactViewModel) {
    injectEmergencyContactViewModel(emergencyContactViewModel);
  }

  @Override
  public void inject(EulaViewModel eulaViewModel) {
    injectEulaViewModel(eulaViewModel);
  }

  /**
   * No-op, along with the two overloads below it.
   */
  @Override
  public void inject(ForgotPasswordViewModel forgotPasswordViewModel) {}

  @Override
  public void inject(GenerateCodeViewModel generateCodeViewModel) {}

  @Override
  public void inject(InviteFamilyViewModel inviteFamilyViewModel) {}

  /**
   * Sits out of alphabetical order among the overloads, but that has no effect: dispatch depends
   * only on the parameter type.
   */
  @Override
  public void inject(RoutesViewModel routesViewModel) {
    injectRoutesViewModel(routesViewModel);
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(LocateGuardViewModel locateGuardViewModel) {
    injectLocateGuardViewModel(locateGuardViewModel);
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  /**
   * Delegates to a helper that sets only the raw Firestore.
   */
  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(MyFamilyViewModel myFamilyViewModel) {
    injectMyFamilyViewModel(myFamilyViewModel);
  }

  @Override
  public void inject(MyIntercomViewModel myIntercomViewModel) {
    injectMyIntercomViewModel(myIntercomViewModel);
  }

  /**
   * No-op; MyPropertyViewModel and the MyQRCode overload below receive nothing.
   */
  @Override
  public void inject(MyPropertyViewModel myPropertyViewModel) {}

  @Override
  public void inject(MyQRCodeViewModel myQRCodeViewModel) {}

  @Override
  public void inject(NotificationsViewModel notificationsViewModel) {
    injectNotificationsViewModel(notificationsViewModel);
  }

  /**
   * No-op, even though the PaymentWeb overload below sets all four dependencies.
   */
  @Override
  public void inject(PaymentMethodViewModel paymentMethodViewModel) {}

  /**
   * Delegates to one of only two helpers that set every cached dependency; VerifyUser's is the
   * other.
   */
  @Override
  public void inject(PaymentWebViewModel paymentWebViewModel) {
    injectPaymentWebViewModel(paymentWebViewModel);
  }

  @Override
  public void inject(ProfileViewModel profileViewModel) {
    injectProfileViewModel(profileViewModel);
  }

  @Override
  public void inject(PushNoticeViewModel pushNoticeViewModel) {
    injectPushNoticeViewModel(pushNoticeViewModel);
  }

  /**
   * No-op, like the two route-related overloads that follow.
   */
  @Override
  public void inject(RefineLocationViewModel refineLocationViewModel) {}

  @Override
  public void inject(RouteDetailViewModel routeDetailViewModel) {}

  @Override
  public void inject(RouteNameViewModel routeNameViewModel) {}

  @Override
  public void inject(ScannerViewModel scannerViewModel) {
    injectScannerViewModel(scannerViewModel);
  }

  /**
   * No-op. SearchStreetViewModel, unlike this one, receives a FirestoreManager.
   */
  @Override
  public void inject(SearchPropertyViewModel searchPropertyViewModel) {}

  @Override
  public void inject(SearchStreetViewModel searchStreetViewModel) {
    injectSearchStreetViewModel(searchStreetViewModel);
  }

  /**
   * No-op; SearchUnitViewModel receives nothing.
   */
  @Override
  public void inject(SearchUnitViewModel searchUnitViewModel) {}

  @Override
  public void inject(SelectedPackageViewModel selectedPackageViewModel) {
    injectSelectedPackageViewModel(selectedPackageViewModel);
  }

  @Override
  public void inject(SelectUnitNoticeViewModel selectUnitNoticeViewModel) {
    injectSelectUnitNoticeViewModel(selectUnitNoticeViewModel);
  }

  @Override
  public void inject(SplashScreenViewModel splashScreenViewModel) {
    injectSplashScreenViewModel(splashScreenViewModel);
  }

  @Override
  public void inject(SubscribePackageViewModel subscribePackageViewModel) {
    injectSubscribePackageViewModel(subscribePackageViewModel);
  }

  @Override
  public void inject(SubscriptionPlanViewModel subscriptionPlanViewModel) {
    injectSubscriptionPlanViewModel(subscriptionPlanViewModel);
  }

  @Override
  public void inject(TransactionHistoryViewModel transactionHistoryViewModel) {
    injectTransactionHistoryViewModel(transactionHistoryViewModel);
  }

  @Override
  public void inject(UnitDetailViewModel unitDetailViewModel) {
    injectUnitDetailViewModel(unitDetailViewModel);
  }

  @Override
  public void inject(UserInfoViewModel userInfoViewModel) {
    injectUserInfoViewModel(userInfoViewModel);
  }

  /**
   * No-op. UserInfoViewModel, just above, is injected but UserInformationViewModel is not.
   */
  @Override
  public void inject(UserInformationViewModel userInformationViewModel) {}

  @Override
  public void inject(VerifyUserViewModel verifyUserViewModel) {
    injectVerifyUserViewModel(verifyUserViewModel);
  }

  @Override
  public void inject(VisitorArrivalViewModel visitorArrivalViewModel) {
    injectVisitorArrivalViewModel(visitorArrivalViewModel);
  }

  @Override
  public void inject(VisitorHistoryViewModel visitorHistoryViewModel) {
    injectVisitorHistoryViewModel(visitorHistoryViewModel);
  }

  @Override
  public void inject(VoucherCodeViewModel voucherCodeViewModel) {
    injectVoucherCodeViewModel(voucherCodeViewModel);
  }

  /**
   * Helpers read providers only when called. In this component, the first FirestoreManager read by
   * any helper runs its factory, and every later read returns that same object.
   */
  private AddressInfoViewModel injectAddressInfoViewModel(AddressInfoViewModel instance) {
    AddressInfoViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Sets only the raw Firestore, taken from the provider that also feeds the FirestoreManager
   * factory.
   */
  private AdminViewModel injectAdminViewModel(AdminViewModel instance) {
    AdminViewModel_MembersInjector.injectFirestore(
        instance, provideFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same single FirestoreManager setter as the helper above it.
   */
  private AlertCompleteViewModel injectAlertCompleteViewModel(AlertCompleteViewModel instance) {
    AlertCompleteViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Sets the same cached FirestoreManager that the alert-complete view model gets.
   */
  private AlertCountDownViewModel injectAlertCountDownViewModel(AlertCountDownViewModel instance) {
    AlertCountDownViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private CheckPointViewModel injectCheckPointViewModel(CheckPointViewModel instance) {
    CheckPointViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Order: disposables, then ApiManager, then FirestoreManager. If no ApiManager has been
   * requested in this component yet, the get() here is the call that first runs its factory.
   */
  private ChequeInfoViewModel injectChequeInfoViewModel(ChequeInfoViewModel instance) {
    ChequeInfoViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    ChequeInfoViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    ChequeInfoViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Gets only the disposables and the ApiManager, with no Firestore-related object.
   */
  private ChequeOrCashViewModel injectChequeOrCashViewModel(ChequeOrCashViewModel instance) {
    ChequeOrCashViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    ChequeOrCashViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Receives the FirestoreManager and also the raw Firestore, from the provider that was given to
   * the manager's factory.
   */
  private CommunityViewModel injectCommunityViewModel(CommunityViewModel instance) {
    CommunityViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    CommunityViewModel_MembersInjector.injectFirestore(
        instance, provideFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter, like the community list's helper but without the raw
   * Firestore.
   */
  private CommunityDetailViewModel injectCommunityDetailViewModel(
      CommunityDetailViewModel instance) {
    CommunityDetailViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private CreatePasswordViewModel injectCreatePasswordViewModel(CreatePasswordViewModel instance) {
    CreatePasswordViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter; the same cached manager is shared with the routes view models.
   */
  private CreateRouteViewModel injectCreateRouteViewModel(CreateRouteViewModel instance) {
    CreateRouteViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private EditIntercomViewModel injectEditIntercomViewModel(EditIntercomViewModel instance) {
    EditIntercomViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter, the same as the notice-detail helper below.
   */
  private EditNoticeViewModel injectEditNoticeViewModel(EditNoticeViewModel instance) {
    EditNoticeViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private EditNoticeDetailViewModel injectEditNoticeDetailViewModel(
      EditNoticeDetailViewModel instance) {
    EditNoticeDetailViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private EditUserViewModel injectEditUserViewModel(EditUserViewModel instance) {
    EditUserViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private EmergencyContactViewModel injectEmergencyContactViewModel(
      EmergencyContactViewModel instance) {
    EmergencyContactViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private EulaViewModel injectEulaViewModel(EulaViewModel instance) {
    EulaViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private RoutesViewModel injectRoutesViewModel(RoutesViewModel instance) {
    RoutesViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Sets only the raw Firestore and no manager, like the admin and main helpers.
   */
  private LocateGuardViewModel injectLocateGuardViewModel(LocateGuardViewModel instance) {
    LocateGuardViewModel_MembersInjector.injectFirestore(
        instance, provideFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Raw Firestore only.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectFirestore(
        instance, provideFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private MyFamilyViewModel injectMyFamilyViewModel(MyFamilyViewModel instance) {
    MyFamilyViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private MyIntercomViewModel injectMyIntercomViewModel(MyIntercomViewModel instance) {
    MyIntercomViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private NotificationsViewModel injectNotificationsViewModel(NotificationsViewModel instance) {
    NotificationsViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Sets all four cached dependencies, in this order: disposables, ApiManager, FirestoreManager,
   * Firestore. The CompositeDisposable is the one shared with the other seven view models that
   * receive disposables.
   */
  private PaymentWebViewModel injectPaymentWebViewModel(PaymentWebViewModel instance) {
    PaymentWebViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    PaymentWebViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    PaymentWebViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    PaymentWebViewModel_MembersInjector.injectFirestore(
        instance, provideFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same pair as the community helper: FirestoreManager first, then the raw Firestore.
   */
  private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
    ProfileViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    ProfileViewModel_MembersInjector.injectFirestore(
        instance, provideFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private PushNoticeViewModel injectPushNoticeViewModel(PushNoticeViewModel instance) {
    PushNoticeViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private ScannerViewModel injectScannerViewModel(ScannerViewModel instance) {
    ScannerViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private SearchStreetViewModel injectSearchStreetViewModel(SearchStreetViewModel instance) {
    SearchStreetViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same pair as the cheque-or-cash helper: the shared disposables and the ApiManager, with no
   * Firestore object.
   */
  private SelectedPackageViewModel injectSelectedPackageViewModel(
      SelectedPackageViewModel instance) {
    SelectedPackageViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    SelectedPackageViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private SelectUnitNoticeViewModel injectSelectUnitNoticeViewModel(
      SelectUnitNoticeViewModel instance) {
    SelectUnitNoticeViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter. If the splash screen is injected first, this is where the
   * cached manager gets built.
   */
  private SplashScreenViewModel injectSplashScreenViewModel(SplashScreenViewModel instance) {
    SplashScreenViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter, though the subscription-plan helper below also gets network
   * dependencies.
   */
  private SubscribePackageViewModel injectSubscribePackageViewModel(
      SubscribePackageViewModel instance) {
    SubscribePackageViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same trio as the cheque-info helper: disposables, ApiManager, FirestoreManager.
   */
  private SubscriptionPlanViewModel injectSubscriptionPlanViewModel(
      SubscriptionPlanViewModel instance) {
    SubscriptionPlanViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    SubscriptionPlanViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    SubscriptionPlanViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private TransactionHistoryViewModel injectTransactionHistoryViewModel(
      TransactionHistoryViewModel instance) {
    TransactionHistoryViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Disposables, ApiManager, FirestoreManager, in the same order as the other three-dependency
   * helpers.
   */
  private UnitDetailViewModel injectUnitDetailViewModel(UnitDetailViewModel instance) {
    UnitDetailViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    UnitDetailViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    UnitDetailViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel instance) {
    UserInfoViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * The second helper that sets all four cached dependencies, in the same order as the payment-web
   * helper.
   */
  private VerifyUserViewModel injectVerifyUserViewModel(VerifyUserViewModel instance) {
    VerifyUserViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    VerifyUserViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    VerifyUserViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    VerifyUserViewModel_MembersInjector.injectFirestore(
        instance, provideFirestore$app_releaseProvider.get());
    return instance;
  }

  /**
   * Disposables, ApiManager and FirestoreManager, with no raw Firestore.
   */
  private VisitorArrivalViewModel injectVisitorArrivalViewModel(VisitorArrivalViewModel instance) {
    VisitorArrivalViewModel_MembersInjector.injectDisposables(
        instance, getCompositeDisposable$app_releaseProvider.get());
    VisitorArrivalViewModel_MembersInjector.injectApiManager(
        instance, provideApiManager$app_releaseProvider.get());
    VisitorArrivalViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter, whereas the visitor-arrival helper above gets three.
   */
  private VisitorHistoryViewModel injectVisitorHistoryViewModel(VisitorHistoryViewModel instance) {
    VisitorHistoryViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Single FirestoreManager setter.
   */
  private VoucherCodeViewModel injectVoucherCodeViewModel(VoucherCodeViewModel instance) {
    VoucherCodeViewModel_MembersInjector.injectFirestoreManager(
        instance, getFirestoreManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Holds no state. A component needs nothing from it beyond the call to build().
   */
  private static final class Builder implements ViewModelInjector.Builder {
    /**
     * Marked deprecated. The module passed in is only null-checked, which throws
     * NullPointerException on null, and is otherwise discarded, so calling this has no effect on
     * what build() returns.
     */
    @Override
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Each call returns a new component and runs initialize() again, so one builder can produce
     * several independent components.
     */
    @Override
    public ViewModelInjector build() {
      return new DaggerViewModelInjector();
    }
  }
}
