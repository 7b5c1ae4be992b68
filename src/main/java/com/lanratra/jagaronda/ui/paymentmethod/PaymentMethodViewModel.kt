/*
 * Holds the payment screen's cash-or-online choice and the booking data passed through it.
 * rbOnline and rbCash are exposed for data binding. Setting isCash keeps the two flags opposite
 * and posts true to enableSelectButton for the activity to observe.
 */
package com.lanratra.jagaronda.ui.paymentmethod

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData

class PaymentMethodViewModel: BaseViewModel() {

    /**
     * Every assignment posts true, even one that repeats the value, so the button is enabled once
     * either option is picked.
     */
    var isCash = false
        set(value) {
            field = value
            rbOnline.set(!value)
            rbCash.set(value)
            enableSelectButton.postValue(true)
        }

    val enableSelectButton = MutableLiveData<Boolean>()
    /**
     * Holds the button state the activity last applied; the activity compares against it to decide
     * whether to animate.
     */
    var isButtonEnabled = false

    var userData: UserData? = null
    var unitData: UnitData? = null
    var packageData: PackageData? = null
    var targetLatLng: LatLng? = null
    var isAllowBack = false

    /**
     * Both start false, so neither flag is set until isCash is first assigned.
     */
    val rbOnline = ObservableBoolean(false)
    val rbCash = ObservableBoolean(false)

    /**
     * targetLatLng and isAllowBack are not reset here.
     */
    override fun onCleared() {
        super.onCleared()
        userData = null
        unitData = null
        packageData = null
    }
}
