/*
 * Holds the property and notification passed in by the activity. `initData` posts a single image
 * URL to `propertyImage`, using the property's image first and the notification's image when that
 * is null.
 */
package com.lanratra.jagaronda.ui.emergencyalert

import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData

class EmergencyAlertViewModel: BaseViewModel() {
    var propertyData: PropertyData? = null
    var notificationData: NotificationData? = null
    val propertyImage = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        propertyData = null
        notificationData = null
    }

    fun initData() {
        propertyImage.postValue(propertyData?.imageUrl ?: notificationData?.propertyImage)
    }
}
