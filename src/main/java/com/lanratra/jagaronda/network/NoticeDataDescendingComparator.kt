/*
 * Sorts notices newest first: it casts both arguments to NoticeData and compares their creation
 * times with the arguments swapped.
 */
package com.lanratra.jagaronda.network

import com.lanratra.jagaronda.model.NoticeData
import kotlin.comparisons.compareValues

// Orders notices newest first by creation time.
class NoticeDataDescendingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // An argument that is not a NoticeData makes this cast throw ClassCastException.
        val first = o1 as NoticeData
        val second = o2 as NoticeData
        return compareValues(
            second.createdAt,
            first.createdAt
        )
    }
}
