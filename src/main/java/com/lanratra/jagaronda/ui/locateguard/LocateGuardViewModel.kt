/*
 * Keeps state for a map screen of a property's guards. It holds a Firestore listener registration,
 * the property and unit, and a boundary polygon for point-in-area checks. Assigning unitData
 * drives the overlay and button state from the unit's approval status. A tapped marker is matched
 * to a guard, which is posted through showGuardDetail.
 */
package com.lanratra.jagaronda.ui.locateguard

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.maps.android.PolyUtil
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.GuardData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import java.util.HashMap
import javax.inject.Inject

class LocateGuardViewModel : BaseViewModel() {

    @Inject
    lateinit var firestore: FirebaseFirestore
    var guardsListener: ListenerRegistration? = null
    var propertyData: PropertyData? = null
    var unitData: UnitData? = null
    set(value) {
        field = value
        overlayVisibility.value = if (value?.status == "APPROVED") View.GONE else View.VISIBLE
        buttonEnable.set(value?.status == "APPROVED")
    }
    val showGuardDetail = MutableLiveData<GuardData>()
    val overlayVisibility = MutableLiveData<Int>()
    /**
     * This stays true until unitData is first assigned.
     */
    val buttonEnable = ObservableBoolean(true)
    val polygon = mutableListOf<LatLng>()
    var guardMarkers = HashMap<Marker, Boolean>()
    var queueMarkers = HashMap<Marker, LatLng>()

    override fun onCleared() {
        super.onCleared()
        // Removing the registration stops snapshot callbacks from reaching this view model after
        // it is cleared.
        guardsListener?.remove()
        guardsListener = null
        propertyData = null
        unitData = null
    }

    fun isInsideBounds(latLng: LatLng): Boolean {
        // Passing false treats the polygon's edges as rhumb lines rather than geodesics.
        return PolyUtil.containsLocation(latLng, polygon, false)
    }

    fun markerOnClicked(marker: Marker) {
        propertyData?.guardData?.let {
            // The guard id is compared with the marker's tag by equality, so the first guard that
            // matches is shown, and if none matches nothing is posted.
            val guard = it.filter { guard ->
                guard.id == marker.tag
            }

            if (guard.isNotEmpty()) {
                showGuardDetail.postValue(guard[0])
            }
        }

    }
}
