/*
 * Backs a screen that adds, changes or deletes one intercom mobile number for a unit, and exposes
 * its state to the view through LiveData and an ObservableInt. The caller first sets type,
 * unitData, myIntercomData and allowRemove, then calls initData to fill in the title, the current
 * number and whether the remove button shows. Each assignment to newIntercomNo re-runs validation,
 * which drives enableSaveButton. Saving inserts a new intercom when myIntercomData has no id and
 * updates the existing one otherwise. Each Firestore callback clears isLoading before it posts
 * either success or an error.
 */
package com.lanratra.jagaronda.ui.editintercom

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.MyIntercomData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.utils.extension.isValidMobile
import javax.inject.Inject

class EditIntercomViewModel: BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    val intercomTitle = ObservableInt(R.string.intercom_a_upper)
    val intercomNumber = MutableLiveData<String>()
    val removeVisibility = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>()
    val enableSaveButton = MutableLiveData<Boolean>()
    val successEdit = MutableLiveData<Boolean>()
    val successRemove = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<MessageData>()

    /**
     * The setter validates every assignment, so enableSaveButton follows the typed number without
     * a separate call.
     */
    var newIntercomNo: String = ""
        set(value) {
            field = value
            validateData(value)
        }
    var type: String = "INTERCOM A"
    var unitData: UnitData? = null
    var myIntercomData: MyIntercomData? = null
    var allowRemove = false
    var isButtonEnabled: Boolean = false

    override fun onCleared() {
        super.onCleared()

        unitData = null
        myIntercomData = null
    }

    fun initData() {
        // Any type other than the A and B strings falls back to the C title; for example,
        // "INTERCOM D" shows intercom_c_upper.
        intercomTitle.set(when (type) {
            "INTERCOM A" -> R.string.intercom_a_upper
            "INTERCOM B" -> R.string.intercom_b_upper
            else -> R.string.intercom_c_upper
        })

        myIntercomData?.mobileNumber?.let {
            intercomNumber.postValue(it)
        }

        // This uses setValue rather than postValue, so initData has to run on the main thread.
        removeVisibility.value = if (allowRemove) View.VISIBLE else View.GONE
    }

    fun updateOrInsertIntercom() {
        val intercomId = myIntercomData?.id
        val propertyId = unitData?.propertyId
        val unitId = unitData?.id

        // Inserting needs both propertyId and unitId, while updating needs propertyId and the
        // intercom id. Any other mix, such as a null unitData, ends in the generic error below.
        if (intercomId == null && propertyId != null && unitId != null) {
            isLoading.postValue(true)

            firestoreManager.addIntercom(propertyId, unitId, newIntercomNo) { myIntercomData, exception ->
                isLoading.postValue(false)

                if (myIntercomData != null) {
                    // Keeping the returned record gives it an id, so the next save takes the
                    // update branch.
                    this.myIntercomData = myIntercomData

                    successEdit.postValue(true)
                }

                if (exception != null) {
                    errorMessage.postValue(MessageData(R.string.error, null, exception))
                }
            }
        } else if (intercomId != null && propertyId != null) {
            isLoading.postValue(true)

            firestoreManager.updateIntercom(propertyId, intercomId, newIntercomNo) { exception ->
                isLoading.postValue(false)

                // The local number changes only after a successful write, so validateData then
                // compares against the saved value, and retyping that same number disables saving.
                if (myIntercomData != null && exception == null) {
                    myIntercomData?.mobileNumber = newIntercomNo

                    successEdit.postValue(true)
                }

                if (exception != null) {
                    errorMessage.postValue(MessageData(R.string.error, null, exception))
                }
            }
        } else {
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }

    fun removeIntercom() {
        val propertyId = unitData?.propertyId
        val intercomId = myIntercomData?.id

        // Unlike the null-only checks in updateOrInsertIntercom, this also rejects empty ids. When
        // either id is missing, nothing is posted at all.
        if (!propertyId.isNullOrEmpty() && !intercomId.isNullOrEmpty()) {
            isLoading.postValue(true)

            firestoreManager.removeIntercomNumber(propertyId, intercomId) { exception ->
                isLoading.postValue(false)

                if (exception == null) {
                    successRemove.postValue(true)
                }

                if (exception != null) {
                    errorMessage.postValue(MessageData(R.string.error, null, exception))
                }
            }
        }
    }

    fun validateData(value: String) {
        // A number such as "0812" fails the plus-prefix test whatever isValidMobile returns. When
        // myIntercomData is null, the comparison always counts as different.
        val isValid = value.isValidMobile() && value.startsWith("+") && value != myIntercomData?.mobileNumber

        enableSaveButton.postValue(isValid)
    }
}
