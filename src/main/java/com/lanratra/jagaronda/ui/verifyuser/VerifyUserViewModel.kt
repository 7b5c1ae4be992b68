/*
 * Lists pending onboarding requests for a property and sends approve or reject decisions. Once
 * propertyData is set, initData registers a Firestore snapshot listener on that property's onboard
 * subcollection, filtered to PENDING and ordered newest first. It feeds added and removed
 * documents into the adapter and posts loading and content visibility. approveOrRejectUser calls
 * the API and reports loading, success or error through apiResponse. onCleared removes the
 * listener and clears pending calls.
 */
package com.lanratra.jagaronda.ui.verifyuser

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.lanratra.jagaronda.adapter.VerifyUserAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.OnBoardData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.ApiManagerInterface
import com.lanratra.jagaronda.network.ApiResponse
import com.lanratra.jagaronda.network.FirestoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VerifyUserViewModel : BaseViewModel() {

    @Inject
    lateinit var apiManager: ApiManagerInterface

    @Inject
    lateinit var firestoreManager: FirestoreManager

    @Inject
    lateinit var firestore: FirebaseFirestore

    @Inject
    lateinit var disposables: CompositeDisposable

    var userData: UserData? = null
    var propertyData: PropertyData? = null

    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    val apiResponse = MutableLiveData<ApiResponse>()
    var adapter: VerifyUserAdapter? = null
    /**
     * Non-null while a listener is registered. initData checks it so that a second listener is
     * never added.
     */
    var onboardListener: ListenerRegistration? = null

    init {
        adapter = VerifyUserAdapter()
    }

    override fun onCleared() {
        super.onCleared()
        onboardListener?.remove()
        // clear disposes any approve or reject call still running but leaves the container usable.
        disposables.clear()
        onboardListener = null
        userData = null
        propertyData = null
    }

    /**
     * Without a property id no listener is registered, and the loading state is never changed.
     * A listener already registered keeps the adapter's rows, so a recreated screen adds none.
     */
    fun initData() {
        if (onboardListener != null) return
        propertyData?.propertyId?.let {
            onboardListener = firestore.collection("properties")
                .document(it)
                .collection("onboard")
                .whereEqualTo("status", "PENDING")
                .orderBy("created_at", Query.Direction.DESCENDING)
                .addSnapshotListener { snapshot, e ->
                    loadingVisibility.postValue(View.GONE)
                    // On an error the snapshot is null. The loading view is still hidden and the
                    // error is posted to apiResponse. The first snapshot delivers every matching
                    // document as ADDED.
                    if (e != null) {
                        apiResponse.postValue(ApiResponse.error(e))
                        return@addSnapshotListener
                    }
                    snapshot?.documentChanges?.forEach { documentChange ->
                        val onboardData = documentChange.document.toObject(OnBoardData::class.java).apply {
                            id = documentChange.document.id
                        }
                        when (documentChange.type) {
                            // A request whose status leaves PENDING no longer matches the query,
                            // so it arrives here as REMOVED. MODIFIED changes to a request that is
                            // still pending are ignored, so its row is not updated.
                            DocumentChange.Type.ADDED -> adapter?.addOnBoardList(onboardData)
                            DocumentChange.Type.REMOVED -> adapter?.removeOnBoardId(onboardData.id)
                            else -> {}
                        }
                    }
                    // Posted after every successful snapshot, including one with no changes.
                    contentVisibility.postValue(View.VISIBLE)
                }
        }
    }

    fun approveOrRejectUser(oBoardId: String, action: String) {
        val propertyId = propertyData?.propertyId
        val userId = userData?.id
        // Both the property id and the user id must be non-empty. Otherwise nothing is sent and
        // apiResponse is left unchanged. This check is what makes the two non-null assertions
        // below hold.
        if (!propertyId.isNullOrEmpty() && !userData?.id.isNullOrEmpty()) {
            disposables.add(
                apiManager.verifyOnBoardUser(oBoardId, propertyId!!, userId!!, action)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Loading is posted on subscription, before the request runs, so observers
                        // see loading first and then exactly one success or error.
                        apiResponse.postValue(ApiResponse.loading())
                    }
                    .subscribe({ response ->
                        apiResponse.postValue(ApiResponse.success(response))
                    }, { throwable ->
                        apiResponse.postValue(ApiResponse.error(throwable))
                    })
            )
        }
    }
}
