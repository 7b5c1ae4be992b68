/*
 * Holds the state behind a unit's check-point screen. It loads a first page of check points and
 * the pass-by and check-in totals from FirestoreManager, fetches further pages with a stored
 * document cursor, and narrows what a CheckPointAdapter shows by type and by week. initData must
 * run after unitData is set; loadMore then continues from checkPointLastVisibility, and filterData
 * rebuilds the shown list from checkPointList. The Boolean flags use setters that push string
 * resources into ObservableInt fields and visibility values into LiveData, so assigning a flag is
 * what updates the view.
 */
package com.lanratra.jagaronda.ui.checkpoint

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentSnapshot
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.CheckPointAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.CheckPointData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.network.FirestoreManager
import java.util.Calendar
import javax.inject.Inject

class CheckPointViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var unitData: UnitData? = null

    /**
     * Setting this shows or hides the loading view; initData sets it true before its requests and
     * false once the second reply arrives.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            loadingVisibility.postValue(if (field) View.VISIBLE else View.GONE)
        }

    var isMonth: Boolean = true
        set(value) {
            field = value
            tvWeekOrMonth.set(if (field) R.string.this_month else R.string.this_week)
        }

    /**
     * This setter changes the way-point label, not the pass-by one: x_checked_in is chosen only
     * while isWayPoint is true and this flag is false.
     */
    var isPassBy: Boolean = true
        set(value) {
            field = value
            tvWayPoint.set(if (isWayPoint && !field) R.string.x_checked_in else R.string.checked_in)
        }

    /**
     * This mirrors isPassBy by updating tvPassBy, which gets x_pass_by only when isPassBy is true
     * and this flag is false.
     */
    var isWayPoint: Boolean = true
        set(value) {
            field = value
            tvPassBy.set(if (isPassBy && !field) R.string.x_pass_by else R.string.pass_by)
        }

    /**
     * Opening the filter enables both types again by setting isPassBy and isWayPoint to true,
     * which also resets their labels; closing it leaves both flags as they were.
     */
    var isFilter: Boolean = false
        set(value) {
            field = value
            btnFilterText.set(if (field) R.string.close else R.string.filter)
            btnPassByVisibility.postValue(if (field) View.VISIBLE else View.GONE)
            btnWayPointVisibility.postValue(if (field) View.VISIBLE else View.GONE)

            seperatorVisibility.postValue(if (field) View.VISIBLE else View.GONE)
            if (field) {
                isPassBy = true
                isWayPoint = true
            }
        }

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val contentVisibility: MutableLiveData<Int> = MutableLiveData()
    val btnPassByVisibility: MutableLiveData<Int> = MutableLiveData()
    val btnWayPointVisibility: MutableLiveData<Int> = MutableLiveData()
    val seperatorVisibility: MutableLiveData<Int> = MutableLiveData()
    val totalPassBy: MutableLiveData<String> = MutableLiveData()
    val totalWayPoint: MutableLiveData<String> = MutableLiveData()
    val tvWeekOrMonth: ObservableInt = ObservableInt(R.string.this_month)
    val tvPassBy: ObservableInt = ObservableInt(R.string.pass_by)
    val tvWayPoint: ObservableInt = ObservableInt(R.string.checked_in)
    val btnFilterText: ObservableInt = ObservableInt(R.string.filter)

    var checkPointList: ArrayList<CheckPointData> = ArrayList()

    /**
     * Firestore cursor for the next page; while it is null, loadMore sends no request.
     */
    var checkPointLastVisibility: DocumentSnapshot? = null

    /**
     * The setter drives the adapter's loading state: true calls onLoadMore and false calls
     * onLoaded.
     */
    var isLoadMore: Boolean = false
        set(value) {
            field = value
            if (field) {
                adapter?.onLoadMore()
            } else {
                adapter?.onLoaded()
            }
        }

    var adapter: CheckPointAdapter? = CheckPointAdapter()

    /**
     * Drops the adapter, unit and cursor; adapter calls made by callbacks that arrive later become
     * no-ops through the safe calls.
     */
    override fun onCleared() {
        super.onCleared()
        adapter = null
        unitData = null
        checkPointLastVisibility = null
    }

    fun initData() {
        unitData?.let { it ->
            val propertyId = it.propertyId
            val unitId = it.id
            if (propertyId != null && unitId != null) {
                // Two requests run in parallel; the list is published once both have returned
                var singleCount = 2
                val tempCheckPointList = ArrayList<CheckPointData>()

                isLoading = true

                firestoreManager.getTotalWayPointAndCheckPoint(
                    propertyId, unitId
                ) { totalPassby, totalWayPoint, _ ->
                    this@CheckPointViewModel.totalPassBy.postValue(totalPassby.toString())
                    this@CheckPointViewModel.totalWayPoint.postValue(totalWayPoint.toString())
                    // Whichever callback brings the counter to zero publishes the list. If the
                    // totals arrive first, the count goes from 2 to 1 and nothing is shown yet.
                    singleCount--
                    if (singleCount <= 0) {
                        if (tempCheckPointList.size > 1) {
                            // The merged results are ordered newest first by createdAt before they
                            // reach the adapter.
                            tempCheckPointList.sortByDescending { it.createdAt }
                        }
                        checkPointList = tempCheckPointList
                        adapter?.updateCheckPointList(tempCheckPointList as ArrayList<CheckPointData?>)
                        isLoading = false
                        contentVisibility.postValue(View.VISIBLE)
                    }
                }

                firestoreManager.getCheckPointDataList(
                    propertyId,
                    unitId
                ) { checkPointDataList, lastVisibility, _ ->
                    if (checkPointDataList != null) {
                        tempCheckPointList.addAll(checkPointDataList)
                    }
                    // Stores the cursor from this first page so that loadMore can continue after
                    // it.
                    checkPointLastVisibility = lastVisibility
                    singleCount--
                    if (singleCount <= 0) {
                        if (tempCheckPointList.size > 1) {
                            tempCheckPointList.sortByDescending { it.createdAt }
                        }
                        checkPointList = tempCheckPointList
                        adapter?.updateCheckPointList(tempCheckPointList as ArrayList<CheckPointData?>)
                        isLoading = false
                        contentVisibility.postValue(View.VISIBLE)
                    }
                }
            }
        }
    }

    fun loadMore() {
        unitData?.let { unitData ->
            val propertyId = unitData.propertyId
            val unitId = unitData.id
            // The !isLoadMore check keeps a second page request from starting while one is still
            // pending.
            if (propertyId != null && unitId != null && !isLoadMore) {
                var isContinue = false
                var tempCheckPointList = ArrayList<CheckPointData>()
                if (checkPointLastVisibility != null){
                    isContinue = true
                    firestoreManager.getCheckPointDataList(
                        propertyId, unitId, checkPointLastVisibility
                    ) { checkPointDataList, lastVisibility, _ ->
                        if (checkPointDataList != null) {
                            tempCheckPointList.addAll(checkPointDataList)
                        }
                        checkPointLastVisibility = lastVisibility

                        isLoadMore = false
                        if (tempCheckPointList.size > 1) {
                            tempCheckPointList.sortByDescending { it.createdAt }
                        }
                        addLoadMoreData(tempCheckPointList)
                    }
                }
                // isLoadMore is raised only when a request was actually sent, so with a null
                // cursor the loading state never turns on.
                if (isContinue) {
                    isLoadMore = true
                }
            }
        }
    }

    fun filterData() {
        // While the filter panel is open, each type button is shown only if its type is enabled.
        if (isFilter) {
            btnPassByVisibility.postValue(if (isPassBy) View.VISIBLE else View.GONE)
            btnWayPointVisibility.postValue(if (isWayPoint) View.VISIBLE else View.GONE)
        }

        var preFilteredData = checkPointList

        // Month mode applies no date cutoff and shows every loaded item; only week mode filters by
        // date.
        if (!isMonth) {
            val calendar = Calendar.getInstance()
            // Moves to the first day of the current week at the start of that day. If today is
            // Thursday 15:00 and the week starts on Monday, the cutoff is Monday 00:00.
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.time
            // Keeps items created strictly after the cutoff, so an item stamped exactly at the
            // start of the week is dropped; createdAt must be non-null here or the !! throws.
            preFilteredData = ArrayList(preFilteredData.filter {
                it.createdAt!!.toDate()
                    .compareTo(calendar.time) > 0
            })
        }

        val filteredDataPassby = ArrayList(preFilteredData.filter { it.type == "pass_by" })
        val filteredDataWayPoint = ArrayList(preFilteredData.filter { it.type == "check_in" })

        // When both flags are false, no branch runs and the adapter keeps its previous list.
        if (isPassBy && isWayPoint) {
            adapter?.updateCheckPointList(preFilteredData as ArrayList<CheckPointData?>)
        } else if (isPassBy && !isWayPoint) {
            adapter?.updateCheckPointList(filteredDataPassby)
        } else if (isWayPoint && !isPassBy) {
            adapter?.updateCheckPointList(filteredDataWayPoint)
        }

        // Sets the loading state again if a page request is still pending when the list is
        // replaced.
        if (isLoadMore) adapter?.onLoadMore()
    }

    /**
     * Appends a newly loaded page using the same type rules as filterData. In the single-type
     * branches the whole page, with both types, is added to checkPointList so a later filterData
     * can still show the other type. Only the matching type reaches the adapter.
     */
    private fun addLoadMoreData(tempCheckPointDataList: java.util.ArrayList<CheckPointData>) {
        val filteredDataPassby = ArrayList(tempCheckPointDataList.filter { it.type == "pass_by" })
        val filteredDataWayPoint = ArrayList(tempCheckPointDataList.filter { it.type == "check_in" })

        if (isPassBy && isWayPoint) {
            adapter?.addCheckPointList(tempCheckPointDataList as ArrayList<CheckPointData?>)
        } else if (isPassBy && !isWayPoint) {
            checkPointList.addAll(tempCheckPointDataList)
            adapter?.addCheckPointList(filteredDataPassby)
        } else if (isWayPoint && !isPassBy) {
            checkPointList.addAll(tempCheckPointDataList)
            adapter?.addCheckPointList(filteredDataWayPoint)
        }
    }

}
