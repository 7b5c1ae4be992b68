/*
 * Keeps a live count of the property's onboard entries with status PENDING for a badge. A
 * Firestore snapshot listener changes unreadNotifications per document change. Its setter
 * publishes both the text and the visibility. initData needs propertyData set first, and onCleared
 * detaches the listener.
 */
package com.lanratra.jagaronda.ui.admin

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData

import javax.inject.Inject

class AdminViewModel : BaseViewModel() {

    var userData: UserData? = null
    var propertyData: PropertyData? = null

    @Inject
    lateinit var firestore: FirebaseFirestore

    var notificationListener: ListenerRegistration? = null

    val notificationCountVisibility = MutableLiveData<Int>()
    val notificationCount = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        notificationListener?.remove()
        notificationListener = null
        userData = null
        propertyData = null
    }

    fun initData() {
        observeNotification()
    }

    /**
     * postValue passes listener updates to observers on the main thread. For example, 0 hides the
     * badge and 2 shows "2".
     */
    var unreadNotifications = 0
        set(value){
            field = value
            notificationCount.postValue(field.toString())
            notificationCountVisibility.postValue(if(field == 0) View.GONE else View.VISIBLE)
        }

    private fun observeNotification(){
        notificationListener?.remove()
        // The reset comes before the propertyId check, so a missing property leaves the badge
        // hidden and no listener attached.
        unreadNotifications = 0
        val propertyId = propertyData?.propertyId ?: return
        notificationListener = firestore.collection("properties")
            .document(propertyId)
            .collection("onboard")
            .whereEqualTo("status", "PENDING")
            .addSnapshotListener { querySnapshot, _ ->
                querySnapshot?.documentChanges?.forEach {
                    // The first snapshot reports each matching document as ADDED, so three pending
                    // entries give 3. An entry that leaves PENDING or is deleted arrives as
                    // REMOVED. A null snapshot on error changes nothing.
                    when(it.type){
                        DocumentChange.Type.ADDED -> {
                            unreadNotifications += 1
                        }

                        DocumentChange.Type.REMOVED -> {
                            unreadNotifications -= 1
                        }
                        else -> {}
                    }
                }
            }
    }
}
