/*
 * Reads one unit's counters from a single Firestore document, where the field named by unitId
 * holds a map, and reports its pass-by and check-in totals as ints. A missing map, a missing key
 * or a non-numeric value counts as 0. A failed task reports 0, 0 and the exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot

class TotalWayPointAndCheckPointListener(private val unitId: String,
    private val callback: (totalWayPoint: Int,totalCheckIn: Int, error: Exception?)-> Unit):
    OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful) {
            val unitMap = task.result?.get(unitId) as? HashMap<String,Any?>
            var totalWayPoint = 0
            var totalCheckIn = 0
            if (unitMap != null) {
                // Firestore numbers arrive as Long or Double. A Double such as 3.7 is cut to 3.
                totalWayPoint = when(unitMap["total_pass_by"]) {
                    is Long -> (unitMap["total_pass_by"] as? Long)?.toInt() ?: 0
                    is Double -> (unitMap["total_pass_by"] as? Double)?.toInt() ?: 0
                    else -> 0
                }
                totalCheckIn = when(unitMap["total_check_in"]) {
                    is Long -> (unitMap["total_check_in"] as? Long)?.toInt() ?: 0
                    is Double -> (unitMap["total_check_in"] as? Double)?.toInt() ?: 0
                    else -> 0
                }
            }
            callback(totalWayPoint, totalCheckIn,null)
        } else
            callback(0,0,task.exception)
    }
}
