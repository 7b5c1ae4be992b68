/*
 * Runs the login screen, where users sign in with email and password or through Facebook or
 * Google. Both third-party paths end in viewModel.thirdPartyLogin with a Firebase credential. The
 * activity mirrors the text fields into LoginViewModel and watches its LiveData to show the
 * progress dialog, animate the login button, show errors and leave for the next screen. onCreate
 * must inflate the binding before initVM, because initVM assigns binding.viewModel. Activity
 * results are sent on by request code to either the Facebook callback manager or the Google result
 * handler.
 */
package com.lanratra.jagaronda.ui.login

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityLoginBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.forgotpassword.ForgotPasswordActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.userinfo.UserInfoActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import com.lanratra.jagaronda.utils.extension.hideKeyboard
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONException
import android.os.Parcelable
import java.util.Arrays

/**
 * Implements OnConnectionFailedListener because setupGoogleClient registers this activity as the
 * Google client's failure listener through enableAutoManage.
 */
class LoginActivity : AppCompatActivity(),
    GoogleApiClient.OnConnectionFailedListener {

    private lateinit var viewModel: LoginViewModel
    /**
     * onActivityResult uses this code to recognise the Google sign-in result; it is compared only
     * after the Facebook button's request code.
     */
    private val RC_GOOGLE_SIGN_IN = 9001
    /**
     * Receives Facebook results forwarded from onActivityResult and passes them to the callback
     * registered in setupFacebookLogin.
     */
    private var mCallbackManager: CallbackManager? = null
    private var progressDialog: AlertDialog? = null
    /**
     * Created in code and not placed in the layout here; btn_facebook starts its login flow by
     * clicking it.
     */
    private var fbLogin: LoginButton? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private lateinit var binding: ActivityLoginBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initVM()
        setupFacebookLogin()
        setupGoogleClient()

        // Returning true consumes the touch, so tapping the background only hides the keyboard and
        // clears focus from both fields.
        parent_view.setOnTouchListener { view, _ ->
            hideKeyboard(view)
            tv_email.clearFocus()
            et_password.clearFocus()
            true
        }

        // afterTextChanged runs after every edit, so the view model always holds the current field
        // text when loginAccount reads it.
        tv_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.email = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.password = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        btn_login.setOnClickListener {
            hideKeyboard(it)
            viewModel.loginAccount()
        }

        btn_forgot_pass.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        // Sends the click on to the Facebook SDK button, whose result comes back through
        // onActivityResult to mCallbackManager.
        btn_facebook.setOnClickListener {
            fbLogin?.performClick()
        }

        btn_google.setOnClickListener {
            // The Google result returns under RC_GOOGLE_SIGN_IN and is handled in
            // handleGoogleSignInResult.
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
            startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
        }

        btn_register.setOnClickListener {
            val intent = Intent(this, UserInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // If fbLogin is null, comparing an Int with null is false, so only the Google branch
            // can match; other request codes are ignored.
            requestCode == fbLogin?.requestCode -> {
                mCallbackManager?.onActivityResult(requestCode, resultCode, data)
            }
            requestCode == RC_GOOGLE_SIGN_IN -> {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                handleGoogleSignInResult(result)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing before dropping the reference closes a dialog that may still be visible when
        // the activity goes away.
        progressDialog?.dismiss()
        progressDialog = null
        fbLogin = null
        mCallbackManager = null
        mGoogleApiClient = null
        viewModel.isLoading().removeObservers(this)
        viewModel.navigateTo.removeObservers(this)
        viewModel.enableLoginButton.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    /**
     * A failed connection is only logged; the Google button still builds and launches the sign-in
     * intent.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.d("GoogleLogin", "onConnectionFailed:" + connectionResult)
    }

    private fun initVM() {
        // The provider scopes the view model to this activity, so it is kept across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(LoginViewModel::class.java)
        binding.viewModel = viewModel

        // The dialog is created once and reused; the isShowing check stops a second show on
        // repeated true values, and false only dismisses it.
        viewModel.isLoading().observe(this, Observer { isLoading ->
            isLoading?.let {
                when (it) {
                    true -> {
                        if (progressDialog == null) {
                            progressDialog = createProgressDialog(this)
                        }
                        progressDialog?.let {
                            if (!it.isShowing) it.show()
                        }
                    }

                    false -> progressDialog?.dismiss()
                }
            }
        })

        // Each known target starts its screen and finishes this one so login leaves the back
        // stack; any other non-null value just finishes.
        viewModel.navigateTo.observe(this, Observer { resource ->
            resource?.let {
                when (it) {
                    R.integer.MAIN_ACTIVITY -> {
                        val intent = Intent(this, MainActivity::class.java).apply {
                            // The cast picks the Parcelable overload of putExtra.
                            putExtra("USER_DATA", viewModel.userData as Parcelable)
                            putParcelableArrayListExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList)
                            putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
                        }
                        startActivity(intent)
                        finish()
                    }
                    // Third-party sign-up: the email, name and image gathered from Facebook or
                    // Google are handed to registration.
                    R.integer.USER_INFO -> {
                        val intent = Intent(this, UserInfoActivity::class.java).apply {
                            putExtra("EMAIL", viewModel.thirdPartyEmail)
                            putExtra("NAME", viewModel.userName)
                            putExtra("IMAGE_URL", viewModel.imageUrl)
                            putExtra("IS_THIRD_PARTY_LOGIN", true)
                        }
                        startActivity(intent)
                        finish()
                    }
                    R.integer.ADDRESS_INFO -> {
                        val intent = Intent(this, AddressInfoActivity::class.java).apply {
                            putExtra("USER_DATA", viewModel.userData as Parcelable)
                        }
                        startActivity(intent)
                        finish()
                    }
                    else -> finish()
                }
            }
        })

        // A newly created activity starts with an untransitioned login button background.
        viewModel.isButtonEnabled = false
        // isButtonEnabled records the drawable's current state, so a transition runs only on a
        // real change. For example, true while already enabled starts nothing, and false while
        // enabled reverses over 500 ms. The cast needs btn_login's background to be a
        // TransitionDrawable.
        viewModel.enableLoginButton.observe(this, Observer { enable ->
            enable?.let {
                val drawable = btn_login.background as TransitionDrawable

                when (it) {
                    true -> {
                        if (!viewModel.isButtonEnabled) {
                            drawable.startTransition(500)
                        }
                    }

                    false -> {
                        if (viewModel.isButtonEnabled) {
                            drawable.reverseTransition(500)
                        }
                    }
                }
                // Saved after animating so the next value is compared against this one.
                btn_login.isEnabled = it
                viewModel.isButtonEnabled = it
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            it?.let {
                showMessage(it)
            }
        })
    }

    /**
     * The email permission is requested because the Graph callback reads the email field.
     */
    private fun setupFacebookLogin() {
        mCallbackManager = CallbackManager.Factory.create()
        fbLogin = LoginButton(this)
        fbLogin?.setReadPermissions(Arrays.asList(
                "public_profile",
                "email"
        ))

        fbLogin?.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The profile is stored in the view model before thirdPartyLogin, so a later
                // USER_INFO navigation can read it. getString throws JSONException when a field
                // such as email is absent; the login then stops with only a stack trace.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { obj, _ ->
                    try {
                        val id = obj.getString("id")
                        // The Firebase credential is built from the Facebook access token string.
                        val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)
                        viewModel.thirdPartyEmail = obj.getString("email")
                        viewModel.userName = obj.getString("first_name")
                        // The profile picture URL is built from the Graph user id.
                        viewModel.imageUrl = "https://graph.facebook.com/$id/picture?type=large"
                        viewModel.thirdPartyLogin(credential)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                val parameters = Bundle()
                parameters.putString("fields", "id,first_name,last_name,email,picture.type(large)")
                request.parameters = parameters
                request.executeAsync()
            }

            // Cancelling leaves the user on the login screen with no message.
            override fun onCancel() {
            }

            // Facebook errors are wrapped in a MessageData and shown through the same dialog as
            // view-model errors.
            override fun onError(exception: FacebookException) {
                showMessage(MessageData(R.string.error, null, exception))
            }
        })
    }

    private fun setupGoogleClient() {
        // The ID token request is what makes idToken available for the Firebase credential in
        // handleGoogleSignInResult.
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // sends failures to onConnectionFailed.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
    }

    private fun handleGoogleSignInResult(result: GoogleSignInResult) {
        // A result that is not a success is dropped without a message.
        if (result.isSuccess) {
            val account = result.signInAccount
            viewModel.userName = account?.givenName
            viewModel.thirdPartyEmail = account?.email
            // When the account or its photo URL is null, toString on the nullable value stores the
            // text "null".
            viewModel.imageUrl = account?.photoUrl.toString()
            result.signInAccount?.let {
                // Only the ID token is passed; the access token argument is null.
                val credential = GoogleAuthProvider.getCredential(it.idToken,null)
                viewModel.thirdPartyLogin(credential)
            }
        }
    }

    internal fun showMessage(messageData: MessageData) {
        // Precedence: the message resource first, then the error's localized text, then a generic
        // fallback string.
        val message = when {
            messageData.message != null -> getString(messageData.message)
            messageData.error != null -> messageData.error.localizedMessage
            else -> getString(R.string.something_wrong)
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok), { dialogInterface, _ ->
            dialogInterface.dismiss()
        })

        // The title is set only when the MessageData carries a title resource.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }
}
