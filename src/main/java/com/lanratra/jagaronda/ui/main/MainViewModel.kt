/*
 * Holds state for the main screen: the loaded property and unit lists, the chosen property and
 * unit, and a Firestore listener that forces logout. observeLogout first fetches the device's
 * instance token asynchronously, then watches the users whose jagaronda_token matches it.
 * onCleared sets isCleared and removes that listener, so a token lookup that finishes later
 * registers nothing.
 */
package com.lanratra.jagaronda.ui.main

import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.iid.FirebaseInstanceId
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import javax.inject.Inject

class MainViewModel: BaseViewModel() {

    @Inject
    lateinit var firestore: FirebaseFirestore
    var userData: UserData? = null

    /**
     * Observers receive true only after both Firebase and Facebook sessions have already been
     * signed out.
     */
    val logoutClosure : MutableLiveData<Boolean> = MutableLiveData()

    var userListener: ListenerRegistration? = null
    /**
     * Set only in onCleared and read by the token callback, which can complete after the model is
     * cleared.
     */
    private var isCleared = false

    var propertyDataList : ArrayList<PropertyData> = ArrayList()
    var unitDataList : ArrayList<UnitData> = ArrayList()

    var selectedPropertyData: PropertyData? = null
    var selectedUnitData: UnitData? = null

    var notificationData: NotificationData? = null

    override fun onCleared() {
        super.onCleared()
        isCleared = true
        userListener?.remove()
        userListener = null
        userData = null
        selectedPropertyData = null
        selectedUnitData = null
        notificationData = null
    }

    /**
     * Each list is scanned linearly and the first matching id wins; an id with no match leaves the
     * previous selection in place instead of clearing it.
     */
    fun selectedPropertyUnit(propertyId: String, unitId: String) {
        for (data in propertyDataList) {
            if (data.propertyId == propertyId)
            {
                selectedPropertyData = data
                break
            }
        }

        for (data in unitDataList) {
            if (data.id == unitId)
            {
                selectedUnitData = data
                break
            }
        }
    }

    fun observeLogout() {
        val instance = FirebaseInstanceId.getInstance()
        // Log out when the user document holding this device's token is removed
        instance.instanceId.addOnSuccessListener {
            if (isCleared) return@addOnSuccessListener
            // Drops the listener from an earlier observeLogout call, so repeated calls keep a
            // single active query.
            userListener?.remove()
            val query = firestore.collection("users")
                .whereEqualTo("jagaronda_token", it.token)

            userListener = query.addSnapshotListener { snapshot, e ->
                if (snapshot != null)
                {
                    if (snapshot.documentChanges != null)
                    {
                        snapshot.documentChanges.forEach {
                            when(it.type) {
                                // Existing matches first arrive as ADDED changes and are ignored;
                                // only a removal triggers logout.
                                DocumentChange.Type.REMOVED -> {
                                    FirebaseAuth.getInstance().signOut()
                                    LoginManager.getInstance().logOut()
                                    // postValue hands delivery to the main thread, so observers
                                    // get the value asynchronously.
                                    logoutClosure.postValue(true)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
