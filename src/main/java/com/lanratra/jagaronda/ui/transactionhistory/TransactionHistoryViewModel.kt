/*
 * Keeps the paging state for a user's transaction history and fills the adapter from
 * firestoreManager. initData loads the first page and replaces the list. loadMore fetches the page
 * after the stored lastVisibility cursor and appends it. Both callbacks replace the cursor and
 * post any exception to errorMessage. isLoading covers the first fetch and drives
 * loadingVisibility. isLoadMore covers later pages and toggles the adapter. userData must be set
 * before initData is called.
 */
package com.lanratra.jagaronda.ui.transactionhistory

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentSnapshot
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.TransactionAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PaymentData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class TransactionHistoryViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var adapter: TransactionAdapter? = TransactionAdapter()
    var userData: UserData? = null
    var isLoading = false
        set(value) {
            field = value
            loadingVisibility.postValue(if (field) View.VISIBLE else View.GONE)
        }

    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<MessageData>()

    private var isLoadMore = false
    /**
     * Cursor returned with the last page; loadMore does nothing while it is null.
     */
    var lastVisibility: DocumentSnapshot? = null

    private fun setLoadMore(value: Boolean) {
        isLoadMore = value
        if (isLoadMore) {
            adapter?.onLoadMore()
        } else {
            adapter?.onLoaded()
        }
    }

    /**
     * Later callbacks reach the adapter only through adapter?., so after clearing they update no
     * list.
     */
    override fun onCleared() {
        super.onCleared()
        adapter = null
        userData = null
        lastVisibility = null
    }

    fun initData() {
        val userId = userData?.id
        if (!userId.isNullOrEmpty()) {
            isLoading = true
            firestoreManager.getTransactionHistory(userId) { listData, lastVisibility, exception ->
                isLoading = false
                if (listData != null) {
                    contentVisibility.postValue(View.VISIBLE)
                    adapter?.updateTransactionList(listData as MutableList<PaymentData?>)
                }
                // Replaced on every callback, even after an exception, so whatever the manager
                // returns decides whether paging continues.
                this.lastVisibility = lastVisibility
                if (exception != null) {
                    errorMessage.postValue(MessageData(R.string.error, null, exception))
                }
            }
        } else {
            // A null or empty user id posts an error and starts no fetch.
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }

    fun loadMore() {
        val userId = userData?.id
        val lastVisibility = this.lastVisibility
        // Repeated scroll triggers are ignored while isLoadMore stays true, until the pending
        // callback resets it.
        if (!userId.isNullOrEmpty() && lastVisibility != null && !isLoadMore) {
            setLoadMore(true)
            firestoreManager.getTransactionHistory(userId, lastVisibility) { listData, lastVisibility, exception ->
                setLoadMore(false)
                if (listData != null) {
                    adapter?.addTransactionList(listData)
                }
                this.lastVisibility = lastVisibility
                if (exception != null) {
                    errorMessage.postValue(MessageData(R.string.error, null, exception))
                }
            }
        }
    }
}
