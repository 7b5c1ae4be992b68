/*
 * Loads the properties a user can pick from, caches each property's unit list on demand, and
 * checks a chosen unit before signalling navigation to payment. After injection, initData fills
 * propertyDataList, and selectProperty fetches units into propertyUnitDataList once per property
 * id. getStreetList and getUnitList read only that cache. getPropertyDataBeforeAssignUnit needs
 * selectedPropertyId and selectedUnit set first: it rejects known-taken units, fetches guard
 * details once per property, then asks checkAssignedUnit to post either navigateToPayment or
 * errorMessage.
 */
package com.lanratra.jagaronda.ui.addressinfo

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class AddressInfoViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var userData: UserData? = null

    val isLoading = MutableLiveData<Boolean>()
    val loadingVisibility = MutableLiveData<Int>()
    val enableNextButton = MutableLiveData<Boolean>()
    var isButtonEnabled = false
    val propertyTitle = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val houseNumber = MutableLiveData<String>()
    val navigateToPayment = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<MessageData>()
    var isAllowBackPress = false

    var propertyDataList : ArrayList<PropertyData> = ArrayList()
    /**
     * Keyed by property id. An empty list is stored as soon as a fetch starts so repeat selections
     * skip refetching, and the entry is dropped again if the fetch fails.
     */
    var propertyUnitDataList : HashMap<String, ArrayList<UnitData>> = HashMap()
    /**
     * Properties whose guard data has already been fetched, so a later check for the same property
     * skips that request.
     */
    var existingPropertyDataList : ArrayList<PropertyData> = ArrayList()
    /**
     * Units in this list are rejected as unavailable before any network check.
     */
    var existingUnitDataList : ArrayList<UnitData> = ArrayList()

    var selectedPropertyId: String? = null
    var selectedUnit: UnitData? = null

    // Number of unit list requests still in flight; the loading indicator hides when it reaches zero
    var loadingCount = 0

    override fun onCleared() {
        super.onCleared()
        userData = null
        selectedPropertyId = null
        selectedUnit = null
    }

    fun initData() {
        getAvailableProperties()
    }

    fun selectProperty(propertyData: PropertyData) {
        this.selectedPropertyId = propertyData.propertyId
        // Selecting property "p1" twice issues one request, because the first call already created
        // the "p1" key.
        if (!propertyUnitDataList.containsKey(propertyData.propertyId)) {
            propertyUnitDataList[propertyData.propertyId] = arrayListOf()
            getUnitListByProperty(propertyData.propertyId)
        }
    }

    private fun getUnitListByProperty(propertyId: String) {
        loadingCount++
        loadingVisibility.postValue(View.VISIBLE)
        // Each callback lowers the counter, so with two requests in flight the indicator stays
        // visible until both have answered.
        firestoreManager.getUnitDataListByProperty(propertyId) { unitDataList, exception ->
            loadingCount--
            if (loadingCount <= 0) {
                loadingVisibility.postValue(View.GONE)
            }

            if (unitDataList != null) {
                propertyUnitDataList[propertyId] = unitDataList
            }

            // Removing the key lets a later selectProperty retry, and until then getStreetList and
            // getUnitList return null for this property.
            if (exception != null) {
                propertyUnitDataList.remove(propertyId)
            }
        }
    }

    fun getPropertyDataBeforeAssignUnit() {

        if (selectedPropertyId == null || selectedUnit == null) {
            isLoading.postValue(false)
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
            return
        }

        if (existingUnitDataList.any { it.id == selectedUnit?.id }) {
            errorMessage.postValue(MessageData(R.string.alert, R.string.unit_not_available, null))
            return
        }

        if (existingPropertyDataList.any { it.propertyId == selectedPropertyId }) {
            checkAssignedUnit()
        } else {
            // Takes the first property with the selected id and throws if propertyDataList holds
            // none.
            val propertyData = propertyDataList.filter { it.propertyId == selectedPropertyId }[0]
            // Guard data is attached and the property cached before checking the unit, and an
            // error posts a message and clears loading instead.
            firestoreManager.getGuardDetailByProperty(selectedPropertyId!!) { guardDataList, exception ->
                if (guardDataList != null) {
                    propertyData.guardData = guardDataList
                    existingPropertyDataList.add(propertyData)
                    checkAssignedUnit()
                }

                if (exception != null) {
                    isLoading.postValue(false)
                    errorMessage.postValue(MessageData(R.string.error, null, exception))
                }
            }
        }
    }

    fun getStreetList() : ArrayList<String>? {
        // Returns null when nothing is selected or no cache entry exists, and otherwise returns
        // distinct streets in first-seen order: units on A, B, A give [A, B].
        return selectedPropertyId?.takeIf { it in propertyUnitDataList }?.let {
            val streetList = arrayListOf<String>()
            propertyUnitDataList[selectedPropertyId]?.forEach {
                if (!streetList.contains(it.street)) {
                    streetList.add(it.street)
                }
            }
            return streetList
        }
    }

    fun getUnitList(street: String): ArrayList<UnitData>? {
        return selectedPropertyId?.takeIf { it in propertyUnitDataList }?.let {
            // Keeps units whose street matches exactly and copies them into a new ArrayList.
            propertyUnitDataList[it]?.filter { unit -> unit.street == street }?.let { ArrayList(it) }
        }
    }

    private fun checkAssignedUnit() {
        val unitId = selectedUnit?.id ?: run {
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
            return
        }
        isLoading.postValue(true)
        firestoreManager.getUnitData(unitId) { unitData, exception ->
            isLoading.postValue(false)
            if (unitData != null) {
                // A null or empty assignedTo counts as free, and any other value means the unit is
                // taken.
                if (unitData.assignedTo.isNullOrEmpty()) {
                    navigateToPayment.postValue(true)
                } else {
                    errorMessage.postValue(MessageData(R.string.alert, R.string.unit_not_available, null))
                }
            }

            if (exception != null) {
                errorMessage.postValue(MessageData(R.string.alert, null, exception))
            }
        }
    }

    private fun getAvailableProperties() {
        // The demo flag is true only when userData is set and isDemo is true, and the loading
        // indicator hides on both success and failure.
        firestoreManager.getPropertyList(userData?.isDemo == true) { properties, exception ->
            loadingVisibility.postValue(View.GONE)
            if (properties != null) {
                propertyDataList = properties
            }
            if (exception != null) {
                errorMessage.postValue(MessageData(R.string.error, null, exception))
            }
        }
    }
}
