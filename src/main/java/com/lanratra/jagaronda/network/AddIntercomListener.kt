/*
 * Forwards a write task's outcome. On success the callback gets the intercom data given at
 * construction. On failure it gets null and the task's exception.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lanratra.jagaronda.model.MyIntercomData

internal class AddIntercomListener (
    private val callback: (MyIntercomData?, Exception?) -> Unit,
    private val intercomData: MyIntercomData
): OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            callback.invoke(intercomData, null)
        } else {
            callback.invoke(null, task.exception)
        }
    }
}
