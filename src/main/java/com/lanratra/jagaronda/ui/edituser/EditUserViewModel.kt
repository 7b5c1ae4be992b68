/*
 * Backs a screen that edits one field of a user, either the name or the mobile number, picked by
 * `type`. The caller sets `type` and `userData`, then calls `initData`, which sets the titles and
 * puts the current value into `userInfo`. `validateData` runs on each input to switch
 * `enableSaveButton`. `updateData` then writes that one field through `firestoreManager` and
 * reports back through `isLoading`, `successEdit` or `errorMessage`.
 */
package com.lanratra.jagaronda.ui.edituser

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.utils.extension.isValidMobile
import javax.inject.Inject

class EditUserViewModel : BaseViewModel() {

    @Inject lateinit var firestoreManager: FirestoreManager

    val toolbarTitle = ObservableInt(R.string.edit_username)
    val title = ObservableInt(R.string.username_upper)
    val userInfo = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val enableSaveButton = MutableLiveData<Boolean>()
    val successEdit = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<MessageData>()
    /**
     * Only "USERNAME" and "MOBILE NUMBER" are handled by `initData`, but `validateData` and
     * `updateData` treat every value other than "USERNAME" as the mobile number.
     */
    var type: String = ""

    var userData: UserData? = null
    var isButtonEnabled = false

    override fun onCleared() {
        super.onCleared()

        userInfo.value = null
        isLoading.value = null
        enableSaveButton.value = null
        successEdit.value = null
        errorMessage.value = null
        userData = null
    }

    /**
     * The titles start as the username strings, so only the mobile branch changes them; call this
     * after `type` and `userData` are set, or `userInfo` stays empty.
     */
    fun initData() {
        if (type == "USERNAME") {
            userData?.let {
                it.name?.run { userInfo.value = this }
            }
        } else if (type == "MOBILE NUMBER") {
            toolbarTitle.set(R.string.edit_mobile)
            title.set(R.string.phone_number_upper)
            userData?.let {
                it.mobileNumber?.run { userInfo.value = this }
            }
        }
    }

    fun validateData(value: String) {
        if (type == "USERNAME") {
            // Empty input, or input equal to the stored name, disables saving; with the stored
            // name "Ana", "Ana" gives false and "Anna" gives true.
            val enabled = if (value.isNotEmpty()) value != userData?.name else false
            enableSaveButton.postValue(enabled)
        } else {
            // All three must hold: `isValidMobile` passes, the value differs from the stored
            // number, and it starts with "+".
            val enabled = if (value.isValidMobile()) value != userData?.mobileNumber
                    && value.startsWith("+") else false
            enableSaveButton.postValue(enabled)
        }
    }

    fun updateData(value: String) {
        val userId = userData?.id
        val map = HashMap<String, Any?>()

        if (type == "USERNAME") {
            map["name"] = value
        } else {
            map["mobile_number"] = value
        }

        // Without a user id nothing is sent and no state is posted, so the screen gets no result.
        if (userId != null) {
            isLoading.postValue(true)
            firestoreManager.updateUserDetail(userId, map) {
                isLoading.postValue(false)
                // A null callback argument means success; the local copy is updated so later
                // `validateData` calls compare against the saved value.
                if (it == null) {
                    if (type == "USERNAME") {
                        userData?.name = value
                    } else {
                        userData?.mobileNumber = value
                    }
                    successEdit.postValue(true)
                } else {
                    errorMessage.postValue(MessageData(R.string.error, null, it))
                }
            }
        }
    }
}
