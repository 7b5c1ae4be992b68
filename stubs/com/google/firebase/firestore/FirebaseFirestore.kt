// Stands in for Cloud Firestore (com.google.firebase.firestore): one in-memory database per process.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

internal typealias Docs = HashMap<String, HashMap<String, Any?>>
internal typealias Op = (Docs) -> Unit

class FirebaseFirestore private constructor() {
    private var docs = Docs()
    private val watches = ArrayList<Watch>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun collection(path: String) = CollectionReference(this, path)

    fun batch() = WriteBatch(this)

    /** Test support: drops all documents and listeners. */
    fun clearAll() = synchronized(this) { docs = Docs(); watches.clear() }

    internal fun doc(path: String) = synchronized(this) { docs[path] }

    @Suppress("UNCHECKED_CAST")
    internal fun query(q: (String, Map<String, Any?>) -> Boolean) = synchronized(this) { docs.filter { q(it.key, it.value) }.map { QueryDocumentSnapshot(DocumentReference(this, it.key), norm(it.value) as Map<String, Any?>) } }

    /** Applies all writes or none, then tells the listeners. */
    internal fun write(ops: List<Op>): Task<Void> = synchronized(this) {
        val n = Docs(docs)
        try { ops.forEach { it(n) } } catch (e: FirebaseFirestoreException) { return Tasks.forException(e) }
        docs = n
        if (logging) Log.d("Firestore", "committed ${ops.size} write(s)")
        watches.toList().forEach { it.push(false) }
        Tasks.forResult(null)
    }

    internal fun watch(q: Query, l: EventListener<QuerySnapshot>): ListenerRegistration = synchronized(this) { Watch(q, l).also { watches.add(it); it.push(true) } }

    private inner class Watch(val q: Query, val l: EventListener<QuerySnapshot>) : ListenerRegistration {
        var last = mapOf<String, QueryDocumentSnapshot>()
        @Volatile var on = true

        fun push(first: Boolean) {
            val now = q.run()
            val ids = now.map { it.id }.toSet()
            val ch = last.values.filter { it.id !in ids }.map { DocumentChange(DocumentChange.Type.REMOVED, it) } +
                now.mapNotNull { d -> last[d.id].let { if (it == null) DocumentChange(DocumentChange.Type.ADDED, d) else if (it.data != d.data) DocumentChange(DocumentChange.Type.MODIFIED, d) else null } }
            last = now.associateBy { it.id }
            if (first || ch.isNotEmpty()) QuerySnapshot(now, ch).let { s -> main.post { if (on) l.onEvent(s, null) } }
        }

        override fun remove() { on = false; synchronized(this@FirebaseFirestore) { watches.remove(this) } }
    }

    companion object {
        private val instance = FirebaseFirestore()
        private var logging = false
        @JvmStatic fun getInstance() = instance
        @JvmStatic fun setLoggingEnabled(on: Boolean) { logging = on }
    }
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    init { require(path.split('/').let { it.size % 2 == 0 && it.none(String::isEmpty) }) { "Invalid document reference: $path" } }
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String) = CollectionReference(db, "$path/$name")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, db.doc(path)?.let { @Suppress("UNCHECKED_CAST") (norm(it) as Map<String, Any?>) }))

    fun set(data: Map<String, Any?>) = db.write(listOf(setOp(data)))

    fun update(data: Map<String, Any?>) = db.write(listOf(updateOp(data)))

    fun update(field: String, value: Any?, vararg more: Any?) = update(pairs(field, value, more))

    fun delete() = db.write(listOf { it.remove(path) })

    @Suppress("UNCHECKED_CAST")
    internal fun setOp(data: Map<String, Any?>): Op = { it[path] = norm(data) as HashMap<String, Any?> }

    @Suppress("UNCHECKED_CAST")
    internal fun updateOp(data: Map<String, Any?>): Op = { docs ->
        val d = (docs[path] ?: throw FirebaseFirestoreException("NOT_FOUND: No document to update: $path")).let { norm(it) as HashMap<String, Any?> }
        for ((k, v) in data) {
            val ks = k.split('.')
            ks.dropLast(1).fold(d) { m, s -> (m[s] as? HashMap<String, Any?>) ?: HashMap<String, Any?>().also { m[s] = it } }[ks.last()] = norm(v)
        }
        docs[path] = d
    }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()

    companion object {
        internal fun pairs(field: String, value: Any?, more: Array<out Any?>) =
            linkedMapOf(field to value).apply { for (i in more.indices step 2) put(more[i] as String, more[i + 1]) }
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore, internal val path: String,
    private val fs: List<(Map<String, Any?>) -> Boolean> = listOf(), private val ord: List<Pair<String, Boolean>> = listOf(),
    private val ineq: String? = null, private val lim: Int = -1, private val after: DocumentSnapshot? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun where(f: String, v: Any?, ie: Boolean, t: (Any?, Any?) -> Boolean) =
        norm(v).let { n -> Query(db, path, fs + { d -> has(d, f) && t(at(d, f), n) }, ord, if (ie) f else ineq, lim, after) }

    fun whereEqualTo(field: String, value: Any?) = where(field, value, false) { a, b -> cv(a, b) == 0 }
    fun whereArrayContains(field: String, value: Any?) = where(field, value, false) { a, b -> a is List<*> && a.any { cv(it, b) == 0 } }
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = where(field, value, true) { a, b -> same(a, b) && cv(a, b) >= 0 }
    fun whereLessThan(field: String, value: Any) = where(field, value, true) { a, b -> same(a, b) && cv(a, b) < 0 }
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) = Query(db, path, fs, ord + (field to (direction == Direction.DESCENDING)), ineq, lim, after)
    fun limit(limit: Long) = Query(db, path, fs, ord, ineq, limit.toInt(), after)
    fun startAfter(snapshot: DocumentSnapshot) = Query(db, path, fs, ord, ineq, lim, snapshot)

    fun get(): Task<QuerySnapshot> = run().let { l -> Tasks.forResult(QuerySnapshot(l, l.map { DocumentChange(DocumentChange.Type.ADDED, it) })) }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = db.watch(this, listener)

    internal fun run(): List<QueryDocumentSnapshot> {
        // Firestore orders by the inequality field when no order is given, and by document id last.
        val o = if (ord.isEmpty() && ineq != null) listOf(ineq to false) else ord
        val cmp = Comparator<DocumentSnapshot> { a, b ->
            o.forEach { (f, desc) -> cv(a[f], b[f]).let { if (it != 0) return@Comparator if (desc) -it else it } }
            a.id.compareTo(b.id).let { if (o.lastOrNull()?.second == true) -it else it }
        }
        var l = db.query { p, d -> p.substringBeforeLast('/') == path && fs.all { it(d) } && o.all { has(d, it.first) } }.sortedWith(cmp)
        after?.let { a -> l = l.filter { cmp.compare(it, a) > 0 } }
        return if (lim >= 0) l.take(lim) else l
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(): DocumentReference = document((1..20).map { AB.random() }.joinToString(""))
    fun document(id: String) = DocumentReference(db, "$path/$id")
    fun add(data: Map<String, Any?>): Task<DocumentReference> = document().let { r -> r.set(data); Tasks.forResult(r) }

    private companion object { const val AB = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" }
}

class WriteBatch internal constructor(private val db: FirebaseFirestore) {
    private val ops = ArrayList<Op>()
    fun set(ref: DocumentReference, data: Map<String, Any?>) = apply { ops.add(ref.setOp(data)) }
    fun update(ref: DocumentReference, data: Map<String, Any?>) = apply { ops.add(ref.updateOp(data)) }
    fun update(ref: DocumentReference, field: String, value: Any?, vararg more: Any?) = update(ref, DocumentReference.pairs(field, value, more))
    fun delete(ref: DocumentReference) = apply { ops.add { it.remove(ref.path) } }
    fun commit() = db.write(ops.toList())
}
