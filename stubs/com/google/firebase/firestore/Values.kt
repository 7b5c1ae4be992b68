// Stands in for Cloud Firestore's value types and annotations (com.google.firebase.firestore); values compared as Firestore does.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.util.Date

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

/**
 * No range check is made, unlike Firestore's GeoPoint, which throws IllegalArgumentException for a
 * latitude outside -90..90 or a longitude outside -180..180.
 */
data class GeoPoint(val latitude: Double, val longitude: Double)

/**
 * norm turns serverTimestamp() into the local clock's time when it is stored, whereas Firestore
 * sets it on the server and local snapshots read it as null until then by default.
 */
class FieldValue private constructor() {
    companion object {
        private val TS = FieldValue()
        @JvmStatic fun serverTimestamp() = TS
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> { fun onEvent(value: T?, error: FirebaseFirestoreException?) }

fun interface ListenerRegistration { fun remove() }

/** Stored form of a value: numbers as Long/Double, dates as Timestamp, maps and lists copied. */
internal fun norm(v: Any?): Any? = when (v) {
    null, is String, is Boolean, is Long, is Double, is Timestamp, is GeoPoint, is DocumentReference, is ByteArray -> v
    is FieldValue -> Timestamp.now()
    is Int, is Short, is Byte -> (v as Number).toLong()
    is Float -> v.toDouble()
    is Date -> Timestamp(v)
    is Map<*, *> -> v.entries.associateTo(HashMap<String, Any?>()) { it.key.toString() to norm(it.value) }
    is Iterable<*> -> v.mapTo(ArrayList()) { norm(it) }
    is Array<*> -> v.mapTo(ArrayList()) { norm(it) }
    else -> Mapper.toMap(v)
}

private fun rank(v: Any?) = when (v) {
    null -> 0; is Boolean -> 1; is Number -> 2; is Timestamp -> 3; is String -> 4; is ByteArray -> 5
    is DocumentReference -> 6; is GeoPoint -> 7; is List<*> -> 8; else -> 9
}

/** Firestore's order of values: by type first, then by value. */
internal fun cv(a: Any?, b: Any?): Int {
    val r = rank(a) - rank(b)
    if (r != 0) return r
    return when (a) {
        is Boolean -> a.compareTo(b as Boolean)
        is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
        is Number -> a.toDouble().compareTo((b as Number).toDouble())
        is Timestamp -> a.compareTo(b as Timestamp)
        is String -> a.compareTo(b as String)
        is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
        is GeoPoint -> (b as GeoPoint).let { if (a.latitude != it.latitude) a.latitude.compareTo(it.latitude) else a.longitude.compareTo(it.longitude) }
        is List<*> -> (b as List<*>).let { l -> a.zip(l).map { cv(it.first, it.second) }.firstOrNull { it != 0 } ?: a.size - l.size }
        is Map<*, *> -> cv(a.entries.sortedBy { it.key.toString() }.flatMap { listOf(it.key, it.value) }, (b as Map<*, *>).entries.sortedBy { it.key.toString() }.flatMap { listOf(it.key, it.value) })
        else -> 0
    }
}

internal fun same(a: Any?, b: Any?) = rank(a) == rank(b)

/** Value at a dotted field path, or null. */
internal fun at(d: Map<*, *>?, f: String): Any? = f.split('.').fold(d as Any?) { m, k -> (m as? Map<*, *>)?.get(k) }

internal fun has(d: Map<*, *>?, f: String) = f.substringBeforeLast('.', "").let { p -> (if (p.isEmpty()) d else at(d, p) as? Map<*, *>)?.containsKey(f.substringAfterLast('.')) == true }
