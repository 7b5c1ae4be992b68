/*
 * Drives an emergency alert countdown and then sends the alert. A background Timer ticks the count
 * down; when it runs out, it blanks the display, disables cancel and shows loading. getTenantData
 * gathers user ids from the unit's tenants and the current user's emergency contacts into one
 * shared list. Once both Firestore callbacks have returned, sendAlert triggers the emergency with
 * that list and the device location. userData, propertyData and unitData must be set by the caller
 * beforehand.
 */
package com.lanratra.jagaronda.ui.alertcountdown

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.GeoPoint
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.EmergencyData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class AlertCountDownViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var userData: UserData? = null
    var propertyData: PropertyData? = null
    var unitData: UnitData? = null

    val propertyName: MutableLiveData<String> = MutableLiveData()
    val unitTitle: MutableLiveData<String> = MutableLiveData()
    val propertyImage: MutableLiveData<String> = MutableLiveData()

    val countDown: MutableLiveData<String> = MutableLiveData()
    var timer: Timer? = null
    var isStartAnimation = false

    val enableCancelButton: MutableLiveData<Boolean> = MutableLiveData()
    var isButtonEnabled = true

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showMessage: MutableLiveData<MessageData> = MutableLiveData()

    val successTriggerEmergency: MutableLiveData<EmergencyData> = MutableLiveData()


    /**
     * Ticks decrement before posting, so from 4 the view sees 3, 2, 1, 0, and the fifth tick
     * (value -1) ends the countdown.
     */
    var countDownTimer = 4

    /**
     * Releases the held models and stops the countdown so no ticks run after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        userData = null
        propertyData = null
        unitData = null
        timer?.cancel()
        timer = null
    }

    fun initData(){
        propertyName.value = propertyData?.name
        unitTitle.value =  "${unitData?.houseNumber}, ${unitData?.street}"
    }

    fun startCountDown() {
        // A Timer is created only when none exists, so onCleared can cancel whichever instance is
        // running.
        if (timer == null) {
            timer = Timer()
        }

        // The first tick runs after 500 ms and then every 1000 ms on the Timer's own thread, which
        // is why every update uses postValue.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                countDownTimer--

                if (countDownTimer > -1) {
                    countDown.postValue(countDownTimer.toString())

                } else {
                    timer?.cancel()
                    //toggle cancel button
                    countDown.postValue( "")
                    enableCancelButton.postValue(false)
                    //show loading
                    isLoading.postValue(true)
                    return
                }
            }
        }, 500, 1000 )
    }

    /**
     * Does nothing unless property, unit and user are all set; the result reaches the view through
     * successTriggerEmergency or showMessage.
     */
    private fun sendAlert(location: Location, userList: ArrayList<String>) {
        //create new geopoint
        val userLocation = GeoPoint(location.latitude, location.longitude)

        propertyData?.let { property ->
            unitData?.let { unit ->
                userData?.let { user ->
                    firestoreManager.triggerEmergency(property, unit, user, userList, userLocation) { data, error ->
                        data?.let {
                            successTriggerEmergency.postValue(it)
                        }

                        //show error message
                        error?.let {
                            showMessage.postValue(
                                    MessageData(R.string.error, null, it)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is requested if either the user id or the unit id is null or empty.
     */
    fun getTenantData(location: Location) {
        val userId = userData?.id
        val unitId = unitData?.id

        // number of pending requests before the alert is sent
        var retry = 2
        // Both callbacks add to this list, skipping ids already present and the current user's own
        // id.
        var userList: ArrayList<String> = ArrayList()

        if (!userId.isNullOrEmpty() && !unitId.isNullOrEmpty()) {
            //get tenant data
            firestoreManager.getTenantData(unitId) { registeredTenantData, _, _ ->
                retry--
                registeredTenantData?.let { it->
                    for (i in it){
                        if (!userList.contains(i.id) && userData?.id != i.id){
                            userList.add(i.id)
                        }
                    }
                }

                // retry reaches 0 only once both callbacks have run, in either order, so the alert
                // is sent once with the merged list; a failed query still counts down.
                if(retry <= 0){
                    sendAlert(location, userList)
                }
            }

            //get emergency contact
            firestoreManager.getEmergencyContactList(userId){ emergencyContactList, _->
                retry--
                emergencyContactList?.let { it ->
                    for (i in it){
                        // Contacts without user data are skipped.
                        i.userData?.let {
                            if(!userList.contains(it.id) && userData?.id != it.id){
                                userList.add(it.id)
                            }
                        }
                    }
                }

                if(retry <= 0){
                    sendAlert(location, userList)
                }
            }
        }
    }
}
