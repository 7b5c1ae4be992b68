/*
 * Validates a new password against its confirmation and registers the account in two steps: create
 * a Firebase Auth user from email and password, then create the stored user record through
 * FirestoreManager. Loading, button state, success and errors are reported through LiveData that
 * the activity observes. isLoading turns true when registration starts and false when either step
 * finishes.
 */
package com.lanratra.jagaronda.ui.createpassword

import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class CreatePasswordViewModel : BaseViewModel() {

    /**
     * Must be injected before an auth success reaches insertUserData, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var firestoreManager: FirestoreManager

    /**
     * Written and read by the activity to remember the confirm button's current visual state.
     */
    var isButtonEnabled = false
    private val isLoading = MutableLiveData<Boolean>()
    val successRegister = MutableLiveData<Boolean>()
    val enableConfirmButton = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<MessageData>()
    /**
     * Each assignment revalidates, so enableConfirmButton always reflects both fields together.
     */
    var newPassword = ""
        set(value) {
            field = value
            validatePassword()
        }
    var confirmPassword = ""
        set(value) {
            field = value
            validatePassword()
        }
    var name = ""
    var email = ""
    var mobile = ""
    var userData: UserData? = null

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    override fun onCleared() {
        super.onCleared()
        isLoading.value = null
        successRegister.value = null
        enableConfirmButton.value = null
        errorMessage.value = null
        userData = null
    }

    fun registerUser() {
        isLoading.postValue(true)
        // Completes asynchronously; on failure the progress is hidden and the exception is wrapped
        // so the activity can show its localized message.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, newPassword)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Progress stays visible until the Firestore step calls back.
                        insertUserData()
                    } else {
                        isLoading().postValue(false)
                        errorMessage.postValue(MessageData(R.string.error, null, task.exception))
                    }
                }
    }

    private fun insertUserData() {
        // Progress is hidden in every case, and userData is set before success is posted. If both
        // data and e are null, no dialog follows.
        firestoreManager.createNewUser(email, name, mobile, "") { data, e ->
            isLoading().postValue(false)
            userData = data
            data?.let { successRegister.postValue(true) }
            e?.let { errorMessage.postValue(MessageData(R.string.error, null, it)) }
        }
    }

    private fun validatePassword() {
        var isEnabled = false
        // Requires at least six characters and an exact match. "abc123"/"abc123" enables the
        // button, "abc12"/"abc12" and "abc123"/"abc124" do not.
        if (newPassword.length > 5 && newPassword == confirmPassword) {
            isEnabled = true
        }
        // Uses setValue, so this must run on the main thread, as it does from the text watchers.
        enableConfirmButton.value = isEnabled
    }
}
