/*
 * Works out where the splash screen sends the user by running a chain of asynchronous Firebase and
 * Firestore lookups, started from init. Each step calls the next from its callback: signed-in
 * check, user document, instance ID token check, tenant list, one property and guard lookup per
 * tenant, then one unit lookup per qualifying tenant, and finally a unit status check. Results
 * collect in userData, propertyDataList, unitDataList and isErrorFound, which initData resets
 * before every run. The outcome goes to navigateTo as an integer resource ID, and failures go to
 * errorMessage.
 */
package com.lanratra.jagaronda.ui.splashscreen

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.iid.FirebaseInstanceId
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.GuardData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.TenantData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class SplashScreenViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    val navigateTo = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<MessageData>()

    /**
     * Retry after an error reruns the whole chain; initData clears the earlier results and the
     * error flag first.
     */
    val errorClickListener = View.OnClickListener { initData() }

    private var fbAuth: FirebaseAuth
    var userData: UserData? = null
    var notificationData: NotificationData? = null
    var propertyDataList = ArrayList<PropertyData>()
    var unitDataList = ArrayList<UnitData>()
    /**
     * Shared by the parallel property and unit callbacks, so only the first failure posts a
     * message and later completions stop navigating.
     */
    internal var isErrorFound = false

    init {
        fbAuth = FirebaseAuth.getInstance()
        initData()
    }

    override fun onCleared() {
        super.onCleared()
        this.navigateTo.value = null
        this.errorMessage.value = null
        this.userData = null
        this.propertyDataList.clear()
        this.unitDataList.clear()
    }

    private fun initData() {
        userData = null
        propertyDataList.clear()
        unitDataList.clear()
        isErrorFound = false
        if (fbAuth.currentUser == null) {
            navigateTo.postValue(R.integer.LOGIN_ACTIVITY)
        } else {
            getUserDetail(fbAuth.currentUser!!)
        }
    }

    // get user detail ( For FCM )
    private fun getUserDetail(user: FirebaseUser) {
        // If no user document comes back, the user is signed out and sent to login. An error
        // message is posted only when an exception was also returned.
        firestoreManager.getUserData(user.uid) { userData: UserData?, e: Exception? ->
            if (userData != null) {
                this.userData = userData
                checkFirebaseToken(user.uid)
            } else {
                if (e != null) errorMessage.postValue(MessageData(R.string.error, null, e))
                FirebaseAuth.getInstance().signOut()
                navigateTo.postValue(R.integer.LOGIN_ACTIVITY)
            }
        }
    }

    // check firebase token
    private fun checkFirebaseToken(userId : String) {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            // An empty stored token lets the flow go on. A non-empty token that differs from this
            // device's instance ID token signs the user out. A failed instance ID request posts an
            // error and navigates nowhere.
            if (this.userData != null && this.userData!!.token.isNotEmpty()) {
                if (this.userData!!.token == it.token) {
                    getTenantList(userId)
                } else {
                    FirebaseAuth.getInstance().signOut()
                    navigateTo.postValue(R.integer.LOGIN_ACTIVITY)
                }
            } else getTenantList(userId)
        }.addOnFailureListener { e ->
            errorMessage.postValue(MessageData(R.string.error, null, e))
        }
    }

    // Get Tenant Data
    private fun getTenantList(userId: String) {
        firestoreManager.getTenantDataList(userId) { tenantDataList: ArrayList<TenantData>?, e: Exception? ->
            if (e != null) {
                errorMessage.postValue(MessageData(R.string.error, null, e))
            } else {
                // A null or empty tenant list means the user has no address yet, so no property or
                // unit lookups run.
                if (tenantDataList == null || tenantDataList.isEmpty()) navigateTo.postValue(R.integer.ADDRESS_INFO)
                else getPropertyDataList(tenantDataList)
            }
        }
    }

    // get property data list
    private fun getPropertyDataList(tenantDataList: ArrayList<TenantData>) {
        // Starts at the tenant count and drops once per tenant: inside the guard callback for
        // JagaRonda properties, or right away otherwise. For example, with three tenants where one
        // property is not JagaRonda, that callback lowers the count to 2 and each guard result
        // lowers it again. The zero check appears both in the guard callback and after the
        // property callback.
        var pendingTask = tenantDataList.size
        tenantDataList.forEach { tenantData : TenantData ->
            firestoreManager.getPropertyData(tenantData.propertyId) { propertyData: PropertyData?, e: Exception? ->
                if (propertyData != null && propertyData.isJagaRonda) {
                    getGuardDataList(propertyData.propertyId) { guardDataList: ArrayList<GuardData>?, guardError: Exception? ->
                        pendingTask--
                        if (guardError != null && !isErrorFound) {
                            isErrorFound = true
                            errorMessage.postValue(MessageData(R.string.error, null, guardError))
                        }
                        if (guardDataList != null) {
                            propertyData.guardData = guardDataList
                            // Several tenants can point at the same property, so each property ID
                            // is added to the list only once.
                            if (propertyDataList.none { it.propertyId == propertyData.propertyId }) propertyDataList.add(propertyData)
                        }
                        if (pendingTask <= 0 && !isErrorFound) getUnitDataList(tenantDataList)
                    }
                } else pendingTask--
                if (e != null && !isErrorFound) {
                    isErrorFound = true
                    errorMessage.postValue(MessageData(R.string.error, null, e))
                }
                if (pendingTask <= 0 && !isErrorFound) getUnitDataList(tenantDataList)
            }
        }
    }

    // Get Guard Data List
    internal fun getGuardDataList(propertyId: String?, callback: (ArrayList<GuardData>?, e: Exception?) -> Unit) {
        // A null property ID answers at once with no data and no error, so the pending count still
        // drops but the property is not added.
        if (propertyId != null) {
            firestoreManager.getGuardDetailByProperty(propertyId, callback)
        } else callback(null, null)
    }

    // get unit data list
    internal fun getUnitDataList(tenantDataList: ArrayList<TenantData>) {
        // Only tenants whose property was collected and is JagaRonda get a unit lookup.
        val filteredTenantDataList = tenantDataList.filter { tenantData ->
            propertyDataList.any {
                it.propertyId == tenantData.propertyId && it.isJagaRonda
            }
        }
        var pendingTask = filteredTenantDataList.size
        // With nothing to fetch, it goes straight to the status check, which finds no units and
        // signs out.
        if (filteredTenantDataList.isEmpty()) checkUnitStatus()
        filteredTenantDataList.forEach { tenantData: TenantData ->
            firestoreManager.getUnitData(tenantData.unitId) { unitData: UnitData?, e: Exception? ->
                pendingTask --
                if (unitData != null) unitDataList.add(unitData)
                // An error stops progress, and the status check runs only from the successful
                // callback that brings the count to zero.
                if (e != null) {
                    if (!isErrorFound) {
                        isErrorFound = true
                        errorMessage.postValue(MessageData(R.string.error, null, e))
                    }
                } else if (pendingTask <= 0 && !isErrorFound) checkUnitStatus()
            }
        }
    }

    // Check Unit Status
    private fun checkUnitStatus() {
        // Example: two units go to MAIN_ACTIVITY; one unit with status "NEW" or "EXPIRED" goes to
        // SUBSCRIBE_PACKAGE; no units signs the user out and goes to login.
        if (unitDataList.size > 1) navigateTo.postValue(R.integer.MAIN_ACTIVITY)
        else if (unitDataList.size == 1){
            if (unitDataList[0].status == "NEW" || unitDataList[0].status == "EXPIRED") navigateTo.postValue(R.integer.SUBSCRIBE_PACKAGE)
            else navigateTo.postValue(R.integer.MAIN_ACTIVITY)
        } else {
            fbAuth.signOut()
            navigateTo.postValue(R.integer.LOGIN_ACTIVITY)
        }
    }
}
