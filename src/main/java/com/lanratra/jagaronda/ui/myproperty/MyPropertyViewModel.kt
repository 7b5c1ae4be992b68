/*
 * Flattens the property and unit lists into one list of MyPropertyData rows for the adapter, and
 * records the chosen property and unit ids in shared preferences. The activity fills userData,
 * both lists and prefs, then calls initData, and calls it again after the lists are replaced.
 */
package com.lanratra.jagaronda.ui.myproperty

import android.content.SharedPreferences
import com.lanratra.jagaronda.adapter.MyPropertyAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MyPropertyData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData

class MyPropertyViewModel : BaseViewModel() {

    public companion object {
        const val SELECTED_PROPERTY = "selected_property"
        const val SELECTED_UNIT = "selected_unit"
    }

    var isNewUnit = false

    var userData: UserData? = null
    
    var prefs: SharedPreferences? = null

    var propertyDataList = ArrayList<PropertyData>()

    var unitDataList = ArrayList<UnitData>()

    var adapter: MyPropertyAdapter? = MyPropertyAdapter()

    var myPropertyDataList = ArrayList<MyPropertyData>()

    override fun onCleared() {
        super.onCleared()
        adapter = null
        userData = null
    }

    fun initData() {
        // Clearing first makes a repeated call rebuild the list instead of appending to it.
        myPropertyDataList.clear()
        for(i in 0 until propertyDataList.size) {
            // Units follow the order of the properties, and a unit whose propertyId matches no
            // property is left out. For example, property A with two units and property B with one
            // unit give A1, A2, divider, B1.
            for (unitData in unitDataList.filter { it.propertyId == propertyDataList[i].propertyId }) {
                val myPropertyData = MyPropertyData()
                myPropertyData.propertyId = unitData.propertyId
                myPropertyData.unitId = unitData.id
                myPropertyData.propertyName = propertyDataList[i].name
                myPropertyData.unitNumber = unitData.houseNumber
                myPropertyData.street = unitData.street
                myPropertyDataList.add(myPropertyData)
            }
            // divider entry between properties
            if (i < propertyDataList.size - 1) {
                val myPropertyData = MyPropertyData()
                myPropertyData.type = 1
                myPropertyDataList.add(myPropertyData)
            }
        }
        adapter?.updateMyPropertyList(myPropertyDataList)
    }

    fun setPropertyDataPref(myPropertyData: MyPropertyData) {
        val editor = prefs?.edit()
        editor?.putString(SELECTED_PROPERTY, myPropertyData.propertyId)
        editor?.putString(SELECTED_UNIT, myPropertyData.unitId)
        // apply writes asynchronously; when prefs is null, nothing is stored.
        editor?.apply()
    }

}
