/*
 * Holds the invite screen's state. The activity sets propertyData and unitData, then calls
 * initData to copy the name, street and house number into LiveData for the bound layout, and
 * passes the QR bitmap in through setupQRCode.
 */
package com.lanratra.jagaronda.ui.invitefamily

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData

class InviteFamilyViewModel : BaseViewModel() {
    var propertyData: PropertyData? = null
    var unitData: UnitData? = null
    val qrCode = MutableLiveData<Bitmap>()
    val propertyName = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val unit = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        this.qrCode.value = null
        this.propertyName.value = null
        this.street.value = null
        this.unit.value = null
        this.propertyData = null
        this.unitData = null
    }

    /**
     * Each LiveData becomes null when its source object is null.
     */
    fun initData() {
        this.propertyName.value = propertyData?.name
        this.street.value = unitData?.street
        this.unit.value = unitData?.houseNumber
    }

    /**
     * postValue can be called off the main thread, and if several posts arrive before delivery,
     * observers get only the latest one.
     */
    fun setupQRCode(bitmap: Bitmap) {
        qrCode.postValue(bitmap)
    }
}
