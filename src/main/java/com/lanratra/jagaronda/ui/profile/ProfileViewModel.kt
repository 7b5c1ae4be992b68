/*
 * Holds a profile screen's state: the caller fills userData, unitDataList and numberOfProperty,
 * then initData posts the name, image and a formatted property count. observeNotification attaches
 * one Firestore snapshot listener that counts the user's unread notifications and posts the count
 * and a badge visibility. removeObserver detaches it, and both onCleared and logout call it.
 * logout also signs out of Firebase and Facebook login and posts the login screen's id to
 * navigateTo.
 */
package com.lanratra.jagaronda.ui.profile

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MyPropertyData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class ProfileViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager
    @Inject
    lateinit var firestore: FirebaseFirestore

    var userData: UserData? = null
    var propertyDataList: ArrayList<PropertyData> = ArrayList()
    var unitDataList: ArrayList<UnitData> = ArrayList()
    var propertyData: PropertyData? = null
    var unitData: UnitData? = null
    var selectedUnitData: MyPropertyData? = null
    var numberOfProperty = ""
    private var notificationListener: ListenerRegistration? = null

    private val isLoading = MutableLiveData<Boolean>()
    fun isLoading() = isLoading
    val navigateTo = MutableLiveData<Int>()
    val userName = MutableLiveData<String>()
    val profileImage = MutableLiveData<String>()
    val totalProperty = MutableLiveData<String>()
    val notificationCount = MutableLiveData<String>()
    val notificationCountVisibility = MutableLiveData<Int>()

    override fun onCleared() {
        super.onCleared()
        removeObserver()
        userData = null
        propertyData = null
        unitData = null
    }

    fun initData() {
        userName.postValue(userData?.name)
        profileImage.postValue(userData?.imageUrl)
        // numberOfProperty is the format pattern, so it needs a placeholder: "%d units" with three
        // units gives "3 units"; with no placeholder the count is dropped.
        totalProperty.postValue(String.format(numberOfProperty, unitDataList.size))
    }

    // Keeps the unread count of this user's notifications live while the profile tab is shown.
    fun observeNotification() {
        val userId = userData?.id ?: return
        // Detaching first keeps at most one live listener, so a repeated call does not post counts
        // twice.
        removeObserver()
        notificationListener = firestore.collection("notification").whereArrayContains("user_list", userId)
            .whereEqualTo("jagaronda", true)
            .addSnapshotListener { snapshot, _ ->
                if (snapshot != null) {
                    // A listener error delivers a null snapshot, and the last posted count then
                    // stays.
                    val count = snapshot.documents.count {
                        // Only an explicit false counts as unread; a missing readStatus map or
                        // entry gives null and is not counted.
                        it.toObject(NotificationData::class.java)?.readStatus?.get(userId) == false
                    }
                    notificationCount.postValue(count.toString())
                    notificationCountVisibility.postValue(if (count > 0) View.VISIBLE else View.GONE)
                }
            }
    }

    fun removeObserver() {
        notificationListener?.remove()
        notificationListener = null
    }

    fun logout() {
        removeObserver()
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
        navigateTo.postValue(R.integer.LOGIN_ACTIVITY)
    }
}
