/*
 * Loads one unit's visitor history from Firestore a month at a time and passes it to a
 * VisitorAdapter. Only entries whose userList contains the current user's id are kept. initData
 * anchors c at the first day of the current month and fetches the first page. Month changes from
 * the picker or the arrows refuse months after the current one, then move c and fetch again, while
 * loadMore fetches further pages from the lastVisibility cursor. Each Firestore callback compares
 * c's millis with the value captured at request time and drops results for a month that is no
 * longer selected.
 */
package com.lanratra.jagaronda.ui.visitorhistory

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentSnapshot
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.VisitorAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class VisitorHistoryViewModel : BaseViewModel() {
    var adapter: VisitorAdapter? = VisitorAdapter()
    lateinit var currentCalendar: Calendar
    /**
     * The selected month, set to day 1 at midnight; its millis also tag each request so stale
     * replies can be recognised.
     */
    lateinit var c: Calendar
    var userData: UserData? = null
    var propertyData: PropertyData? = null
    var unitData: UnitData? = null
    @Inject
    lateinit var firestoreManager: FirestoreManager


    /**
     * Paging cursor from the latest reply; while it is null, loadMore does nothing.
     */
    var lastVisibility: DocumentSnapshot? = null
    private var isLoadMore = false
    val year = MutableLiveData<String>()
    val month = MutableLiveData<String>()
    /**
     * The setter posts the loading visibility; only the first-page callback resets this to false.
     */
    var isLoading = false
        set(value) {
            field = value
            loadingVisibility.postValue(if (field) View.VISIBLE else View.GONE)
        }

    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    val showMessage = MutableLiveData<MessageData>()

    /**
     * Tells the adapter whether a next page is pending.
     */
    private fun setLoadMore(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (this.isLoadMore) {
            adapter?.onLoadMore()
        } else {
            adapter?.onLoaded()
        }
    }

    /**
     * With adapter set to null, any late callbacks reach the adapter only through adapter?. calls,
     * which then do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        adapter = null
        userData = null
        propertyData = null
        unitData = null
        lastVisibility = null
    }

    fun initData() {
        this.currentCalendar = Calendar.getInstance()
        this.c = Calendar.getInstance()
        // Midnight is reached by setting the 12-hour HOUR to 0 together with AM_PM set to AM.
        this.c.set(Calendar.DATE, 1)
        this.c.set(Calendar.HOUR, 0)
        this.c.set(Calendar.MINUTE, 0)
        this.c.set(Calendar.SECOND, 0)
        this.c.set(Calendar.AM_PM, Calendar.AM)

        this.unitData?.let {
            this.adapter?.setUnitData(it)
        }

        // Passes c's own millis, so the guard in getVisitorHistoryList lets the call through.
        getVisitorHistoryList(this.c.timeInMillis)
    }

    fun loadMore() {
        var propertyId = this.unitData?.propertyId
        var unitId = this.unitData?.id
        var lastVisibility = this.lastVisibility
        val timeInMillis = c.timeInMillis

        // There is nothing to page without unit ids or a cursor from an earlier load.
        if (propertyId.isNullOrEmpty() || unitId.isNullOrEmpty() || lastVisibility == null) {
            return
        }

        // Allows only one page request at a time.
        if (isLoadMore) {
            return
        }
        setLoadMore(true)

        firestoreManager.getVisitorHistory(
            unitId,
            c.time,
            lastVisibility
        ) { visitorList, lastVisibility, exception ->
            // Ignore results that belong to a month no longer selected
            if (c.timeInMillis != timeInMillis) {
                return@getVisitorHistory
            }
            setLoadMore(false)
            visitorList?.let {
                val userId = userData?.id
                // Appends to the list rather than replacing it.
                adapter?.addVisitorList(it.filter { visitor ->
                    !visitor?.userList.isNullOrEmpty() && visitor?.userList!!.contains(
                        userId
                    )
                }.toCollection(ArrayList()))
            }
            // The cursor is replaced even when an exception came back; a null cursor stops further
            // paging.
            this.lastVisibility = lastVisibility

            exception?.let {
                showMessage.postValue(MessageData(R.string.error, null, it))
            }
        }
    }

    fun changeMonthAndYear(selectedMonth: Int, selectedYear: Int) {
        val newCalendar = Calendar.getInstance()
        // Month is zero-based. Only year and month are compared below, so the time of day does not
        // matter.
        newCalendar.set(selectedYear, selectedMonth, 1)

        // With today in March 2024 (month 2), April 2024 (month 3) is refused, while April 2023
        // passes because its year is earlier.
        if (currentCalendar.get(Calendar.YEAR) == newCalendar.get(Calendar.YEAR)) {
            if (currentCalendar.get(Calendar.MONTH) < newCalendar.get(Calendar.MONTH)) {
                return
            }
        }

        if (currentCalendar.get(Calendar.YEAR) < newCalendar.get(Calendar.YEAR)) {
            return
        }

        c.set(selectedYear, selectedMonth, 1)
        getVisitorHistoryList(c.timeInMillis)
    }


    fun changeMonthByArrow(add: Int) {
        val newCalendar = Calendar.getInstance()
        // Calendar is lenient, so month 0 plus -1 becomes December of the previous year.
        newCalendar.set(
            this.c.get(Calendar.YEAR),
            this.c.get(Calendar.MONTH) + add,
            1
        )

        if (currentCalendar.get(Calendar.YEAR) == newCalendar.get(Calendar.YEAR)) {
            if (currentCalendar.get(Calendar.MONTH) < newCalendar.get(Calendar.MONTH)) {
                return
            }
        }

        if (currentCalendar.get(Calendar.YEAR) < newCalendar.get(Calendar.YEAR)) {
            return
        }

        // add also carries the year over when the month wraps.
        c.add(Calendar.MONTH, add)
        getVisitorHistoryList(c.timeInMillis)
    }

    private fun getVisitorHistoryList(timeInMillis: Long) {
        // Returns unless the argument matches c's current millis.
        if (c.timeInMillis != timeInMillis) {
            return
        }

        var propertyId = this.unitData?.propertyId
        var unitId = this.unitData?.id

        // The header updates even when unit ids are missing.
        this.year.postValue(c.get(Calendar.YEAR).toString())
        val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        this.month.postValue(monthFormat.format(c.time))

        // Clears a pending load-more for the previous month; its callback is dropped by the millis
        // check.
        if (isLoadMore) {
            setLoadMore(false)
        }

        if (propertyId == null || unitId == null) {
            return
        }

        loadingVisibility.postValue(View.VISIBLE)
        contentVisibility.postValue(View.INVISIBLE)

        firestoreManager.getVisitorHistory(unitId, c.time) { visitorList, lastVisibility, exception ->
            // Ignore results that belong to a month no longer selected
            if (c.timeInMillis != timeInMillis) {
                return@getVisitorHistory
            }
            visitorList?.let {
                val userId = userData?.id
                // Replaces the list for the new month.
                adapter?.updateVisitorList(it.filter { visitorData ->
                    !visitorData?.userList.isNullOrEmpty() && visitorData?.userList!!.contains(
                        userId
                    )
                }.toCollection(ArrayList()))
            }
            this.lastVisibility = lastVisibility

            exception?.let {
                showMessage.postValue(MessageData(R.string.error, null, it))
            }
            // The setter hides loading, and content is shown again.
            this.isLoading = false
            contentVisibility.postValue(View.VISIBLE)
        }
    }
}
