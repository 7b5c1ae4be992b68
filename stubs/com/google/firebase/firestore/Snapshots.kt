// Stands in for Cloud Firestore's snapshots and object mapping (com.google.firebase.firestore).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val d: Map<String, Any?>?) {
    val id: String get() = reference.id
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?>? get() = norm(d) as Map<String, Any?>?
    fun exists() = d != null
    operator fun get(field: String): Any? = norm(at(d, field))
    /**
     * A value of another type fails here with a plain ClassCastException, whereas Firestore's
     * typed getters throw a RuntimeException that names the field and the expected type; the same
     * holds for the other typed getters below.
     */
    fun getString(field: String) = get(field) as String?
    fun getLong(field: String) = (get(field) as Number?)?.toLong()
    fun getDouble(field: String) = (get(field) as Number?)?.toDouble()
    fun getBoolean(field: String) = get(field) as Boolean?
    fun getTimestamp(field: String) = get(field) as Timestamp?
    fun getDate(field: String) = getTimestamp(field)?.toDate()
    fun getGeoPoint(field: String) = get(field) as GeoPoint?
    open fun <T> toObject(c: Class<T>): T? = d?.let { Mapper.toBean(it, c) }
}

class QueryDocumentSnapshot internal constructor(ref: DocumentReference, d: Map<String, Any?>) : DocumentSnapshot(ref, d) {
    override fun <T> toObject(c: Class<T>): T = super.toObject(c)!!
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(private val docs: List<QueryDocumentSnapshot>, val documentChanges: List<DocumentChange>) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> get() = docs
    fun isEmpty() = docs.isEmpty()
    fun size() = docs.size
    override fun iterator() = docs.iterator()
}

/** Maps documents onto beans through their setters (and beans onto maps through their getters). */
internal object Mapper {
    private fun name(m: Method): String? {
        val n = m.name
        if (Modifier.isStatic(m.modifiers) || m.isBridge || m.isSynthetic || m.declaringClass == Any::class.java) return null
        val p = when {
            n.length > 3 && n.startsWith("get") && m.parameterCount == 0 -> 3
            n.length > 2 && n.startsWith("is") && m.parameterCount == 0 && m.returnType == Boolean::class.javaPrimitiveType -> 2
            n.length > 3 && n.startsWith("set") && m.parameterCount == 1 -> 3
            else -> return null
        }
        m.getAnnotation(PropertyName::class.java)?.let { return it.value }
        val c = n.substring(p).toCharArray()
        var i = 0
        while (i < c.size && c[i].isUpperCase()) { c[i] = c[i].lowercaseChar(); i++ }
        return String(c)
    }

    private fun props(c: Class<*>): Pair<List<Pair<String, Method>>, Set<String>> {
        val ms = c.methods.mapNotNull { m -> name(m)?.let { it to m } }
        return ms to ms.filter { it.second.isAnnotationPresent(Exclude::class.java) }.map { it.first }.toSet()
    }

    fun toMap(o: Any): Map<String, Any?> {
        val (ms, ex) = props(o.javaClass)
        return ms.filter { it.second.parameterCount == 0 && it.first !in ex }.associate { it.first to norm(it.second.invoke(o)) }
    }

    /**
     * Unlike Firestore, this maps only public getters and setters, never public fields, and skips
     * document fields that have no setter without logging the warning Firestore gives.
     */
    fun <T> toBean(d: Map<*, *>, c: Class<T>): T {
        val o = c.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val (ms, ex) = props(c)
        for ((n, m) in ms) if (m.parameterCount == 1 && n !in ex && d.containsKey(n)) m.invoke(o, conv(d[n], m.genericParameterTypes[0], n))
        return o
    }

    private fun arg(t: Type, i: Int): Type = (t as? ParameterizedType)?.actualTypeArguments?.get(i) ?: Any::class.java

    @Suppress("UNCHECKED_CAST")
    private fun conv(v: Any?, t: Type, n: String): Any? {
        if (v == null) return null
        val c = when (t) {
            is Class<*> -> t
            is ParameterizedType -> t.rawType as Class<*>
            is WildcardType -> return conv(v, t.upperBounds[0], n)
            else -> Any::class.java
        }.kotlin.javaObjectType
        return when {
            v is Map<*, *> && Map::class.java.isAssignableFrom(c) -> v.entries.associateTo(HashMap()) { it.key to conv(it.value, arg(t, 1), n) }
            v is List<*> && Collection::class.java.isAssignableFrom(c) -> v.mapTo(if (Set::class.java.isAssignableFrom(c)) HashSet() else ArrayList()) { conv(it, arg(t, 0), n) }
            v is Number && Number::class.java.isAssignableFrom(c) -> when (c) {
                // toInt() silently truncates a Long or Double outside the 32-bit range, where
                // Firestore throws a RuntimeException for a number out of integer range.
                Int::class.javaObjectType -> v.toInt(); Long::class.javaObjectType -> v.toLong()
                Double::class.javaObjectType -> v.toDouble(); Float::class.javaObjectType -> v.toFloat()
                Short::class.javaObjectType -> v.toShort(); Byte::class.javaObjectType -> v.toByte(); else -> v
            }
            c.isInstance(v) -> v
            v is Timestamp && c == Date::class.java -> v.toDate()
            v is String && c.isEnum -> c.enumConstants.first { (it as Enum<*>).name == v }
            v is Map<*, *> && !c.isInterface -> toBean(v, c)
            else -> throw RuntimeException("Could not deserialize object. Can't convert object of type ${v.javaClass.name} to type ${c.name} (found in field '$n')")
        }
    }
}
