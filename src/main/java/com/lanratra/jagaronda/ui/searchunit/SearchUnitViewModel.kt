/*
 * Holds the unit list given by the search screen and keeps the adapter showing either all units or
 * only those matching a query. initData must run once the full list is set, and filterData then
 * narrows it for each query.
 */
package com.lanratra.jagaronda.ui.searchunit

import com.lanratra.jagaronda.adapter.SearchUnitAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData

class SearchUnitViewModel : BaseViewModel() {
    var isAdminPage: Boolean = false
    var propertyData: PropertyData? = null
    var userData: UserData? = null
    var adapter: SearchUnitAdapter? = SearchUnitAdapter()
    var unitDataList: List<UnitData> = arrayListOf()
    var filterDataList: List<UnitData> = arrayListOf()

    /**
     * Drops the adapter and data references when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        adapter = null
        userData = null
        propertyData = null
    }

    fun initData() {
        filterDataList = unitDataList
        adapter?.updateUnitList(filterDataList)
    }

    fun filterData(filter: String) {
        if (filter.isEmpty()) {
            this.initData()
            return
        }
        // Matching is a case-insensitive substring test on houseNumber. For example, filter "a1"
        // keeps house number "Block A12".
        filterDataList = unitDataList.asSequence()
            .filter {
                it.houseNumber!!.toUpperCase()
                    .contains(filter.toUpperCase())
            }
            .toMutableList()
        adapter?.updateUnitList(filterDataList)
    }
}
