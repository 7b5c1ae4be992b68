/*
 * Holds the sign-up form state for UserInfoActivity and decides when its Next button may be
 * enabled. Setting name, mobile or email runs checkValidData, which posts the result to
 * enableNextButton. initData fills userName and userEmail and may lock email editing. registerUser
 * sends the collected fields to firestoreManager and reports the outcome through isLoading,
 * successRegister and errorMessage.
 */
package com.lanratra.jagaronda.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.utils.extension.isValidEmail
import javax.inject.Inject

class UserInfoViewModel : BaseViewModel() {

  @Inject
  lateinit var firestoreManager: FirestoreManager
  var isThirdPartyLogin: Boolean = false
  /**
   * The last enabled state the activity applied to the button, so the background transition plays
   * only on a real change.
   */
  var isButtonEnabled = false
  val isLoading = MutableLiveData<Boolean>()
  val userName = MutableLiveData<String>()
  val userEmail = MutableLiveData<String>()
  val enableNextButton = MutableLiveData<Boolean>()
  val disableEmailEdit = MutableLiveData<Boolean>()
  val successRegister = MutableLiveData<Boolean>()
  val errorMessage = MutableLiveData<MessageData>()
  var userData: UserData? = null
  var name = ""
    set(value) {
      field = value
      checkValidData()
    }
  var mobile = ""
    set(value) {
      // Strip leading zeros, keeping a lone "0"
      field = value.replaceFirst("^0+(?!$)".toRegex(), "")
      checkValidData()
    }
  var email = ""
    set(value) {
      field = value
      checkValidData()
    }
  var imageUrl = ""
  /**
   * Placed in front of mobile both when registering and when the number is passed to the next
   * screen.
   */
  var countryCode = "+60"

  override fun onCleared() {
    super.onCleared()
    isLoading.value = null
    userName.value = null
    userEmail.value = null
    enableNextButton.value = null
    disableEmailEdit.value = null
    successRegister.value = null
    errorMessage.value = null
    userData = null
  }

  fun initData() {
    // Email editing is locked only for third-party sign-ins that already supplied an email.
    if (isThirdPartyLogin) {
      if (email.isNotEmpty()) {
        disableEmailEdit.postValue(true)
      }
    }
    if (name.isNotEmpty()) {
      userName.value = name
    }
    if (email.isNotEmpty()) {
      userEmail.value = email
    }
  }

  fun registerUser() {
    isLoading.postValue(true)
    // postValue can be called from any thread, so the callback may report from wherever it runs.
    // userData is overwritten even when data is null, and success and error are checked
    // separately.
    firestoreManager.createNewUser(email, name, "$countryCode$mobile", imageUrl) { data, error ->
      isLoading.postValue(false)
      userData = data
      if (data != null) {
        successRegister.postValue(true)
      }
      error?.let {
        errorMessage.postValue(MessageData(R.string.error, null, error))
      }
    }
  }

  private fun checkValidData() {
    mobile.replaceFirst("^0+(?!$)", "")
    // Enabled only with a non-empty name, a valid email, and a mobile longer than 6 characters
    // that parses as an Int: "123456789" passes, while "12345" and "12a4567" fail.
    enableNextButton.postValue(name.isNotEmpty()
      && mobile.toIntOrNull() != null && mobile.length > 6
      && email.isValidEmail())
  }
}
