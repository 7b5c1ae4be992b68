/*
 * Holds the user shown on the QR screen and exposes that user's details and QR bitmap as LiveData
 * for the bound layout. The activity sets userData first, then calls initData, then calls
 * setupQRCode.
 */
package com.lanratra.jagaronda.ui.myqrcode

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.UserData

class MyQRCodeViewModel : BaseViewModel() {

    var userData: UserData? = null

    val qrCode = MutableLiveData<Bitmap>()
    val userName = MutableLiveData<String>()
    val mobileNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        userData = null
    }

    fun initData() {
        // If userData is still null, all three fields are set to null.
        userName.value = userData?.name
        mobileNumber.value = userData?.mobileNumber
        email.value = userData?.email
    }

    fun setupQRCode(bitmap: Bitmap) {
        // postValue hands the bitmap to observers on the main thread, so this call works from any
        // thread.
        qrCode.postValue(bitmap)
    }


}
