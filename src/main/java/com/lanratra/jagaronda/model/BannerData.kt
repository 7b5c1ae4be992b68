/*
 * Banner record read from Firestore, with its snake_case field names mapped to camelCase
 * properties, and parcelable so it can be passed between screens.
 */
package com.lanratra.jagaronda.model

import android.os.Parcelable

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so Firestore can create the object through the no-argument
 * constructor; order falls back to 0.
 */
@Parcelize
data class BannerData(
        var id: String? = null,

        @get: PropertyName("web_url")
        @set: PropertyName("web_url")
        var webUrl: String? = null,

        @get: PropertyName("image_url")
        @set: PropertyName("image_url")
        var imageUrl: String? = null,

        var order: Int = 0,

        @get: PropertyName("created_at")
        @set: PropertyName("created_at")
        var createdAt: Timestamp? = null
) : Parcelable
