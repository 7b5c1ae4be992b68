/*
 * Holds a unit's id, house number and street, plus an optional Firestore GeoPoint, with
 * house_number mapped to its stored field name.
 */
package com.lanratra.jagaronda.model

import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.PropertyName

data class UnitOnBoardData(
    var id: String = "",
    @get:PropertyName("house_number")
    @set:PropertyName("house_number")
    var houseNumber: String = "",
    var street: String = "",
    var geopoint: GeoPoint? = null
)
