/*
 * Holds the form state for creating or editing a notice and decides when the next button may be
 * enabled. The caller sets status, propertyData and, for editing, noticeData before initData
 * either builds a fresh NoticeData or copies the existing one into the LiveData fields. Each
 * setter writes into noticeData and re-runs validateData, which posts the combined result to
 * enableNextButton.
 */
package com.lanratra.jagaronda.ui.editnoticedetail

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class EditNoticeDetailViewModel : BaseViewModel() {

    @Inject lateinit var firestoreManager: FirestoreManager

    val noticeTitle: MutableLiveData<String> = MutableLiveData()
    val noticeContent: MutableLiveData<String> = MutableLiveData()
    val noticeExpiry: MutableLiveData<String> = MutableLiveData()
    val noticeImage: MutableLiveData<Uri> = MutableLiveData()

    val expiryColor: MutableLiveData<Int> = MutableLiveData()
    val enableNextButton: MutableLiveData<Boolean> = MutableLiveData()

    var isButtonEnabled = false
    var userData: UserData? = null
    var propertyData: PropertyData? = null
    var noticeData: NoticeData? = null
    var status: String? = null
    var unitDataList: ArrayList<UnitData>? = null


    override fun onCleared() {
        super.onCleared()
        userData = null
        propertyData = null
        noticeData = null
        status = null
    }

    /**
     * For "NEW" it starts an empty notice carrying the property's id and name; for "EDIT" it
     * pushes the existing values into the observable fields. Any other status, including null,
     * changes nothing.
     */
    fun initData() {
        when(status) {
            "NEW" ->  {
                noticeData = NoticeData()
                propertyData?.let { data ->
                    data.propertyId?.let {
                        noticeData?.propertyId = data.propertyId!!
                    }
                    data.name?.let {
                        noticeData?.propertyName = data.name!!
                    }
                }
                noticeData?.mediaSources = ArrayList()
                noticeData?.units = ArrayList()
            }
            "EDIT" -> {
                // These are set through value rather than postValue, so initData must run on the
                // main thread.
                noticeTitle.value = noticeData?.title
                noticeContent.value = noticeData?.content

                // Goes through setNoticeExpiry so the formatted text, colour and validation are
                // refreshed the same way as when the user picks a date.
                noticeData?.expiration?.toDate()?.let { date ->
                    setNoticeExpiry(date)
                }

                // On API 21 and above a non-null imageUrl ends the method here, so the lines below
                // run only when imageUrl is null or on older platforms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (noticeData?.imageUrl != null) {
                        return
                    }
                }

                if (noticeData?.imageUrl == null) {
                    // Only the first media source is resolved; postValue lets the callback deliver
                    // from any thread, and a null Uri leaves the image unset.
                    noticeData?.mediaSources?.firstOrNull()?.let { url ->
                        firestoreManager.getFileUri(url) { uri, _ ->
                            uri?.let {
                                noticeImage.postValue(uri)
                            }
                        }
                    }
                }

                noticeData?.imageUrl?.let {
                    noticeImage.value = it
                }
            }
        }
    }

    fun setNoticeTitle(title: String) {
        noticeData?.title = title
        validateData()
    }

    fun setNoticeContent(content: String) {
        noticeData?.content = content
        validateData()
    }

    fun setNoticeExpiry(date: Date) {
        noticeData?.expiration = Timestamp(date)
        val sdf = SimpleDateFormat("d MMM yyyy", Locale("en", "MY"))
        noticeExpiry.postValue(sdf.format(date))
        expiryColor.postValue(android.R.color.black)
        validateData()
    }

    fun setImageUri(uri: Uri) {
        noticeData?.imageUrl = uri
        validateData()
    }

    /**
     * Needs a non-empty title and content plus an expiry, and a new notice also needs an image.
     * With status "NEW", title and content filled, an expiry set and imageUrl null, it posts
     * false, while the same data under "EDIT" posts true. A null noticeData fails every check.
     */
    private fun validateData() {
        enableNextButton.postValue(!noticeData?.title.isNullOrEmpty() && !noticeData?.content.isNullOrEmpty() && (noticeData?.expiration != null) && when(status) {
            "NEW" -> noticeData?.imageUrl != null
            else -> true
        })
    }
}
