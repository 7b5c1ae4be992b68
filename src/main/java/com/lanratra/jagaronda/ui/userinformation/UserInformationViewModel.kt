/*
 * Holds the UserData being shown and copies its name, mobile number and email into LiveData for
 * the layout. Call initData after every userData assignment.
 */
package com.lanratra.jagaronda.ui.userinformation

import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.UserData

class UserInformationViewModel: BaseViewModel() {

    var userData: UserData? = null
    var isEditUser: Boolean = false
    val userName = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        userName.value = null
        phoneNumber.value = null
        email.value = null
        userData = null
    }

    /**
     * Each field is copied only when it is non-null. A null field keeps whatever value was shown
     * before.
     */
    fun initData() {
        userData?.name?.let {
            userName.value = it
        }

        userData?.mobileNumber?.let {
            phoneNumber.value = it
        }

        userData?.email?.let {
            email.value = it
        }
    }
}
