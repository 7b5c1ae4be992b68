/*
 * Prepares a visitor-arrival screen from a VisitorData or a NotificationData set by the caller,
 * posting property, unit, visitor, plate, guard and time text to LiveData. initData prefers
 * propertyData over the notification's copies and reads every visitor field from visitorData when
 * present. reportVisitor asks FirestoreManager to flag the visitor, then posts a loading flag and
 * a result message.
 */
package com.lanratra.jagaronda.ui.visitorarrival

import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.model.VisitorData
import com.lanratra.jagaronda.network.ApiManagerInterface
import com.lanratra.jagaronda.network.FirestoreManager
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class VisitorArrivalViewModel : BaseViewModel() {

    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var apiManager: ApiManagerInterface
    @Inject
    lateinit var firestoreManager: FirestoreManager

    var userData: UserData? = null
    var propertyData: PropertyData? = null
    var unitData: UnitData? = null
    var notificationData: NotificationData? = null
    var visitorData: VisitorData? = null

    val isLoading = MutableLiveData<Boolean>()
    val showMessage = MutableLiveData<MessageData>()
    val propertyImage = MutableLiveData<String>()
    val propertyName = MutableLiveData<String>()
    val unitTitle = MutableLiveData<String>()
    val visitorName = MutableLiveData<String>()
    val carPlateNumber = MutableLiveData<String>()
    val guardName = MutableLiveData<String>()
    val dateTime = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        // clear disposes everything added to the injected container but leaves it able to accept
        // new work.
        disposables.clear()
        userData = null
        propertyData = null
        unitData = null
        notificationData = null
        visitorData = null
    }

    fun initData() {
        // propertyData wins when set; otherwise the notification's copy is used, and with neither
        // the posted value is null.
        propertyImage.postValue(propertyData?.imageUrl ?: notificationData?.propertyImage)
        propertyName.postValue(propertyData?.name ?: notificationData?.propertyName)
        // A visit opened from the history carries the visitor; one opened from a notification
        // carries only the notification's copy of it.
        val visitor = visitorData
        if (visitor != null) {
            // The unit title needs unitData; with none, this path posts null even if a
            // notification is also present.
            unitTitle.postValue(unitData?.let { "${it.houseNumber}, ${it.street}" })
            // Only the entry typed "main" supplies the name; with no such entry or no list the
            // name is null.
            visitorName.postValue(visitor.visitorList?.find { it.type == "main" }?.name)
            carPlateNumber.postValue(visitor.vehicleNumber)
            guardName.postValue(visitor.checkInBy?.name)
            // checkIn is used when set, else createdAt, so a visit not yet checked in still shows
            // a time.
            dateTime.postValue(formatDate((visitor.checkIn ?: visitor.createdAt)?.toDate()))
        } else {
            unitTitle.postValue(notificationData?.unitTitle)
            visitorName.postValue(notificationData?.visitorName)
            carPlateNumber.postValue(notificationData?.vehicleNumber)
            guardName.postValue(notificationData?.registeredBy)
            dateTime.postValue(formatDate(notificationData?.createdAt?.toDate()))
        }
    }

    fun reportVisitor() {
        // The id comes from visitorData first, then the notification; without it or a user id the
        // method returns with no loading flag posted.
        val visitorId = visitorData?.id ?: notificationData?.visitorId
        val userId = userData?.id
        if (visitorId == null || userId == null) return
        isLoading.postValue(true)
        firestoreManager.reportWrongVisitor(visitorId, userId) { err ->
            isLoading.postValue(false)
            if (err != null) {
                showMessage.postValue(MessageData(R.string.error, null, err))
            } else {
                // Only the local visitor copy gets status 1; the notification path has no copy, so
                // nothing local changes there.
                visitorData?.status = 1
                showMessage.postValue(MessageData(R.string.successsful, R.string.report_visitor_success, null))
            }
        }
    }

    private fun formatDate(date: Date?): String? {
        // A new formatter per call gives a day without padding, short month, four-digit year and a
        // 12-hour time with AM/PM, so 14:07 shows as 02:07 PM.
        return date?.let { SimpleDateFormat("d MMM yyyy, hh:mm a", Locale.getDefault()).format(it) }
    }
}
