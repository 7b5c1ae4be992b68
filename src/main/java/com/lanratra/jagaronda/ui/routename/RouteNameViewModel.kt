/*
 * Holds the forwarded user, property and timestamp data plus the route name. Assigning the name
 * publishes whether the next step is allowed. The activity records the last applied button state
 * in isButtonEnabled.
 */
package com.lanratra.jagaronda.ui.routename

import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData

class RouteNameViewModel : BaseViewModel() {

    val enableNextButton = MutableLiveData<Boolean>()
    /**
     * This is written only by the activity's observer, to remember which way the drawable last
     * transitioned.
     */
    var isButtonEnabled = false

    var userData : UserData? = null
    var propertyData : PropertyData? = null
    var lastUse : Timestamp? = null

    var routeName : String? = null
        set(value) {
            field = value
            validateData()
        }

    override fun onCleared() {
        super.onCleared()

        userData = null
        propertyData = null
        lastUse = null
    }

    private fun validateData() {
        // Posts false for both null and "". postValue delivers on the main thread later, so
        // several quick edits may collapse into one update.
        enableNextButton.postValue(!routeName.isNullOrEmpty())
    }
}
