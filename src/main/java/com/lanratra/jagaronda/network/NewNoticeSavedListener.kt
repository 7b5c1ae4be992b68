/*
 * Runs after the notice document is written, starting one tenant lookup per target unit. All
 * lookups share one pending-unit counter, one user list and one read-status map.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.internal.Ref

class NewNoticeSavedListener<TResult>(
    val saver: NewNoticeSaver,
    val createdBy: HashMap<String, Any>
) : OnSuccessListener<Void> {

    override fun onSuccess(result: Void?) {
        val units = saver.noticeData.units
        if (units != null) {
            // The counter is a shared mutable box, so each lookup's decrement is seen by every
            // other lookup.
            val unitSize = Ref.IntRef()
            unitSize.element = units.size
            if (unitSize.element > 0) {
                val userList = ArrayList<String>()
                val readStatus = HashMap<String, Any>()
                units.forEach {
                    saver.manager.getTenantListByUnit(
                        it,
                        NewNoticeTenantLookup(unitSize, userList, readStatus, this)
                    )
                }
            }
        }

        // Success is reported at once, without waiting for the tenant lookups or the notification
        // they may add.
        saver.callback.invoke(null)
    }

}
