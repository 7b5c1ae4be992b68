/*
 * Holds the notice, property, unit list and user passed in by the activity, and turns the notice
 * into LiveData values for the bound layout. The activity must set those fields and then call
 * initData. initData takes the image either from imageUrl or, failing that, from the file URI of
 * the first media source looked up through firestoreManager. deleteNotice reports its progress and
 * outcome through isLoading, successDelete and showErrorMessage.
 */
package com.lanratra.jagaronda.ui.editnotice

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class EditNoticeViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var noticeData: NoticeData? = null
    var propertyData: PropertyData? = null
    var unitDataList: ArrayList<UnitData>? = null
    var userData: UserData? = null

    val title = MutableLiveData<String>()
    val noticeImage = MutableLiveData<Uri>()
    val noticeDate = MutableLiveData<String>()
    val noticeTime = MutableLiveData<String>()
    val noticeContent = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val showErrorMessage = MutableLiveData<MessageData>()
    /**
     * This is posted true only after firestoreManager reports no error for the delete.
     */
    val successDelete = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        userData = null
        propertyData = null
        noticeData = null
    }

    fun initData() {
        // On Lollipop and above the activity loads imageUrl itself for the shared-element transition
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || noticeData?.imageUrl == null) {
            // The URI lookup is asynchronous, and postValue is used because it may be called from
            // any thread. A null uri leaves noticeImage unset.
            if (noticeData?.imageUrl == null)
                noticeData?.mediaSources?.let {
                    it.firstOrNull()?.let {
                        firestoreManager.getFileUri(it) { uri, error ->
                            uri?.let {
                                noticeImage.postValue(it)
                            }
                        }
                    }
                }
            // This branch is reached with a non-null imageUrl only below Lollipop, and it sets
            // noticeImage at once.
            noticeData?.imageUrl?.let {
                noticeImage.value = it
            }
        }
        noticeData?.run {
            // The qualified this is needed because inside run a bare title would resolve to the
            // notice's own title.
            this@EditNoticeViewModel.title.value = this.title
            noticeContent.value = this.content
        }

        noticeData?.createdAt?.let {
            // The d pattern has no leading zero and hh is 12-hour with one, so 15:07 on the fifth
            // of March formats as "5 Mar" plus the year and as "03:07 PM" in an English locale.
            val simpleDateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
            val simpleTimeFormat = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
            noticeDate.value = simpleDateFormat.format(it.toDate())
            noticeTime.value = simpleTimeFormat.format(it.toDate())

        }
    }

    fun deleteNotice() {
        // Loading is set before the call, and the callback clears it. A null argument to that
        // callback means the delete succeeded.
        isLoading.postValue(true)
        noticeData?.let {
            firestoreManager.deleteNoticeById(it) {
                isLoading.postValue(false)
                if (it == null) {
                    successDelete.postValue(true)
                } else {
                    showErrorMessage.postValue(MessageData(R.string.error, null, it))
                }
            }
        }
    }
}
