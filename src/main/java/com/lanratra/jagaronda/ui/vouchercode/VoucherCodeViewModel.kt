/*
 * Holds the reload-code screen's data and runs the submission through FirestoreManager, reporting
 * via LiveData. submitVoucherCode picks a path from the locally held unit. With an assignee, the
 * code goes straight to the manager's submitVoucherCode. Without one, the unit is re-read with
 * getUnitData and, if it is still unassigned, assignUnitWithPackage is called with the code. Each
 * remote call is bracketed by isLoading true and false and ends in successReload or errorMessage.
 * The activity must set userData, unitData, packageData and targetLatLng, and firestoreManager
 * must be injected, before a submission.
 */
package com.lanratra.jagaronda.ui.vouchercode

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.GeoPoint
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class VoucherCodeViewModel : BaseViewModel() {
    @Inject
    lateinit var firestoreManager: FirestoreManager
    /**
     * Every update below is made with postValue, so values reach observers on the main thread, and
     * rapid posts can collapse so that only the last is delivered.
     */
    val isLoading = MutableLiveData<Boolean>()
    val enableNextButton = MutableLiveData<Boolean>()
    val successReload = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<MessageData>()

    var userData: UserData? = null
    var unitData: UnitData? = null
    var packageData: PackageData? = null
    var targetLatLng: LatLng? = null
    /**
     * Not read here; it records the button look the activity last drew.
     */
    var isButtonEnabled = false

    override fun onCleared() {
        super.onCleared()
        userData = null
        unitData = null
        packageData = null
    }

    fun validateData(voucherCode: String) {
        // An empty string gives false; any other text, whitespace included, gives true.
        enableNextButton.postValue(voucherCode.isNotEmpty())
    }

    /**
     * The code's emptiness is checked only on the direct path; the unassigned path passes it on
     * unchecked.
     */
    fun submitVoucherCode(voucherCode: String) {
        val assignedTo = unitData?.assignedTo

        // A unit without an assignee is checked and assigned with the code instead
        if(assignedTo == null || assignedTo.isEmpty()) {
            checkAssignedUnit(voucherCode)
        } else {
            val user = userData
            val unit = unitData
            val packageData = packageData

            // If any data is missing or the code is empty, no remote call is made, no loading
            // state is shown and a generic error is posted.
            if (user != null && unit != null && packageData != null && voucherCode.isNotEmpty()) {
                isLoading.postValue(true)
                val target = targetLatLng
                var geoPoint: GeoPoint? = null
                // Location is optional; without it a null GeoPoint is sent.
                if(target != null) {
                    geoPoint = GeoPoint(target.latitude, target.longitude)
                }
                firestoreManager.submitVoucherCode(
                    user,
                    unit,
                    packageData,
                    voucherCode,
                    geoPoint
                ) { success, exception ->
                    isLoading.postValue(false)
                    // success is nullable and only true counts. Otherwise, no exception means the
                    // code was rejected (invalid_reload_code), while an exception shows its own
                    // message.
                    if (success == true) {
                        successReload.postValue(true)
                    } else {
                        if(exception == null) {
                            errorMessage.postValue(MessageData(R.string.error, R.string.invalid_reload_code, null))
                        } else {
                            errorMessage.postValue(MessageData(R.string.error, null, exception))
                        }
                    }
                }
            } else {
                errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
            }
        }
    }

    /**
     * The decision uses the unit's stored assignedTo from getUnitData, not the local copy, so a
     * unit assigned elsewhere after the screen opened yields unit_not_available.
     */
    private fun checkAssignedUnit(voucherCode: String) {
        val id = unitData?.id
        if (id != null) {
            isLoading.postValue(true)
            firestoreManager.getUnitData(id) { data, exception ->
                isLoading.postValue(false)
                if (data != null) {
                    val assignedTo = data.assignedTo
                    if (assignedTo == null || assignedTo.isEmpty()) {
                        assignUnitWithCode(voucherCode)
                    } else {
                        errorMessage.postValue(
                            MessageData(
                                R.string.alert,
                                R.string.unit_not_available,
                                null
                            )
                        )
                    }
                }
                // Checked separately from data, so a callback carrying both can post an outcome
                // from the data branch plus this alert; if both are null, nothing is posted.
                if (exception != null) {
                    errorMessage.postValue(MessageData(R.string.alert, null, exception))
                }
            }
        } else {
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }

    private fun assignUnitWithCode(voucherCode: String) {
        val user = userData
        val unit = unitData
        val packageData = packageData

        if (user != null && unit != null && packageData != null) {
            isLoading.postValue(true)
            val target = targetLatLng
            var geoPoint: GeoPoint? = null
            if(target != null) {
                geoPoint = GeoPoint(target.latitude, target.longitude)
            }
            firestoreManager.assignUnitWithPackage(
                user,
                unit,
                packageData,
                voucherCode,
                geoPoint
            ) { isSuccess, exception ->
                isLoading.postValue(false)
                // Here the exception takes priority over the success flag, the reverse of the
                // check order in submitVoucherCode.
                if (exception != null) {
                    errorMessage.postValue(MessageData(R.string.error, null, exception))
                } else if (isSuccess == true) {
                    successReload.postValue(true)
                } else {
                    errorMessage.postValue(
                        MessageData(R.string.error, R.string.invalid_reload_code, null)
                    )
                }
            }
        } else {
            // No remote call was started, so loading is cleared and a generic error is posted.
            isLoading.postValue(false)
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }
}
