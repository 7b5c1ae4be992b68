/*
 * Signs a user in to Firebase Auth with email and password or with a third-party credential, then
 * loads that user's records through FirestoreManager in a chain of callbacks: profile, messaging
 * token check, tenant list, jaga ronda properties with their guards, and units. Each step starts
 * from the previous step's callback, and the chain finishes by posting a destination resource id
 * (USER_INFO, ADDRESS_INFO or MAIN_ACTIVITY) to navigateTo or a MessageData to errorMessage.
 * userData, both lists and isErrorFound are shared by these callbacks and are reset when a login
 * starts. Assigning email or password recomputes enableLoginButton.
 */
package com.lanratra.jagaronda.ui.login

import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.iid.FirebaseInstanceId
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.GuardData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.TenantData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.utils.extension.isValidEmail
import javax.inject.Inject

class LoginViewModel : BaseViewModel() {

    private val isLoading = MutableLiveData<Boolean>()
    fun isLoading() = isLoading

    val enableLoginButton = MutableLiveData<Boolean>()
    val navigateTo = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<MessageData>()
    /**
     * Set by the first failing property, guard or unit fetch. While it is true, later failures are
     * not reported and the completion checks do not continue the chain.
     */
    private var isErrorFound = false

    /**
     * Used from getUserDetail onward, so it must be injected before either login method is called,
     * or the lateinit access throws.
     */
    @Inject
    lateinit var firestoreManager: FirestoreManager
    var userData: UserData? = null
    /**
     * Declared lateinit but assigned in init, so both lists exist from construction and are
     * cleared rather than replaced on each login.
     */
    lateinit var propertyDataList: ArrayList<PropertyData>
    lateinit var unitDataList: ArrayList<UnitData>

    var isButtonEnabled = false

    /**
     * Every assignment, including an empty one, re-runs checkValidData, so the button state
     * follows the typed fields.
     */
    var email: String = ""
        set(value) {
            field = value
            checkValidData()
        }

    var password: String = ""
        set(value) {
            field = value
            checkValidData()
        }

    // 3rd party login
    var thirdPartyEmail: String? = null
    var userName: String? = null
    var imageUrl: String? = null

    override fun onCleared() {
        super.onCleared()
        isLoading.value = null
        enableLoginButton.value = null
        navigateTo.value = null
        errorMessage.value = null
        userData = null
    }

    init {
        propertyDataList = arrayListOf()
        unitDataList = arrayListOf()
    }

    /**
     * Resets shared state before signing in and blanks the third-party fields, which
     * thirdPartyLogin does not touch.
     */
    fun loginAccount() {
        userData = null
        propertyDataList.clear()
        unitDataList.clear()
        isErrorFound = false
        thirdPartyEmail = ""
        userName = ""
        imageUrl = ""
        isLoading.postValue(true)

        val auth = FirebaseAuth.getInstance()
        auth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser ?: return@addOnCompleteListener
                    getUserDetail(user)
                } else {
                    isLoading().postValue(false)
                    errorMessage.postValue(MessageData(R.string.error, null, task.exception))
                    enableLoginButton.postValue(true)
                }
            }
        // Runs right after the request is started, before the listener fires, so the button is
        // disabled while sign-in is pending. Only the failure branch re-enables it.
        enableLoginButton.postValue(false)
    }

    fun thirdPartyLogin(credential: AuthCredential) {
        userData = null
        propertyDataList.clear()
        unitDataList.clear()
        isErrorFound = false
        isLoading.postValue(true)

        val auth = FirebaseAuth.getInstance()
        auth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser ?: return@addOnCompleteListener
                    getUserDetail(user)
                } else {
                    // Unlike loginAccount, a failed credential sign-in does not post
                    // enableLoginButton.
                    isLoading().postValue(false)
                    errorMessage.postValue(MessageData(R.string.error, null, task.exception))
                }
            }
    }

    private fun getUserDetail(user: FirebaseUser) {
        val uid = user.uid
        // A found profile is stored and the flow moves on to the token check. With no profile, any
        // error is posted and the user is still sent to USER_INFO.
        firestoreManager.getUserData(uid) { userData, error ->
            userData?.let {
                this.userData = userData
                checkFirebaseToken(uid)
                return@getUserData
            }

            error?.let {
                errorMessage.postValue(MessageData(R.string.error, null, it))
            }
            isLoading().postValue(false)
            navigateTo.postValue(R.integer.USER_INFO)
        }
    }

    // checking firebase token
    private fun checkFirebaseToken(userId: String) {
        // A stored token that differs from the current instance id token is replaced before
        // tenants load. An equal token, or no stored token at all, goes straight to the tenant
        // list.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            userData?.token?.let { token ->
                if (token != it.token) {
                    updateFirebaseToken(it.token)
                } else {
                    getTenantList(userId)
                }
            } ?: run {
                getTenantList(userId)
            }
        }.addOnFailureListener {
            errorMessage.postValue(MessageData(R.string.error, null, it))
            isLoading().postValue(false)
        }
    }

    // update firebase token
    private fun updateFirebaseToken(token: String) {
        // An empty token skips the write but still loads tenants. If userData has no id, neither
        // branch calls anything further.
        val userId = userData?.id
        if (userId != null && token.isNotEmpty()) {
            firestoreManager.updateFirebaseToken(userId, token) {
                getTenantList(userId)
            }
        } else {
            userId?.let {
                getTenantList(it)
            }
        }
    }

    // get tenant list
    private fun getTenantList(userId: String) {
        // An error stops the chain. A null or empty tenant list routes to ADDRESS_INFO.
        firestoreManager.getTenantDataList(userId) { tenantDataList, tenantError ->
            tenantError?.run {
                errorMessage.postValue(MessageData(R.string.error, null, this))
                isLoading().postValue(false)
                return@getTenantDataList
            }

            if (!tenantDataList.isNullOrEmpty()) {
                getPropertyDataList(tenantDataList)
            } else {
                isLoading().postValue(false)
                navigateTo.postValue(R.integer.ADDRESS_INFO)
            }
        }
    }

    private fun getPropertyDataList(tenantDataList: ArrayList<TenantData>) {
        // Counts tenants whose property lookup has not finished. Each tenant decrements it once:
        // directly for a property that is not jaga ronda, or inside the guard callback for one
        // that is. With three tenants, one of them not jaga ronda, the count drops 3→2 at once,
        // and the second guard callback brings it to 0 and calls getUnitDataList.
        var totalTask = tenantDataList.size
        for (tenantData in tenantDataList) {
            firestoreManager.getPropertyData(tenantData.propertyId) { propertyData, error ->
                if (propertyData?.isJagaRonda == true) {
                    getGuardDataList(propertyData.propertyId) { guardDataList, guardError ->
                        totalTask--
                        guardError?.let {
                            if (!isErrorFound) {
                                isErrorFound = true
                                errorMessage.postValue(MessageData(R.string.error, null, it))
                                isLoading().postValue(false)
                            }
                        }
                        guardDataList?.let {
                            propertyData.guardData = it
                            // Several tenants can share a property, so the property is added only
                            // once per propertyId.
                            if (propertyDataList.none { it.propertyId == propertyData.propertyId }) propertyDataList.add(propertyData)
                        }
                        if (totalTask <= 0 && !isErrorFound) {
                            getUnitDataList(tenantDataList)
                            return@getGuardDataList
                        }
                    }
                } else {
                    totalTask--
                }

                // A property-fetch error also counts through the else branch above and is reported
                // only if no earlier error was reported.
                error?.let {
                    if (!isErrorFound) {
                        isErrorFound = true
                        errorMessage.postValue(MessageData(R.string.error, null, it))
                        isLoading().postValue(false)
                    }
                }

                if (totalTask <= 0 && !isErrorFound) {
                    getUnitDataList(tenantDataList)
                    return@getPropertyData
                }
            }
        }
    }

    private fun getGuardDataList(
        propertyId: String?,
        callback: (ArrayList<GuardData>?, error: java.lang.Exception?) -> Unit
    ) {
        // A null propertyId answers with (null, null), so the tenant is counted as done without
        // adding its property.
        propertyId?.let {
            firestoreManager.getGuardDetailByProperty(it) { guardDataList, error ->
                callback(guardDataList, error)
            }
        } ?: run {
            callback(null, null)
        }
    }

    private fun getUnitDataList(tenantDataList: ArrayList<TenantData>) {
        // Keeps only tenants whose property was loaded into propertyDataList and is flagged jaga
        // ronda.
        val correctTenantDataList = ArrayList<TenantData>()
        for (tenantData in tenantDataList) {
            if (!propertyDataList.none { it.propertyId == tenantData.propertyId && it.isJagaRonda }) {
                correctTenantDataList.add(tenantData)
            }
        }

        var totalTask = correctTenantDataList.size
        // No tenant matched a jaga ronda property, so there are no units to load and the user is
        // routed to ADDRESS_INFO.
        if (totalTask == 0) {
            isLoading().postValue(false)
            navigateTo.postValue(R.integer.ADDRESS_INFO)
            return
        }
        for (tenantData in correctTenantDataList) {
            // Each unit callback decrements the count. An error returns before the completion
            // check. With two tenants the count goes 2→1→0, and the callback that reaches 0 posts
            // MAIN_ACTIVITY.
            firestoreManager.getUnitData(tenantData.unitId) { unitData, error ->
                totalTask--
                unitData?.let { unitDataList.add(it) }

                error?.let {
                    if (!isErrorFound) {
                        isErrorFound = true
                        errorMessage.postValue(MessageData(R.string.error, null, it))
                        isLoading().postValue(false)
                    }
                    return@getUnitData
                }

                if (totalTask <= 0 && !isErrorFound) {
                    isLoading().postValue(false)
                    navigateTo.postValue(R.integer.MAIN_ACTIVITY)
                    return@getUnitData
                }
            }
        }
    }

    private fun checkValidData() {
        // Requires isValidEmail and at least six password characters. For example, a
        // five-character password keeps the button disabled.
        enableLoginButton.postValue(email.isValidEmail() && password.length > 5)
    }
}
