/*
 * A status callback that ignores its argument, for callers that need no outcome.
 */
package com.lanratra.jagaronda.network

object NotificationStatusNoOp : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        // no op
    }
}
