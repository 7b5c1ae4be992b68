/*
 * Holds the street names for the search screen and pushes the current subset to a list adapter.
 * The activity sets the mode flag and data fields first and then calls initData. Outside admin
 * mode, the passed street list is shown as it is. In admin mode, the property's units are fetched
 * through firestoreManager, and their distinct street names become the list. filterData narrows
 * streetList by a case-insensitive substring match and falls back to initData on an empty filter.
 */
package com.lanratra.jagaronda.ui.searchstreet

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.adapter.SearchStreetAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import java.util.Locale
import javax.inject.Inject

class SearchStreetViewModel: BaseViewModel() {
    @Inject lateinit var firestoreManager: FirestoreManager
    var isAdminPage : Boolean = false
    var propertyData : PropertyData? = null
    var userData : UserData? = null

    val loadingVisibility : MutableLiveData<Int> = MutableLiveData()

    var adapter: SearchStreetAdapter? = SearchStreetAdapter()
    var unitDataList : ArrayList<UnitData> = ArrayList()
    var streetList: List<String>? = ArrayList<String>()
    var filterDataList : List<String> = ArrayList()

    /**
     * References are dropped here. Later calls reach them only through safe calls, so those calls
     * then do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        adapter = null
        streetList = null
        userData = null
        propertyData = null
    }

    fun initData() {
        if (isAdminPage) {
            fetchUnitData()
        } else {
            streetList?.let {
                filterDataList = it
            }
            adapter?.updateStreetList(filterDataList)
        }
    }

    fun filterData(filter: String) {
        // An empty filter restores the full list, and in admin mode this fetches the units again.
        if (filter.isEmpty()) {
            initData()
            return
        }
        streetList?.let {
            // Both sides are uppercased in the default locale, so "ma" matches "Main St".
            filterDataList = it
                .asSequence()
                .filter {data ->
                    data.toUpperCase(Locale.getDefault()).contains(filter.toUpperCase(Locale.getDefault()))
                }
                .toMutableList()
            adapter?.updateStreetList(filterDataList)
        }
    }

    private fun fetchUnitData() {
        // Without a property id, nothing is fetched and the loading indicator is never shown.
        propertyData?.propertyId?.let { propertyId ->
            loadingVisibility.postValue(View.VISIBLE)
            firestoreManager.getUnitDataListByProperty(propertyId) { unitList: ArrayList<UnitData>?, exception: Exception? ->
                loadingVisibility.postValue(View.GONE)
                // A null unitList skips all updates and leaves the previous list in place, while
                // the loader is hidden in either case.
                unitList?.let {
                    unitDataList = unitList
                    buildStreetList()?.let { list ->
                        streetList = list
                        filterDataList = list
                        adapter?.updateStreetList(filterDataList)
                    }
                }
            }
        }
    }

    /**
     * Collects distinct street names in first-seen order, so streets A, B and A give [A, B].
     */
    private fun buildStreetList() : ArrayList<String> {
        val list : ArrayList<String> = ArrayList()
        for (data in unitDataList) {
            if (!list.contains(data.street)) {
                list.add(data.street)
            }
        }
        return list
    }
}
