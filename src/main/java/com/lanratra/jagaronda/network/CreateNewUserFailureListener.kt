/*
 * Passes a failed write's exception to the new-user token listener's callback, with no user.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnFailureListener

internal class CreateNewUserFailureListener(private val outer: NewUserTokenListener): OnFailureListener {

    override fun onFailure(it: Exception) {
        outer.callback.invoke(null, it)
    }
}
