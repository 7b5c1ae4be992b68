/*
 * Shows one notice by copying its picture, property name, title, content and creation time into
 * LiveData for the layout. A caller sets either noticeData or notificationData and then calls
 * bind. With notificationData, the notice is first fetched by its noticeId; otherwise the preset
 * noticeData is used as is. onCleared drops both references.
 */
package com.lanratra.jagaronda.ui.communitydetail

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.network.FirestoreManager

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class CommunityDetailViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var noticeData: NoticeData? = null
    var notificationData: NotificationData? = null

    val picture = MutableLiveData<String>()
    val propertyName = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val dateTime = MutableLiveData<String>()
    val content = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        noticeData = null
        notificationData = null
    }

    /**
     * Nothing is filled in when notificationData has no noticeId or the fetch returns no notice. A
     * fetched notice replaces any preset noticeData.
     */
    fun bind() {
        if (notificationData != null) {
            notificationData?.noticeId?.let {
                firestoreManager.getNoticeData(it) { noticeData, _ ->
                    noticeData?.let {
                        this.noticeData = it

                        setupUpData()
                    }
                }
            }
        } else {
            setupUpData()
        }
    }

    private fun setupUpData() {
        // The picture is set here unless the device is API 21 or newer, noticeData has an
        // imageUrl and it was not fetched from notificationData.
        if (!(notificationData == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && noticeData?.imageUrl != null)) {

            // Without an imageUrl, the first media source is resolved to a URI asynchronously.
            // postValue lets that callback deliver it from any thread. With no media sources the
            // picture stays unset.
            if (noticeData?.imageUrl == null) {
                noticeData?.mediaSources?.firstOrNull()?.let { mediaSource ->
                    firestoreManager.getFileUri(mediaSource) { uri, _ ->
                        uri?.let { picture.postValue(uri.toString()) }
                    }
                }
            }

            noticeData?.imageUrl?.let { picture.value = it.toString() }
        }

        this.noticeData?.propertyName?.let { this.propertyName.value = it }
        this.noticeData?.title?.let { this.title.value = it }
        // Stored content keeps line breaks as escaped "\n" sequences
        this.noticeData?.content?.let { this.content.value = it.replace("\\n", "\n") }

        // Formats in the device's default locale as day, short month name, four-digit year, and
        // 12-hour time with an AM/PM marker.
        val sdf = SimpleDateFormat("d MMM yyyy, hh:mm aaa", Locale.getDefault())

        this.noticeData?.createdAt?.let { updateDate ->
            updateDate.toDate()?.let {
                this.dateTime.value = sdf.format(it)
            }
        }
    }

}
