/*
 * Holds the alert-complete screen's data and closes the emergency through FirestoreManager. The
 * activity fills the three data fields from its intent and observes the LiveData fields.
 * sendConfirmSafety disables the button first, then the close callback either posts success or
 * re-enables the button and posts an error.
 */
package com.lanratra.jagaronda.ui.alertcomplete

import androidx.lifecycle.MutableLiveData

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.EmergencyData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.network.FirestoreManager

import javax.inject.Inject

class AlertCompleteViewModel: BaseViewModel() {

    /**
     * Must be set before sendConfirmSafety runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var firestoreManager: FirestoreManager

    var propertyData: PropertyData? = null
    var unitData: UnitData? = null
    var emergencyData: EmergencyData? = null
    val propertyImage = MutableLiveData<String>()
    val enableConfirmSafetyButton = MutableLiveData<Boolean>()
    val successConfirmSafety = MutableLiveData<Boolean>()
    val showErrorMessage = MutableLiveData<MessageData>()
    /**
     * These two flags are plain fields that the activity reads and writes to keep button and
     * animation state across recreation.
     */
    var isButtonEnabled: Boolean = true
    var isStartAnimation: Boolean = false

    override fun onCleared() {
        super.onCleared()

        // Clears every LiveData value and drops the held data once the ViewModel is discarded.
        propertyImage.value = null; enableConfirmSafetyButton.value = null; successConfirmSafety.value = null; showErrorMessage.value = null
        propertyData = null; unitData = null; emergencyData = null
    }

    /**
     * Posts the image URL only when both propertyData and its imageUrl are non-null.
     */
    fun initData(){
        propertyData?.let {
            it.imageUrl?.let{ url ->
                propertyImage.postValue(url)
            }
        }
    }

    /**
     * postValue is used throughout, so the Firestore callback may post from any thread.
     */
    fun sendConfirmSafety(){
        emergencyData?.id?.let{
            enableConfirmSafetyButton.postValue(false)
            // A null error in the callback means the emergency was closed, and success is posted.
            firestoreManager.closeEmergency(it){ error ->
                if (error == null) successConfirmSafety.postValue(true)
                else {
                    enableConfirmSafetyButton.postValue(true)
                    showErrorMessage.postValue(MessageData(R.string.error, null, error))
                }
            }
        }?: run{
            // With no emergency id, Firestore is never called: the button is turned back on and a
            // generic error is posted.
            enableConfirmSafetyButton.postValue(true)
            showErrorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }

}
