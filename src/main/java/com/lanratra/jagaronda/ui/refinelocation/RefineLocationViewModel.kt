/*
 * Holds the map point chosen when the camera last stopped, which stays null until then, and the
 * parcelable data the activity copies from its intent.
 */
package com.lanratra.jagaronda.ui.refinelocation

import com.google.android.gms.maps.model.LatLng
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData

class RefineLocationViewModel : BaseViewModel()
{
	var targetLatLng: LatLng? = null
	var userData: UserData? = null
	var propertyData: PropertyData? = null
	var unitData: UnitData? = null
}
