/*
 * Handles a scanned QR code that adds a unit. checkQRCode validates the text and skips units
 * already in existingUnitDataList. addNewUnit then asks FirestoreManager to add the unit for the
 * current user, and getPropertyUnit fetches the unit, plus its property if it is not yet held,
 * into the existing lists. Results reach the UI only through the LiveData fields: isLoading
 * brackets the remote work, showMessage carries errors, and successScan or successScanRestart
 * signals the end. userData needs an id before a scan, and firestoreManager must be injected
 * before checkQRCode runs.
 */
package com.lanratra.jagaronda.ui.scanner

import androidx.lifecycle.MutableLiveData

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager

import javax.inject.Inject

class ScannerViewModel : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val successScan = MutableLiveData<Boolean>()
    val successScanRestart = MutableLiveData<Boolean>()
    val showMessage = MutableLiveData<MessageData>()

    var userData : UserData? = null
    var action : String? = null

    /**
     * Both lists are treated as empty while null, and a new list is created when a fetch callback
     * finds one null or empty.
     */
    var existingPropertyDataList : ArrayList<PropertyData>? = null
    var existingUnitDataList : ArrayList<UnitData>? = null

    @Inject
    lateinit var firestoreManager: FirestoreManager

    /**
     * Resets the four LiveData values and drops userData when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        isLoading.value = null
        successScan.value = null
        successScanRestart.value = null
        showMessage.value = null
        this.userData = null
    }

    /**
     * Accepts only text containing RONDA that splits on colons into exactly three parts: the
     * second is the property id and the third the unit id. For example, "RONDA:p1:u1" gives
     * property p1 and unit u1. A unit id already in existingUnitDataList shows added_unit_msg
     * instead of adding it again.
     */
    fun checkQRCode(code: String) {
        if (code.contains("RONDA")) {
            val splitStr: List<String> = code.split(":")

            if (splitStr.size == 3) {
                val propertyId = splitStr[1]
                val unitId = splitStr[2]
                var flag = false

                for (item in this@ScannerViewModel.existingUnitDataList ?: java.util.ArrayList()) {
                    if (item.id == unitId) {
                        flag = true
                        break
                    }
                }

                if (flag) {
                    showMessage.postValue(MessageData(R.string.error, R.string.added_unit_msg, null))
                } else {
                    addNewUnit(propertyId, unitId)
                }
            } else {
                showMessage.postValue(MessageData(R.string.error, R.string.invalid_qr, null))
            }
        } else {
            // not a RONDA qr-code
            showMessage.postValue(MessageData(R.string.error, R.string.invalid_qr, null))
        }
    }

    private fun addNewUnit(propertyId: String, unitId: String) {
        // Without a user id the unit cannot be added for anyone, so a generic error is shown and
        // no request is made.
        if (this.userData != null && this.userData?.id != null) {
            this.isLoading.postValue(true)

            // On success the loading flag stays on, and getPropertyUnit turns it off once its
            // fetches finish.
            firestoreManager.addNewUnitFromQR(this.userData?.id!!, propertyId, unitId) { error ->
                if (error != null) {
                    this.isLoading.postValue(false)
                    this.showMessage.postValue(MessageData(R.string.error, null, error))
                } else {
                    getPropertyUnit(propertyId, unitId)
                }
            }
        } else {
            showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }

    // get property and unit data of the unit added from QR and add them to the existing lists
    private fun getPropertyUnit(propertyId: String, unitId: String) {
        // count tracks pending requests. It starts at 1 for the unit fetch and rises to 2 when the
        // property must be fetched too, so only the callback that brings count to 0 posts the
        // result. For example, with both fetches the first callback leaves count at 1 and does
        // nothing.
        var count = 1
        var isError = false

        // The property is fetched only when the list is null or holds no entry with this
        // propertyId.
        if (this.existingPropertyDataList?.filter { it.propertyId == propertyId }.isNullOrEmpty()) {
            count += 1
            firestoreManager.getPropertyData(propertyId) { data, error ->
                count -= 1

                if (error != null) { isError = true }

                if (this.existingPropertyDataList.isNullOrEmpty()) {
                    this.existingPropertyDataList = arrayListOf<PropertyData>()
                }

                if (data != null) this.existingPropertyDataList?.add(data)

                    // If either fetch reported an error, the outcome is successScanRestart instead
                    // of successScan; isLoading is cleared either way.
                    if (count <= 0 && !isError) {
                        this@ScannerViewModel.isLoading.postValue(false)
                        this@ScannerViewModel.successScan.postValue(true) } else if (count <= 0 && isError) {
                        this@ScannerViewModel.isLoading.postValue(false)
                        this@ScannerViewModel.successScanRestart.postValue(true) }
            }
        }

        // The unit is fetched on every call, because checkQRCode already ruled out units present
        // in the list.
        firestoreManager.getUnitData(unitId) { data, error ->
            count -= 1

            if (error != null) { isError = true }

            if (this.existingUnitDataList.isNullOrEmpty()) {
                this.existingUnitDataList = arrayListOf<UnitData>()
            }

            if (data != null) this.existingUnitDataList?.add(data)

                if (count <= 0 && !isError) {
                    this@ScannerViewModel.isLoading.postValue(false)
                    this@ScannerViewModel.successScan.postValue(true) } else if (count <= 0 && isError) {
                    this@ScannerViewModel.isLoading.postValue(false)
                    this@ScannerViewModel.successScanRestart.postValue(true) }
        }
    }
}
