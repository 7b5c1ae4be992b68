/*
 * Holds the custom package form's state and writes each change straight into the packageData
 * handed in by the screen. The start month lives in cal. setDate normalises it, posts its text to
 * date and sets startFrom, whose setter recomputes the expiry and reruns validation, as the month
 * setter also does. validateData posts enableNextButton, which is true only when amount and month
 * are positive and both package timestamps are set.
 */
package com.lanratra.jagaronda.ui.custompackage

import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CustomPackageViewModel : BaseViewModel() {
    var userData: UserData? = null
    var unitData: UnitData? = null
    var packageData: PackageData? = null
    var paymentAction: String? = null

    val date = MutableLiveData<String>()
    val enableNextButton = MutableLiveData<Boolean>()
    /**
     * Records which look the proceed button's background currently shows; the activity sets it,
     * not this class.
     */
    var isButtonEnabled = false
    /**
     * This Calendar holds the chosen start month: the picker sets it, initData normalises it in
     * place again when the screen is recreated, and it gives the picker its initial year and month.
     */
    val cal = Calendar.getInstance()

    override fun onCleared() {
        super.onCleared()

        // Drops the references that the activity handed in.
        userData = null
        unitData = null
        packageData = null
        paymentAction = null
    }

    fun initData(){
        setDate(cal)
    }

    // Normalizes the chosen date to the first day of its month at midnight and uses it as the start
    fun setDate(cal: Calendar){
        cal.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
        cal[Calendar.DAY_OF_MONTH] = 1
        // With AM_PM set to AM, HOUR 0 gives midnight: 3:45 PM on the 17th becomes 12:00 AM on the
        // 1st, in Kuala Lumpur time.
        cal[Calendar.HOUR] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal[Calendar.AM_PM] = Calendar.AM

        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "MY"))
        dateFormat.timeZone = cal.timeZone
        // postValue hands the text to date observers later, on the main thread.
        date.postValue(dateFormat.format(cal.timeInMillis))

        // This assignment goes through the startFrom setter, which recomputes the expiry and
        // reruns validation.
        startFrom = cal.timeInMillis
        packageData?.effectiveFrom = Timestamp(Date(startFrom))

        if (month > 0) {
            setExpiry()
        }
    }

    /**
     * Start of the package in epoch milliseconds; 0 means no start has been chosen yet, and
     * setExpiry then does nothing.
     */
    var startFrom = 0L
        set(value) {
            field = value
            setExpiry()
            validateData()
        }

    var month = 0
        set(value) {
            field = value
            packageData?.month = field
            setExpiry()
            validateData()
        }

    private fun setExpiry(){
        if (startFrom > 0) {
            val expire = Calendar.getInstance()
            expire.timeInMillis = startFrom
            // Calendar is lenient, so overflow rolls into later years: month index 10 plus 3
            // months gives 13, which becomes index 1 of the next year.
            expire[Calendar.MONTH] = expire[Calendar.MONTH] + month

            packageData?.effectiveUntil = Timestamp(Date(expire.timeInMillis))
        }
    }

    var amount = 0.0
        set(value) {
            field = value
            packageData?.amount = field
            validateData()
        }

    var discount = 0.0
        set(value) {
            field = value
            packageData?.discount = field
        }

    private fun validateData(){
        enableNextButton.postValue(amount > 0 && month > 0 && packageData?.effectiveFrom != null && packageData?.effectiveUntil != null)
    }
}
