/*
 * Keeps the emergency contact state for EmergencyContactActivity and reaches Firestore through
 * FirestoreManager. initData loads the contact list for userData's id into the adapter. addContact
 * and removeContact change the stored list and then update the adapter from the manager's
 * callback. Results and failures return through LiveData: isLoading, loadingVisibility and
 * contentVisibility, plus errorMessage, which carries a MessageData of title, message and error.
 * Each of the three calls skips Firestore when userData has no id.
 */
package com.lanratra.jagaronda.ui.emergencycontact

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.EmergencyContactAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.ContactUserData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class EmergencyContactViewModel : BaseViewModel() {

    /**
     * Filled by injection and used by initData, addContact and removeContact.
     */
    @Inject
    lateinit var firestoreManager: FirestoreManager

    var userData: UserData? = null

    val isLoading = MutableLiveData<Boolean>()
    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<MessageData>()

    /**
     * onCleared sets this to null. Every use goes through a safe call, so a callback that arrives
     * afterwards leaves the list untouched.
     */
    var adapter: EmergencyContactAdapter? = EmergencyContactAdapter()

    override fun onCleared() {
        super.onCleared()
        userData = null
        adapter = null
    }

    fun initData() {
        val id = userData?.id ?: return
        // The callback writes its results with postValue, which can be called from any thread.
        firestoreManager.getEmergencyContactList(id) { data, error ->
            loadingVisibility.postValue(View.GONE)

            if (data != null) {
                val displayList = ArrayList<ContactUserData>()
                displayList.addAll(data)
                // Adds one extra ContactUserData(null, null, 1) entry after the real contacts, so
                // two fetched contacts give the adapter three items.
                displayList.add(ContactUserData(null, null, 1))
                adapter?.updateContactList(displayList)
                contentVisibility.postValue(View.VISIBLE)
            }

            // data and error are checked separately, so a single callback can act on both.
            if (error != null) {
                errorMessage.postValue(MessageData(R.string.error, null, error))
            }
        }
    }

    fun addContact(emergencyContactId: String) {
        adapter?.getContactList()?.let {
            // Scans the adapter's list and, if the scanned id is already there, posts an alert
            // instead of calling Firestore. The extra trailing entry has a null userData, so it
            // never matches.
            for (i in 0 until it.size) {
                val contact = it[i]
                if (contact.userData?.id == emergencyContactId) {
                    errorMessage.postValue(
                        MessageData(
                            R.string.alert,
                            R.string.unable_add_existing_contact,
                            null
                        )
                    )
                    return
                }
            }
        }

        val id = userData?.id ?: return
        isLoading.postValue(true)
        firestoreManager.addEmergencyContact(id, emergencyContactId) { result, error ->
            isLoading.postValue(false)

            // A result is added to the adapter and an error is reported. When neither is present,
            // the scanned id is reported as an invalid user.
            if (result != null) {
                adapter?.addContact(result)
            } else if (error != null) {
                errorMessage.postValue(MessageData(R.string.error, null, error))
            } else {
                errorMessage.postValue(MessageData(R.string.error, R.string.invalid_user, null))
            }
        }
    }

    fun removeContact(contactId: String) {
        val id = userData?.id ?: return
        // This uses setValue, so removeContact has to be called on the main thread, while
        // addContact uses postValue.
        isLoading.value = true
        firestoreManager.removeEmergencyContact(id, contactId) { error ->
            isLoading.postValue(false)

            if (error == null) {
                adapter?.removeContact(contactId)
            } else {
                errorMessage.postValue(MessageData(R.string.error, null, error))
            }
        }
    }

}
