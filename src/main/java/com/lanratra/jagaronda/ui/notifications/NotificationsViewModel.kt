/*
 * Loads a user's notifications from Firestore in pages, hands them to an adapter, and exposes
 * loading, content visibility and errors as LiveData. initData fetches the first page and stores
 * the returned snapshot in lastVisibility. loadMore then passes that snapshot as the cursor for
 * the next page, and isLoadMore lets only one page request run at a time. firestoreManager must be
 * injected and userData set before either call; if the user or its id is null, both do nothing.
 * onCleared drops the adapter and cached data.
 */
package com.lanratra.jagaronda.ui.notifications

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentSnapshot
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.NotificationsAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class NotificationsViewModel: BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val showErrorMessage = MutableLiveData<MessageData>()
    /**
     * The setter forwards each change to the adapter (true calls onLoadMore, false calls
     * onLoaded), and the flag also stops a second loadMore while a page is pending.
     */
    private var isLoadMore = false
        set(value) {
            field = value
            if (field) adapter?.onLoadMore()
            else adapter?.onLoaded()
        }

    var userData: UserData? = null
    /**
     * postValue lets this be set from any thread; observers get the View visibility later on the
     * main thread.
     */
    var isLoading = false
        set(value) {
            field = value
            loadingVisibility.postValue(if (field) View.VISIBLE else View.GONE)
        }

    var propertyDataList: ArrayList<PropertyData>? = null
    /**
     * Paging cursor: the snapshot returned with the latest page, passed as lastDocument by
     * loadMore. While it is null, loadMore does nothing.
     */
    var lastVisibility: DocumentSnapshot? = null

    /**
     * Created eagerly and nulled in onCleared, so every use goes through a safe call.
     */
    var adapter: NotificationsAdapter? = NotificationsAdapter()

    override fun onCleared() {
        super.onCleared()
        adapter = null
        userData = null
        propertyDataList = null
        lastVisibility = null
    }

    fun initData() {
        userData?.id?.let {
            adapter?.setUserId(it)
            isLoading = true
            firestoreManager.getNotificationList(
                userId = it
            ) { notificationList, documentSnapshot, exception ->
                isLoading = false
                // A null list leaves the content visibility unchanged; the exception is handled
                // separately below, so both can apply to one response.
                notificationList?.let {
                    contentVisibility.postValue(View.VISIBLE)
                    adapter?.updateNotificationList(it as ArrayList<NotificationData?>)
                }

                // Overwritten even with null, for example after a failed request, which stops
                // further loadMore calls until initData runs again.
                lastVisibility = documentSnapshot
                exception?.let {
                    showErrorMessage.postValue(
                        MessageData(
                            titleRes = R.string.error, message = null,
                            error = it
                        )
                    )
                }
            }
        }
    }

    fun loadMore() {
        val userId = userData?.id
        lastVisibility?.let { last ->
            if (userId != null && !isLoadMore) {
                isLoadMore = true
                    firestoreManager.getNotificationList(
                        userId = userId,
                        lastDocument = last
                    ) { notificationList, documentSnapshot, exception ->
                        isLoadMore = false
                        notificationList?.let {
                            // Uses addNotificationList here, where initData uses
                            // updateNotificationList for the first page.
                            adapter?.addNotificationList(it as ArrayList<NotificationData?>)
                        }
                        lastVisibility = documentSnapshot
                        exception?.let {
                            showErrorMessage.postValue(
                                MessageData(
                                    titleRes = R.string.error, message = null,
                                    error = it
                                )
                            )
                        }
                    }
            }
        }
    }

    fun updateNotificationStatus(
        notificationData: NotificationData,
        status: Boolean
    ) {
        val userId = userData?.id
        val notificationId = notificationData.id
        // Skipped without any report when there is no user id or the notification id is null or
        // empty; the Firestore call returns nothing here.
        userId?.let {
            if (!notificationId.isNullOrEmpty()) {
                firestoreManager.updateNotificationStatus(it, notificationId, status)
            }
        }
    }
}
