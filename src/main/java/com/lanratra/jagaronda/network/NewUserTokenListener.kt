/*
 * On receiving the instance ID result, adds its token to the user fields under "jagaronda_token"
 * and writes them to the signed-in user's document in "users". The write's outcome is handled by
 * listeners that receive the uid and this object, whose internal fields they can reach.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.InstanceIdResult
import com.lanratra.jagaronda.model.UserData

class NewUserTokenListener(
    private val manager: FirestoreManager,
    private val data: HashMap<String, Any>,
    internal val name:String,
    internal val email:String,
    internal val imageURL:String,
    internal val mobileNumber:String,
    internal val callback: (UserData?, Exception?) -> Unit
):OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        data["jagaronda_token"] = result.token
        // Without a signed-in user nothing is written and the callback is not invoked. When there
        // is one, set replaces that user's whole document.
        FirebaseAuth.getInstance().currentUser?.uid?.let { id ->
            manager.firestore.collection("users").document(id).apply {
                set(data)
                    .addOnSuccessListener (CreateNewUserSuccessListener(id, this@NewUserTokenListener))
                        .addOnFailureListener(CreateNewUserFailureListener(this@NewUserTokenListener))

            }
        }
    }
}
