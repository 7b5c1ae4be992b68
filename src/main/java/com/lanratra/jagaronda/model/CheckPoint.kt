/*
 * Models a Firestore checkpoint record. Every property is nullable with a null default, giving the
 * no-argument constructor that Firestore needs to deserialize it.
 */
package com.lanratra.jagaronda.model

import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.PropertyName

data class CheckPoint(
    var id : String ?= null,
    @get:PropertyName("assign_qr_code") @set:PropertyName("assign_qr_code")
    var assignQrCode : String?= null,
    var geopoint:  GeoPoint? = null,
    @get:PropertyName("image_url") @set:PropertyName("image_url")
    var imageUrl: String ?= null,
    var name : String ?= null,
    var type: String ?= null
)
