/*
 * Holds the unit and voucher code set by the activity; initData copies voucherCode into the code
 * LiveData.
 */
package com.lanratra.jagaronda.ui.generatevouchercode

import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.UnitData

class GenerateCodeViewModel : BaseViewModel() {
    // intent data
    var unitData: UnitData? = null

    // live data
    val code = MutableLiveData<String>()
    var voucherCode: String = "";

    fun initData(){
        code.value = voucherCode
    }
}
