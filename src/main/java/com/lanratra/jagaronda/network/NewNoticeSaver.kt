/*
 * Serves as the callback for the optional image upload and then writes the new notice. An error
 * goes straight to the owner's callback. Otherwise it builds a Firestore map from the user and
 * notice data and sets it on ref. The outcome of that write goes to NewNoticeSavedListener or
 * NewNoticeFailureListener, and both read this object's fields.
 */
package com.lanratra.jagaronda.network

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.UserData

class NewNoticeSaver(
    val manager: FirestoreManager,
    val callback: (Exception?) -> Unit,
    val userData: UserData,
    val noticeData: NoticeData,
    val ref: DocumentReference
) : (String?, Exception?) -> Unit {

    override fun invoke(imageUrl: String?, e: Exception?) {
        if (e != null) {
            callback.invoke(e)
            return
        }

        val noticeRawData: MutableMap<String, Any> = HashMap()
        val mediaSources = ArrayList<String>()
        // With no image URL, media_sources is still written, as an empty list.
        imageUrl?.let { mediaSources.add(imageUrl) }

        val createdBy = HashMap<String, Any>()
        createdBy["user_id"] = userData.id
        createdBy["name"] = userData.name
        noticeRawData["property_id"] = noticeData.propertyId
        noticeRawData["property_name"] = noticeData.propertyName
        // The title loses its line breaks, while the content keeps them as a two-character
        // backslash-n sequence, so "a", newline, "b" is stored as a, backslash, n, b.
        noticeRawData["title"] = noticeData.title.replace("\n", "")
        noticeRawData["content"] = noticeData.content.replace("\n", "\\n")
        noticeRawData["media_sources"] = mediaSources
        noticeRawData["created_by"] = createdBy
        // The server fills in this timestamp at write time, not the device clock.
        noticeRawData["created_at"] = FieldValue.serverTimestamp()
        // Expiration and units are written only when present, so otherwise those fields are absent
        // rather than null.
        noticeData.expiration?.let { expirationTimestamp ->
            val expirationDate = expirationTimestamp.toDate()
            noticeRawData["expiration"] = expirationDate
        }
        noticeData.units?.let { units ->
            noticeRawData["units"] = units
        }
        // set replaces the whole document at ref with this map.
        ref.set(noticeRawData)
            .addOnSuccessListener(
                NewNoticeSavedListener<Void>(
                    this,
                    createdBy
                )
            )
            .addOnFailureListener(NewNoticeFailureListener(this))
    }

}
