/*
 * Fetches the EULA location through two chained FirestoreManager calls: getEULA returns a storage
 * path, and getFileUri turns that path into a Uri. The resulting Uri, or any error from either
 * step, is published through LiveData, and the chain starts as soon as the view model is built.
 */
package com.lanratra.jagaronda.ui.eula

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class EulaViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    val loadingVisibility = MutableLiveData<Int>()
    val loadWebView = MutableLiveData<Uri>()
    val errorMessage = MutableLiveData<MessageData>()

    init {
        getEulaContent()
    }

    override fun onCleared() {
        super.onCleared()
    }

    private fun getEulaContent() {
        firestoreManager.getEULA{pathString, error ->
            pathString?.let {
                getFileUrl(it)
            }
            error?.let {
                errorMessage.postValue(MessageData(R.string.error, null, it))
            }
        }
    }

    private fun getFileUrl(fullPath: String) {
        firestoreManager.getFileUri(fullPath, { uri, error ->
            uri?.let {
                loadWebView.postValue(it)
            }
            error?.let {
                errorMessage.postValue(MessageData(R.string.error, null, it))
            }
        })
    }
}
