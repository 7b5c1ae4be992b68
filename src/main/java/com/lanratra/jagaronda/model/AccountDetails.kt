/*
 * Firestore-mapped id and name pair that can be passed between Android components as a Parcelable.
 */
package com.lanratra.jagaronda.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName

import kotlinx.android.parcel.Parcelize

/**
 * Both properties default to null, which gives Firestore the no-argument constructor it needs to
 * build the object.
 */
@Parcelize
data class AccountDetails(
        @get: PropertyName("id")
        @set: PropertyName("id")
        var id: String? = null,

        @get: PropertyName("name")
        @set: PropertyName("name")
        var name: String? = null
) : Parcelable
