/*
 * Keeps a live, newest-first list of unexpired notices for the units in unitDataList, and exposes
 * loading and content visibility and a completion flag through LiveData. initData opens one
 * Firestore snapshot listener per unit. Each listener merges its document changes into the shared
 * noticeDataList by id. The registrations are kept in noticeListeners so that a later initData and
 * onCleared can detach them. unitDataList must be filled before initData is called, or no query
 * runs and the content is shown at once.
 */
package com.lanratra.jagaronda.ui.community

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.lanratra.jagaronda.adapter.CommunityAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.network.FirestoreManager
import java.util.Date
import javax.inject.Inject

class CommunityViewModel : BaseViewModel() {

    @Inject
    lateinit var firestore: FirebaseFirestore

    @Inject
    lateinit var firestoreManager: FirestoreManager

    /**
     * Posted true after every snapshot from any unit and in the no-query branch, so observers can
     * receive it more than once.
     */
    val completeFetchingData = MutableLiveData<Boolean>()

    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    /**
     * Holds every registration opened by initData, so repeat calls and onCleared can remove them
     * and stop their callbacks.
     */
    val noticeListeners: ArrayList<ListenerRegistration> = ArrayList()

    var adapter: CommunityAdapter? = CommunityAdapter()

    var propertyDataList: ArrayList<PropertyData> = ArrayList()
    var unitDataList: ArrayList<UnitData> = ArrayList()
    var noticeDataList: ArrayList<NoticeData> = ArrayList()

    init {
        this.adapter?.setFirestoreManager(firestoreManager)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaching every unit listener stops callbacks from editing the lists or posting to
        // LiveData after the ViewModel is gone.
        for (listener in noticeListeners) {
            listener?.remove()
        }
        this.adapter = null
    }

    fun initData() {
        loadingVisibility.postValue(View.VISIBLE)
        contentVisibility.postValue(View.INVISIBLE)

        // Queries open only when no notices are held yet and there are units to ask about. Old
        // registrations are removed first, so a repeat call does not stack duplicate listeners.
        if (noticeDataList.isEmpty() && unitDataList.isNotEmpty()) {
            for (listener in noticeListeners) {
                listener.remove()
            }
            noticeListeners.clear()
            for (unitData in unitDataList) {
                // The expiration bound is the time initData runs, so a notice that expires while
                // this listener stays open still passes the filter.
                val listener = firestore.collection("notices")
                    .whereArrayContains("units", unitData.id)
                    .whereGreaterThanOrEqualTo("expiration", Timestamp(Date()))
                    .addSnapshotListener(EventListener { querySnapshot, e ->
                        querySnapshot?.documentChanges?.forEach { change ->
                            val data = change.document.toObject(NoticeData::class.java)
                            data.id = change.document.id
                            // Turn literal "\n" sequences into real line breaks
                            data.content = data.content.replace("\\n", "\n")

                            when (change.type) {
                                DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED -> {
                                    // A notice tagged with several units arrives from each of
                                    // their listeners, so it is held only once, by id, with the
                                    // newest data.
                                    val index = noticeDataList.indexOfFirst { it.id == data.id }
                                    if (index < 0) noticeDataList.add(data) else noticeDataList[index] = data
                                }
                                // Another unit's listener may already hold the notice's new data,
                                // so it goes only while the held copy still names this unit.
                                DocumentChange.Type.REMOVED -> noticeDataList.removeAll { it.id == data.id && it.units?.contains(unitData.id) == true }
                            }
                        }

                        // Orders by createdAt, newest first; with zero or one notice there is
                        // nothing to order.
                        if (noticeDataList.size > 1) {
                            noticeDataList.sortByDescending { it.createdAt }
                        }

                        // Any unit's snapshot ends loading, so the first unit to answer reveals
                        // the list while other units may still be pending.
                        loadingVisibility.postValue(View.GONE)
                        contentVisibility.postValue(View.VISIBLE)
                        completeFetchingData.postValue(true)
                    })


                this.noticeListeners.add(listener)
            }
        } else {
            loadingVisibility.postValue(View.GONE)
            contentVisibility.postValue(View.VISIBLE)
            completeFetchingData.postValue(true)
        }
    }
}
