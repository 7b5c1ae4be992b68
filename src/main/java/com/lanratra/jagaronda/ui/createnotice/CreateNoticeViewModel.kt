/*
 * Holds the user and property passed to the notice screen; both stay null until the activity
 * copies them from its intent.
 */
package com.lanratra.jagaronda.ui.createnotice

import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData

class CreateNoticeViewModel : BaseViewModel() {
    var userData: UserData? = null
    var propertyData: PropertyData? = null
}
