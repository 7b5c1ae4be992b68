/*
 * Backs a password reset screen. checkValidEmail publishes whether the typed address passes
 * isValidEmail to enableResetButton, and resetPassword asks FirebaseAuth to send a reset email,
 * raising isLoading before the asynchronous call and lowering it in the completion listener, which
 * then posts either successReset or errorMessage. The screen observes these LiveData fields, and
 * onCleared resets them all to null.
 */
package com.lanratra.jagaronda.ui.forgotpassword

import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.utils.extension.isValidEmail

class ForgotPasswordViewModel : BaseViewModel()  {

    var isButtonEnabled = false

    // nullable
    val isLoading = MutableLiveData<Boolean>()
    val enableResetButton = MutableLiveData<Boolean>()
    val successReset = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<MessageData>()

    override fun onCleared() {
        super.onCleared()
        // setValue must run on the main thread, which holds for onCleared, unlike the completion
        // listener below, which uses postValue.
        isLoading.value = null
        enableResetButton.value = null
        successReset.value = null
        errorMessage.value = null
    }

    fun resetPassword(email: String){
        isLoading.postValue(true)
        FirebaseAuth.getInstance()
            .sendPasswordResetEmail(email)
            .addOnCompleteListener {
                isLoading.postValue(false)
                // The button is re-enabled on both success and failure, so the user can retry
                // after an error.
                enableResetButton.postValue(true)

                if (it.isSuccessful){
                    successReset.postValue(true)
                }else{
                    // The task's exception is passed through so the error message can carry the
                    // failure cause.
                    errorMessage.postValue(MessageData(R.string.error, null, it.exception))
                }
            }
    }

    fun checkValidEmail(email: String){
        // check if is valid email
        val isValid = email.isValidEmail()
        enableResetButton.postValue(isValid)
    }
}
