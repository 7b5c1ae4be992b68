/*
 * Declares a Dagger component that fills @Inject fields on the app's view models using the
 * bindings from NetworkModule. Dagger generates an implementation of this interface at build time.
 * Callers get it through the nested Builder: pass a NetworkModule, call build(), then hand each
 * view model to its matching inject() overload. The component is scoped @Singleton while
 * NetworkModule's bindings are @Reusable, so a provided object may be reused within one component
 * but is not guaranteed to be unique. Dagger checks every @Inject field in every listed class
 * against those bindings at compile time, so a field with no provider fails the build.
 */
package com.lanratra.jagaronda.injection.component

import com.lanratra.jagaronda.injection.module.NetworkModule
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoViewModel
import com.lanratra.jagaronda.ui.admin.AdminViewModel
import com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteViewModel
import com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownViewModel
import com.lanratra.jagaronda.ui.changepassword.ChangePasswordViewModel
import com.lanratra.jagaronda.ui.checkpoint.CheckPointViewModel
import com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoViewModel
import com.lanratra.jagaronda.ui.chequeorcash.ChequeOrCashViewModel
import com.lanratra.jagaronda.ui.community.CommunityViewModel
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailViewModel
import com.lanratra.jagaronda.ui.contactlist.ContactListViewModel
import com.lanratra.jagaronda.ui.createnotice.CreateNoticeViewModel
import com.lanratra.jagaronda.ui.createpassword.CreatePasswordViewModel
import com.lanratra.jagaronda.ui.createroute.CreateRouteViewModel
import com.lanratra.jagaronda.ui.custompackage.CustomPackageViewModel
import com.lanratra.jagaronda.ui.editintercom.EditIntercomViewModel
import com.lanratra.jagaronda.ui.editnotice.EditNoticeViewModel
import com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailViewModel
import com.lanratra.jagaronda.ui.edituser.EditUserViewModel
import com.lanratra.jagaronda.ui.emergencyalert.EmergencyAlertViewModel
import com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactViewModel
import com.lanratra.jagaronda.ui.eula.EulaViewModel
import com.lanratra.jagaronda.ui.forgotpassword.ForgotPasswordViewModel
import com.lanratra.jagaronda.ui.generatevouchercode.GenerateCodeViewModel
import com.lanratra.jagaronda.ui.home.HomeViewModel
import com.lanratra.jagaronda.ui.invitefamily.InviteFamilyViewModel
import com.lanratra.jagaronda.ui.locateguard.LocateGuardViewModel
import com.lanratra.jagaronda.ui.login.LoginViewModel
import com.lanratra.jagaronda.ui.main.MainViewModel
import com.lanratra.jagaronda.ui.myfamily.MyFamilyViewModel
import com.lanratra.jagaronda.ui.myintercom.MyIntercomViewModel
import com.lanratra.jagaronda.ui.myproperty.MyPropertyViewModel
import com.lanratra.jagaronda.ui.myqrcode.MyQRCodeViewModel
import com.lanratra.jagaronda.ui.notifications.NotificationsViewModel
import com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodViewModel
import com.lanratra.jagaronda.ui.paymentweb.PaymentWebViewModel
import com.lanratra.jagaronda.ui.profile.ProfileViewModel
import com.lanratra.jagaronda.ui.pushnotice.PushNoticeViewModel
import com.lanratra.jagaronda.ui.refinelocation.RefineLocationViewModel
import com.lanratra.jagaronda.ui.routedetail.RouteDetailViewModel
import com.lanratra.jagaronda.ui.routename.RouteNameViewModel
import com.lanratra.jagaronda.ui.routes.RoutesViewModel
import com.lanratra.jagaronda.ui.scanner.ScannerViewModel
import com.lanratra.jagaronda.ui.searchproperty.SearchPropertyViewModel
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetViewModel
import com.lanratra.jagaronda.ui.searchunit.SearchUnitViewModel
import com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageViewModel
import com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeViewModel
import com.lanratra.jagaronda.ui.splashscreen.SplashScreenViewModel
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageViewModel
import com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanViewModel
import com.lanratra.jagaronda.ui.transactionhistory.TransactionHistoryViewModel
import com.lanratra.jagaronda.ui.unitdetail.UnitDetailViewModel
import com.lanratra.jagaronda.ui.userinfo.UserInfoViewModel
import com.lanratra.jagaronda.ui.userinformation.UserInformationViewModel
import com.lanratra.jagaronda.ui.verifyuser.VerifyUserViewModel
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalViewModel
import com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryViewModel
import com.lanratra.jagaronda.ui.vouchercode.VoucherCodeViewModel

import dagger.Component

import javax.inject.Singleton

/**
 * Component to provide inject() functions for view models that we want to
 * receive @Inject fields. NetworkModule is the Dependency Injection module
 * to fulfill the @Inject annotated fields.
 */
@Singleton
@Component(modules = [(NetworkModule::class)])
interface ViewModelInjector {
    fun inject(addressInfoViewModel: AddressInfoViewModel)
    fun inject(adminViewModel: AdminViewModel)
    fun inject(alertCompleteViewModel: AlertCompleteViewModel)
    fun inject(alertCountDownViewModel: AlertCountDownViewModel)
    fun inject(changePasswordViewModel: ChangePasswordViewModel)
    fun inject(checkPointViewModel: CheckPointViewModel)
    fun inject(chequeInfoViewModel: ChequeInfoViewModel)
    fun inject(chequeOrCashViewModel: ChequeOrCashViewModel)
    fun inject(communityViewModel: CommunityViewModel)
    fun inject(communityDetailViewModel: CommunityDetailViewModel)
    fun inject(contactListViewModel: ContactListViewModel)
    fun inject(createNoticeViewModel: CreateNoticeViewModel)
    fun inject(createPasswordViewModel: CreatePasswordViewModel)
    fun inject(createRouteViewModel: CreateRouteViewModel)
    fun inject(customPackageViewModel: CustomPackageViewModel)
    fun inject(editIntercomViewModel: EditIntercomViewModel)
    fun inject(editNoticeViewModel: EditNoticeViewModel)
    fun inject(editNoticeDetailViewModel: EditNoticeDetailViewModel)
    fun inject(editUserViewModel: EditUserViewModel)
    fun inject(emergencyAlertViewModel: EmergencyAlertViewModel)
    fun inject(emergencyContactViewModel: EmergencyContactViewModel)
    fun inject(eulaViewModel: EulaViewModel)
    fun inject(forgotPasswordViewModel: ForgotPasswordViewModel)
    fun inject(generateCodeViewModel: GenerateCodeViewModel)
    fun inject(homeViewModel: HomeViewModel)
    fun inject(inviteFamilyViewModel: InviteFamilyViewModel)
    fun inject(locateGuardViewModel: LocateGuardViewModel)
    fun inject(loginViewModel: LoginViewModel)
    fun inject(mainViewModel: MainViewModel)
    fun inject(myFamilyViewModel: MyFamilyViewModel)
    fun inject(myIntercomViewModel: MyIntercomViewModel)
    fun inject(myPropertyViewModel: MyPropertyViewModel)
    fun inject(myQRCodeViewModel: MyQRCodeViewModel)
    fun inject(notificationsViewModel: NotificationsViewModel)
    fun inject(paymentMethodViewModel: PaymentMethodViewModel)
    fun inject(paymentWebViewModel: PaymentWebViewModel)
    fun inject(profileViewModel: ProfileViewModel)
    fun inject(pushNoticeViewModel: PushNoticeViewModel)
    fun inject(refineLocationViewModel: RefineLocationViewModel)
    fun inject(routeDetailViewModel: RouteDetailViewModel)
    fun inject(routeNameViewModel: RouteNameViewModel)
    fun inject(routesViewModel: RoutesViewModel)
    fun inject(scannerViewModel: ScannerViewModel)
    fun inject(searchPropertyViewModel: SearchPropertyViewModel)
    fun inject(searchStreetViewModel: SearchStreetViewModel)
    fun inject(searchUnitViewModel: SearchUnitViewModel)
    fun inject(selectedPackageViewModel: SelectedPackageViewModel)
    fun inject(selectUnitNoticeViewModel: SelectUnitNoticeViewModel)
    fun inject(splashScreenViewModel: SplashScreenViewModel)
    fun inject(subscribePackageViewModel: SubscribePackageViewModel)
    fun inject(subscriptionPlanViewModel: SubscriptionPlanViewModel)
    fun inject(transactionHistoryViewModel: TransactionHistoryViewModel)
    fun inject(unitDetailViewModel: UnitDetailViewModel)
    /**
     * UserInfoViewModel and UserInformationViewModel, on the next line, are separate classes in
     * separate packages, so each needs its own overload and one does not cover the other.
     */
    fun inject(userInfoViewModel: UserInfoViewModel)
    fun inject(userInformationViewModel: UserInformationViewModel)
    fun inject(verifyUserViewModel: VerifyUserViewModel)
    fun inject(visitorArrivalViewModel: VisitorArrivalViewModel)
    fun inject(visitorHistoryViewModel: VisitorHistoryViewModel)
    /**
     * A new view model that needs injected fields must be added here as its own overload. Without
     * one, passing it to inject() matches no method and the code does not compile. The exception
     * is a class that extends a listed one: then the supertype's overload is picked and only the
     * inherited fields are set.
     */
    fun inject(voucherCodeViewModel: VoucherCodeViewModel)

    /**
     * Builder used to create the ViewModelInjector component with its NetworkModule.
     */
    @Component.Builder
    interface Builder {
        // Creates the component from the modules set so far. Dagger requires exactly one such
        // method on a @Component.Builder, and it must return the component type.
        fun build(): ViewModelInjector

        // Supplies the NetworkModule instance and returns this Builder so the call can be chained
        // before build(). NetworkModule is a Kotlin object whose provider functions are
        // @JvmStatic, so its bindings do not depend on any state in the instance.
        fun networkModule(networkModule: NetworkModule): Builder
    }
}
