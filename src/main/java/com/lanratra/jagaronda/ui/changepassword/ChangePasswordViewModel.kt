/*
 * Holds the state of the change-password screen and changes the password through Firebase
 * Authentication. Each password setter reruns validateData, which posts whether saving is allowed.
 * changePassword reauthenticates the current user with the stored email and current password, and
 * only if that succeeds does it update the password. It reports progress, success or failure
 * through LiveData that the activity observes. userData must be set before changePassword, or it
 * posts a generic error.
 */
package com.lanratra.jagaronda.ui.changepassword

import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.UserData

class ChangePasswordViewModel : BaseViewModel() {
    /**
     * Posted true when a request starts and false when either Firebase task finishes; set to null
     * in onCleared.
     */
    val isLoading = MutableLiveData<Boolean>()
    val enableSaveButton = MutableLiveData<Boolean>()
    val successChangePassword = MutableLiveData<Boolean>()
    val showErrorMessage = MutableLiveData<MessageData>()
    /**
     * Not read here; the activity stores its last applied enabled state in it to decide whether to
     * animate.
     */
    var isButtonEnabled: Boolean = false
    var userData: UserData? = null
    /**
     * Every assignment triggers validation, even one with unchanged text.
     */
    var currentPassword: String = ""
        set(value) {
            field = value
            validateData()
        }
    var newPassword: String = ""
        set(value) {
            field = value
            validateData()
        }
    var confirmPassword: String = ""
        set(value) {
            field = value
            validateData()
        }

    override fun onCleared() {
        super.onCleared()
        isLoading.value = null
        successChangePassword.value = null
        showErrorMessage.value = null
        userData = null
    }

    /**
     * The two asynchronous tasks are chained, so updatePassword is attempted only after
     * reauthentication succeeds.
     */
    fun changePassword() {
        val email = userData?.email
        val currentUser = FirebaseAuth.getInstance().currentUser
        // Without an email or a signed-in user, nothing is sent and isLoading is never set.
        if (email != null && currentUser != null) {
            isLoading.postValue(true)
            val credential = EmailAuthProvider.getCredential(email, currentPassword)
            currentUser.reauthenticate(credential)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        currentUser.updatePassword(newPassword).addOnCompleteListener { task ->
                            isLoading.postValue(false)
                            if (task.isSuccessful) {
                                successChangePassword.postValue(true)
                            } else {
                                // The message is null, so the activity shows the exception's
                                // localized text.
                                showErrorMessage.postValue(
                                    MessageData(
                                        titleRes = R.string.error,
                                        message = null,
                                        error = task.exception
                                    )
                                )
                            }
                        }
                    } else {
                        isLoading.postValue(false)
                        showErrorMessage.postValue(
                            MessageData(
                                titleRes = R.string.error,
                                message = null,
                                error = it.exception
                            )
                        )
                    }
                }
        } else {
            showErrorMessage.postValue(
                MessageData(R.string.error, R.string.something_wrong, null)
            )
        }
    }

    private fun validateData() {
        // Length above 5 means at least six characters, and the new password must differ from the
        // current one. For example, current "abc123" with new and confirm "xyz789" gives true, but
        // a confirm of "xyz78" gives false.
        val isValidData = currentPassword.length > 5 &&
                currentPassword != newPassword &&
                newPassword.length > 5 &&
                newPassword.equals(confirmPassword)
        // postValue delivers on the main thread later; several posts before delivery keep only the
        // last value.
        enableSaveButton.postValue(isValidData)
    }
}
