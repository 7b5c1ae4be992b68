// Stands in for Firebase Authentication (com.google.firebase.auth): a sign-in service keeping its accounts in memory.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    private val accounts = HashMap<String, FirebaseUser>()
    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val key = "password:$email"
        when {
            // Failures are plain Exceptions carrying Firebase's messages, not
            // FirebaseAuthException subclasses.
            accounts.containsKey(key) -> fail("The email address is already in use by another account.")
            password.length < 6 -> fail("The given password is invalid. [ Password should be at least 6 characters ]")
            else -> signIn(FirebaseUser(uid(), email, password).also { accounts[key] = it })
        }
    }

    fun signInWithEmailAndPassword(email: String, password: String) = signInWithCredential(EmailAuthProvider.getCredential(email, password))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = synchronized(this) {
        val user = accounts[credential.key]
        when {
            // Provider accounts are keyed by token rather than by the provider's user id as in
            // Firebase, so a new token makes a new user, with no e-mail.
            credential.password == null -> signIn(user ?: FirebaseUser(uid(), null, null).also { accounts[credential.key] = it })
            user == null -> fail("There is no user record corresponding to this identifier. The user may have been deleted.")
            user.password != credential.password -> fail("The password is invalid or the user does not have a password.")
            else -> signIn(user)
        }
    }

    /**
     * Nothing is sent; success only means an e-mail account exists.
     */
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (accounts.containsKey("password:$email")) Tasks.forResult(null) else Tasks.forException(Exception("There is no user record corresponding to this identifier. The user may have been deleted."))

    fun signOut() { currentUser = null }

    fun clearAll() { accounts.clear(); signOut() }

    internal fun check(user: FirebaseUser, credential: AuthCredential) = accounts[credential.key] === user && credential.password == user.password

    private fun signIn(user: FirebaseUser): Task<AuthResult> { currentUser = user; return Tasks.forResult(AuthResult(user)) }

    private fun fail(message: String) = Tasks.forException<AuthResult>(Exception(message))

    private fun uid() = (1..28).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String?, internal var password: String?) {
    fun reauthenticate(credential: AuthCredential): Task<Void> =
        if (FirebaseAuth.getInstance().check(this, credential)) Tasks.forResult(null) else Tasks.forException(Exception("The password is invalid or the user does not have a password."))

    /**
     * Firebase may demand a recent sign-in first; this never does.
     */
    fun updatePassword(password: String): Task<Void> =
        if (password.length < 6) Tasks.forException(Exception("The given password is invalid. [ Password should be at least 6 characters ]"))
        else { this.password = password; Tasks.forResult(null) }
}

class AuthResult internal constructor(val user: FirebaseUser)

/** key names the account: "password:" + e-mail, or the provider and its token; password only for e-mail. */
open class AuthCredential internal constructor(internal val key: String, internal val password: String?)

object EmailAuthProvider {
    @JvmStatic fun getCredential(email: String, password: String) = AuthCredential("password:$email", password)
}

object GoogleAuthProvider {
    @JvmStatic fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com:${idToken ?: accessToken}", null)
}

object FacebookAuthProvider {
    @JvmStatic fun getCredential(accessToken: String) = AuthCredential("facebook.com:$accessToken", null)
}
