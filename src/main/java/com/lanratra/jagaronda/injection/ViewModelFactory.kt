/*
 * Builds screen view models on request from ViewModelProvider: one no-argument factory maps each
 * requested ViewModel class to a freshly constructed instance of exactly that class. The provider
 * passes in the Class it needs, create walks a single when expression comparing that Class for
 * exact equality, and the first matching branch constructs the object. The factory keeps no state
 * of its own, so it can be shared across screens. Any ViewModel class not listed in the when
 * expression makes create throw, so adding a new screen model means adding both an import and a
 * branch here.
 */
package com.lanratra.jagaronda.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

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
 * Has no constructor parameters and no fields, so every view model it builds is created with its
 * own no-argument constructor. A view model that needs injected dependencies cannot be produced by
 * this factory unless a branch passes them in explicitly.
 */
class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Gets its result by matching modelClass against a fixed list of concrete classes.
     * ViewModelProvider calls this only when its store has no instance yet for the requested key,
     * so the object returned here is then cached by the provider for that owner. The return type
     * is generic, and each branch casts its new object to T without a check. The cast holds
     * because a branch is taken only when modelClass is that exact class, so T is that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each condition uses == on Class objects, which is exact identity, not assignability. A
        // subclass or interface of a listed view model does not match its parent's branch and
        // falls through to the else branch. Branches are tested top to bottom and the first true
        // one wins. Because every condition names a different class, the order of the branches
        // does not change which object is built.
        return when {
            // Example: a request for AddressInfoViewModel::class.java makes this first condition
            // true, so create returns a new AddressInfoViewModel() cast to T, and the remaining
            // branches are not evaluated.
            modelClass == AddressInfoViewModel::class.java -> AddressInfoViewModel() as T
            modelClass == AdminViewModel::class.java -> AdminViewModel() as T
            modelClass == AlertCompleteViewModel::class.java -> AlertCompleteViewModel() as T
            modelClass == AlertCountDownViewModel::class.java -> AlertCountDownViewModel() as T
            modelClass == ChangePasswordViewModel::class.java -> ChangePasswordViewModel() as T
            modelClass == CheckPointViewModel::class.java -> CheckPointViewModel() as T
            modelClass == ChequeInfoViewModel::class.java -> ChequeInfoViewModel() as T
            modelClass == ChequeOrCashViewModel::class.java -> ChequeOrCashViewModel() as T
            modelClass == CommunityViewModel::class.java -> CommunityViewModel() as T
            modelClass == CommunityDetailViewModel::class.java -> CommunityDetailViewModel() as T
            modelClass == ContactListViewModel::class.java -> ContactListViewModel() as T
            modelClass == CreateNoticeViewModel::class.java -> CreateNoticeViewModel() as T
            modelClass == CreatePasswordViewModel::class.java -> CreatePasswordViewModel() as T
            modelClass == CreateRouteViewModel::class.java -> CreateRouteViewModel() as T
            modelClass == CustomPackageViewModel::class.java -> CustomPackageViewModel() as T
            modelClass == EditIntercomViewModel::class.java -> EditIntercomViewModel() as T
            modelClass == EditNoticeViewModel::class.java -> EditNoticeViewModel() as T
            modelClass == EditNoticeDetailViewModel::class.java -> EditNoticeDetailViewModel() as T
            modelClass == EditUserViewModel::class.java -> EditUserViewModel() as T
            modelClass == EmergencyAlertViewModel::class.java -> EmergencyAlertViewModel() as T
            modelClass == EmergencyContactViewModel::class.java -> EmergencyContactViewModel() as T
            modelClass == EulaViewModel::class.java -> EulaViewModel() as T
            modelClass == ForgotPasswordViewModel::class.java -> ForgotPasswordViewModel() as T
            modelClass == GenerateCodeViewModel::class.java -> GenerateCodeViewModel() as T
            // These three route-related branches sit between GenerateCodeViewModel and
            // InviteFamilyViewModel rather than in name order. Since matching is by exact class,
            // their position has no effect on the result, but it is worth knowing when looking for
            // an entry.
            modelClass == RouteDetailViewModel::class.java -> RouteDetailViewModel() as T
            modelClass == RouteNameViewModel::class.java -> RouteNameViewModel() as T
            modelClass == RoutesViewModel::class.java -> RoutesViewModel() as T
            modelClass == InviteFamilyViewModel::class.java -> InviteFamilyViewModel() as T
            modelClass == LocateGuardViewModel::class.java -> LocateGuardViewModel() as T
            // Example: HomeViewModel::class.java fails every earlier equality test and matches
            // here, so a fresh HomeViewModel() is returned. Any later request from the same owner
            // is served from the provider's store without calling create again.
            modelClass == HomeViewModel::class.java -> HomeViewModel() as T
            modelClass == LoginViewModel::class.java -> LoginViewModel() as T
            modelClass == MainViewModel::class.java -> MainViewModel() as T
            modelClass == MyFamilyViewModel::class.java -> MyFamilyViewModel() as T
            modelClass == MyIntercomViewModel::class.java -> MyIntercomViewModel() as T
            modelClass == MyPropertyViewModel::class.java -> MyPropertyViewModel() as T
            modelClass == MyQRCodeViewModel::class.java -> MyQRCodeViewModel() as T
            modelClass == NotificationsViewModel::class.java -> NotificationsViewModel() as T
            modelClass == PaymentMethodViewModel::class.java -> PaymentMethodViewModel() as T
            modelClass == PaymentWebViewModel::class.java -> PaymentWebViewModel() as T
            modelClass == ProfileViewModel::class.java -> ProfileViewModel() as T
            modelClass == PushNoticeViewModel::class.java -> PushNoticeViewModel() as T
            modelClass == RefineLocationViewModel::class.java -> RefineLocationViewModel() as T
            modelClass == ScannerViewModel::class.java -> ScannerViewModel() as T
            modelClass == SearchPropertyViewModel::class.java -> SearchPropertyViewModel() as T
            modelClass == SearchStreetViewModel::class.java -> SearchStreetViewModel() as T
            modelClass == SearchUnitViewModel::class.java -> SearchUnitViewModel() as T
            modelClass == SelectedPackageViewModel::class.java -> SelectedPackageViewModel() as T
            modelClass == SelectUnitNoticeViewModel::class.java -> SelectUnitNoticeViewModel() as T
            modelClass == SplashScreenViewModel::class.java -> SplashScreenViewModel() as T
            modelClass == SubscribePackageViewModel::class.java -> SubscribePackageViewModel() as T
            modelClass == SubscriptionPlanViewModel::class.java -> SubscriptionPlanViewModel() as T
            modelClass == TransactionHistoryViewModel::class.java -> TransactionHistoryViewModel() as T
            modelClass == UnitDetailViewModel::class.java -> UnitDetailViewModel() as T
            // UserInformationViewModel and UserInfoViewModel are separate classes from separate
            // packages. Exact Class equality keeps each request on its own branch whatever the
            // order of these two lines, so a request for one never yields the other.
            modelClass == UserInformationViewModel::class.java -> UserInformationViewModel() as T
            modelClass == UserInfoViewModel::class.java -> UserInfoViewModel() as T
            modelClass == VerifyUserViewModel::class.java -> VerifyUserViewModel() as T
            modelClass == VisitorArrivalViewModel::class.java -> VisitorArrivalViewModel() as T
            modelClass == VisitorHistoryViewModel::class.java -> VisitorHistoryViewModel() as T
            // Last listed class. A new view model branch can go anywhere above the else. Leaving
            // out the branch does not fail at compile time, only when the provider first asks for
            // that class.
            modelClass == VoucherCodeViewModel::class.java -> VoucherCodeViewModel() as T
            else -> {
                // Reached for any class without a branch above, including subclasses of listed
                // view models, because of the exact-equality matching. The exception propagates
                // out of ViewModelProvider.get to the screen that asked for the view model, and no
                // instance is cached.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
