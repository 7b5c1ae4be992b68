/*
 * Handles both outcomes in one place: the callback gets the task's exception, which is null when
 * the task succeeded.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RemoveRouteListener(private val callback: (error: Exception?)-> Unit):
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        callback(task.exception)
    }
}
