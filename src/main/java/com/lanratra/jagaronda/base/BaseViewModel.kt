/*
 * Base for the app's view models that fills in their dependencies while they are being
 * constructed. Each instance builds its own Dagger component with NetworkModule. Its init block
 * then calls inject(), which tests the runtime type of this against each concrete view model class
 * and passes it to the component's inject overload for that class. Injection runs inside the base
 * constructor, so it finishes before any subclass property initializer, init block or constructor
 * body runs.
 */
package com.lanratra.jagaronda.base

import androidx.lifecycle.ViewModel
import com.lanratra.jagaronda.injection.component.DaggerViewModelInjector
import com.lanratra.jagaronda.injection.component.ViewModelInjector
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

/**
 * A subclass gets its members filled during construction only if inject() has a branch for it. A
 * class with no branch is still constructed, but nothing is injected, because the when has no else
 * branch.
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * Must stay above the init block. Kotlin runs property initializers and init blocks in source
     * order, so this component has to exist before inject() reads it. If init moved above this
     * line, injector would still be null when inject() runs. Each view model instance builds a
     * separate component, so anything the component scopes belongs to one instance and is not
     * shared between view models.
     */
    private val injector: ViewModelInjector = DaggerViewModelInjector
            .builder()
            .networkModule(NetworkModule)
            .build()

    /**
     * Runs during BaseViewModel's constructor, before the subclass's own property initializers. If
     * a subclass gives an injected field an initializer, that initializer overwrites the injected
     * value. Injected fields therefore need to be declared without one, for example as lateinit.
     */
    init {
        inject()
    }

    /**
     * Each is-branch smart-casts this to the tested class, so injector.inject(this) resolves at
     * compile time to the overload for that exact type. The runtime check is what turns one
     * base-class call into the member injection for the subclass.
     */
    private fun inject() {
        // Branches are tested from top to bottom and the first match wins. A new view model
        // subclass needs its own branch here and an applicable inject method on ViewModelInjector,
        // or its dependencies stay unset. Example: for a LoginViewModel, every check before
        // LoginViewModel fails, and the LoginViewModel overload then fills its members.
        when (this) {
            is AddressInfoViewModel -> injector.inject(this)
            is AdminViewModel -> injector.inject(this)
            is AlertCompleteViewModel -> injector.inject(this)
            is AlertCountDownViewModel -> injector.inject(this)
            is ChangePasswordViewModel -> injector.inject(this)
            is CheckPointViewModel -> injector.inject(this)
            is ChequeInfoViewModel -> injector.inject(this)
            is ChequeOrCashViewModel -> injector.inject(this)
            is CommunityViewModel -> injector.inject(this)
            is CommunityDetailViewModel -> injector.inject(this)
            is ContactListViewModel -> injector.inject(this)
            is CreateNoticeViewModel -> injector.inject(this)
            is CreatePasswordViewModel -> injector.inject(this)
            is CreateRouteViewModel -> injector.inject(this)
            is CustomPackageViewModel -> injector.inject(this)
            is EditIntercomViewModel -> injector.inject(this)
            is EditNoticeViewModel -> injector.inject(this)
            is EditNoticeDetailViewModel -> injector.inject(this)
            is EditUserViewModel -> injector.inject(this)
            is EmergencyAlertViewModel -> injector.inject(this)
            is EmergencyContactViewModel -> injector.inject(this)
            is EulaViewModel -> injector.inject(this)
            is ForgotPasswordViewModel -> injector.inject(this)
            is GenerateCodeViewModel -> injector.inject(this)
            is HomeViewModel -> injector.inject(this)
            is InviteFamilyViewModel -> injector.inject(this)
            is LocateGuardViewModel -> injector.inject(this)
            is LoginViewModel -> injector.inject(this)
            is MainViewModel -> injector.inject(this)
            is MyFamilyViewModel -> injector.inject(this)
            is MyIntercomViewModel -> injector.inject(this)
            is MyPropertyViewModel -> injector.inject(this)
            is MyQRCodeViewModel -> injector.inject(this)
            is NotificationsViewModel -> injector.inject(this)
            is PaymentMethodViewModel -> injector.inject(this)
            is PaymentWebViewModel -> injector.inject(this)
            is ProfileViewModel -> injector.inject(this)
            is PushNoticeViewModel -> injector.inject(this)
            is RefineLocationViewModel -> injector.inject(this)
            is RouteDetailViewModel -> injector.inject(this)
            is RouteNameViewModel -> injector.inject(this)
            is RoutesViewModel -> injector.inject(this)
            is ScannerViewModel -> injector.inject(this)
            is SearchPropertyViewModel -> injector.inject(this)
            is SearchStreetViewModel -> injector.inject(this)
            is SearchUnitViewModel -> injector.inject(this)
            is SelectedPackageViewModel -> injector.inject(this)
            is SelectUnitNoticeViewModel -> injector.inject(this)
            is SplashScreenViewModel -> injector.inject(this)
            is SubscribePackageViewModel -> injector.inject(this)
            is SubscriptionPlanViewModel -> injector.inject(this)
            is TransactionHistoryViewModel -> injector.inject(this)
            is UnitDetailViewModel -> injector.inject(this)
            is UserInfoViewModel -> injector.inject(this)
            is UserInformationViewModel -> injector.inject(this)
            is VerifyUserViewModel -> injector.inject(this)
            is VisitorArrivalViewModel -> injector.inject(this)
            is VisitorHistoryViewModel -> injector.inject(this)
            is VoucherCodeViewModel -> injector.inject(this)
        }
    }
}
