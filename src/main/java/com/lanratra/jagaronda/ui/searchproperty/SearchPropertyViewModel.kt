/*
 * Keeps the full property list and feeds the adapter either all of it (initData) or the entries
 * whose name contains the filter text, compared in upper case. Filtering never changes the stored
 * list, so an empty filter shows every item again.
 */
package com.lanratra.jagaronda.ui.searchproperty

import com.lanratra.jagaronda.adapter.SearchPropertyAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import java.util.Locale

class SearchPropertyViewModel : BaseViewModel() {

    val searchPropertyAdapter = SearchPropertyAdapter()
    private var propertyDataList: List<PropertyData> = ArrayList()

    fun setPropertyDataList(propertyDataList: ArrayList<PropertyData>?) {
        // A null argument keeps the previous list, which starts empty.
        propertyDataList?.let { this.propertyDataList = it }
    }

    fun initData() {
        searchPropertyAdapter.updatePropertyDataList(propertyDataList)
    }

    fun filterData(filter: String) {
        searchPropertyAdapter.updatePropertyDataList(propertyDataList.filter {
            it.name.toUpperCase(Locale.getDefault()).contains(filter.toUpperCase(Locale.getDefault()))
        })
    }
}
