/*
 * Loads a property's units and the first page of its notices from Firestore, then pages further
 * notices into the list adapter on demand. The two initial requests run at once, and a shared
 * counter of pending requests decides when loading ends: only at zero is the adapter given user,
 * property and unit data and the content shown. Each page returns a snapshot cursor kept in
 * lastVisibility and passed back to fetch the next page. propertyData must be set before initData,
 * or no request starts.
 */
package com.lanratra.jagaronda.ui.pushnotice

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentSnapshot
import com.lanratra.jagaronda.adapter.AdminNoticeAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class PushNoticeViewModel: BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var userData: UserData? = null
    var propertyData: PropertyData? = null
    /**
     * Kept at its earlier value when the unit fetch returns null.
     */
    var unitDataList: ArrayList<UnitData>? = null

    val loadingVisibility = MutableLiveData<Int>()
    /**
     * Only ever posted VISIBLE, once the pending count reaches zero.
     */
    val contentVisibility = MutableLiveData<Int>()
    var adapter: AdminNoticeAdapter? = AdminNoticeAdapter()

    // Number of initial requests still pending
    private var count = 0
    /**
     * Lets only one page request run at a time, separately from isLoading, which covers the
     * initial load.
     */
    private var isLoadMore = false
    var lastVisibility: DocumentSnapshot? = null
    var isLoading = false
        set(value) {
            field = value
            // postValue lets the setter run from a Firestore callback thread.
            loadingVisibility.postValue(if (field) View.VISIBLE else View.GONE)
        }

    init {
        adapter?.setFirestoreManager(firestoreManager)
    }

    override fun onCleared() {
        super.onCleared()
        userData = null
        propertyData = null
        unitDataList = null
        adapter = null
        lastVisibility = null
    }

    fun initData() {
        // Resetting keeps a rerun from counting requests left over from an earlier call.
        count = 0
        getUnitList()
        getNoticeList()
    }

    private fun getUnitList() {
        propertyData?.propertyId?.let {
            // An empty id leaves without starting a request or changing count.
            if (it.isEmpty()) return
            isLoading = true
            // Counting before the request starts means, for example, count goes 0, 1, 2; the first
            // callback drops it to 1 and nothing shows, the second drops it to 0 and the content
            // appears.
            count += 1
            firestoreManager.getUnitDataListByProperty(it, { unitDataList, error ->
                if (unitDataList != null) {
                    this.unitDataList = unitDataList
                }
                count -= 1
                if (count <= 0) {
                    isLoading = false
                    // this.unitDataList is used because the callback parameter shadows the
                    // property and may be null.
                    adapter?.setIntentData(userData, propertyData, this.unitDataList)
                    contentVisibility.postValue(View.VISIBLE)
                }
            })
        }
    }

    private fun getNoticeList() {
        propertyData?.propertyId?.let {
            if (it.isEmpty()) return
            isLoading = true
            count += 1
            firestoreManager.getNoticeListByProperty(it, null, { noticeDataList, lastVisibility, error ->
                if (noticeDataList != null) {
                    adapter?.updateNoticeData(noticeDataList as ArrayList<NoticeData?>)
                }
                // Stored even on error, so a failed first page leaves the cursor null and paging
                // off.
                this.lastVisibility = lastVisibility
                count -= 1
                if (count <= 0) {
                    isLoading = false
                    adapter?.setIntentData(userData, propertyData, unitDataList)
                    contentVisibility.postValue(View.VISIBLE)
                }
            })
        }
    }

    fun loadMore() {
        val propertyId = propertyData?.propertyId ?: return
        // With no cursor there is no further page to request.
        val lastVisibility = lastVisibility ?: return
        if (propertyId.isNotEmpty() && !isLoadMore) {
            setLoadMore(true)
            firestoreManager.getNoticeListByProperty(propertyId, lastVisibility, { noticeDataList, lastVisibility, error ->
                setLoadMore(false)
                if (noticeDataList != null) {
                    adapter?.addNoticeList(noticeDataList as ArrayList<NoticeData?>)
                }
                if (error == null) {
                    // The cursor only moves on success, so a failed page is retried from the same
                    // point on the next scroll.
                    this.lastVisibility = lastVisibility
                }
            })
        }
    }

    private fun setLoadMore(loadMore: Boolean) {
        isLoadMore = loadMore
        if (isLoadMore) adapter?.onLoadMore() else adapter?.onLoaded()
    }
}
