/*
 * On a successful write, builds a UserData from the id given here and the name, email, image URL
 * and mobile number held by the token listener. It then returns that user through the token
 * listener's callback.
 */
package com.lanratra.jagaronda.network

import com.google.android.gms.tasks.OnSuccessListener
import com.lanratra.jagaronda.model.UserData

internal class CreateNewUserSuccessListener(
    private val userId: String,
    private val outer: NewUserTokenListener
): OnSuccessListener<Void> {

    override fun onSuccess(v: Void?) {
        val userData = UserData()
        userData.id = userId
        userData.name = outer.name
        userData.email = outer.email
        userData.imageUrl = outer.imageURL
        userData.mobileNumber = outer.mobileNumber
        outer.callback.invoke(userData, null)
    }
}
