/*
 * Runs a change-password screen on top of ChangePasswordViewModel. Three text watchers push each
 * edit into the view model, which revalidates and posts whether saving is allowed. LiveData
 * observers drive a progress dialog, animate and enable the save button, and show success or error
 * dialogs. initVM also copies the "USER_DATA" intent extra into the view model, and that data
 * supplies the email used when the save button starts the change.
 */
package com.lanratra.jagaronda.ui.changepassword

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityChangePasswordBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.forgotpassword.ForgotPasswordActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import com.lanratra.jagaronda.utils.extension.hideKeyboard
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : AppCompatActivity() {
    // Lateinit and assigned in initVM; every listener and observer below reads it, so initVM must
    // run in onCreate before any of them can fire.
    private lateinit var viewModel: ChangePasswordViewModel
    private lateinit var binding: ActivityChangePasswordBinding
    // Created on the first true isLoading and reused after that; it is dismissed in onDestroy so
    // it does not outlive the window.
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both inflates the layout and returns the binding that initVM attaches
        // the view model to, so this must come before initVM.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        initVM()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Touching the background hides the keyboard and clears focus from all three fields;
        // returning true consumes the touch.
        parent_view.setOnTouchListener { v, event ->
            hideKeyboard(v)
            et_current_password.clearFocus()
            et_new_password.clearFocus()
            et_confirm_password.clearFocus()
            true
        }

        // Only afterTextChanged does work: each edit passes the whole text to the view model,
        // whose setter revalidates and posts enableSaveButton.
        et_current_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.currentPassword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        et_new_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.newPassword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        et_confirm_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.confirmPassword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        btn_forgot_pass.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        // The button is enabled only after enableSaveButton emits true; changePassword reports its
        // result through LiveData, not a return value.
        btn_save.setOnClickListener {
            viewModel.changePassword()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Dismisses any visible progress dialog and removes this activity's observers from the view
    // model's LiveData.
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        viewModel.isLoading.removeObservers(this)
        viewModel.enableSaveButton.removeObservers(this)
        viewModel.successChangePassword.removeObservers(this)
        viewModel.showErrorMessage.removeObservers(this)
    }

    private fun initVM() {
        // ViewModelProviders keeps the same view model instance for this activity across
        // configuration changes, so typed values and loading state persist.
        viewModel = ViewModelProviders.of(this, ViewModelFactory())
            .get(ChangePasswordViewModel::class.java)
        binding.viewModel = viewModel

        // Null values, such as those set in onCleared, are ignored; true shows the dialog and
        // false dismisses it.
        viewModel.isLoading.observe(this, Observer {
            it?.let {
                if (it) {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    // takeIf avoids calling show again when two true values arrive while the
                    // dialog is already visible.
                    progressDialog?.takeIf { dialog -> !dialog.isShowing }?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }
        })

        // Resetting the flag makes the first emission compare against a disabled state: a first
        // true starts the 500 ms fade-in, and a first false changes nothing visually.
        viewModel.isButtonEnabled = false
        viewModel.enableSaveButton.observe(this, Observer {
            it?.let { value ->
                val transition = btn_save.background as TransitionDrawable
                // The animation runs only when the state actually flips; repeated true or false
                // values (one per keystroke) leave the drawable alone instead of restarting it.
                if (value && !viewModel.isButtonEnabled) {
                    transition.startTransition(500)
                } else if (!value && viewModel.isButtonEnabled) {
                    transition.reverseTransition(500)
                }
                btn_save.isEnabled = value
                viewModel.isButtonEnabled = value
            }
        })

        // Any non-null value shows the success message with isDismiss set to true, so pressing OK
        // finishes this screen.
        viewModel.successChangePassword.observe(this, Observer {
            it?.let {
                val messageData = MessageData(R.string.successsful, R.string.success_change_pass, null)
                showMessage(messageData, true)
            }
        })

        viewModel.showErrorMessage.observe(this, Observer {
            it?.let { messageData -> showMessage(messageData) }
        })

        // If the extra is absent, userData is null and changePassword posts the generic error
        // instead of contacting Firebase.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
    }

    // The text is the message resource if one is set, otherwise the exception's localized message,
    // otherwise the generic error string. For example, a failed update posts a null message with
    // an exception, so the exception text appears under the error title.
    private fun showMessage(messageData: MessageData, isDismiss: Boolean = false) {
        val message = messageData.message?.let { messageRes ->
            getString(messageRes)
        } ?: run {
            val error = messageData.error
            if (error != null) error.localizedMessage else getString(R.string.something_wrong)
        }
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            if (isDismiss) {
                finish()
            }
        }
        messageData.titleRes?.let { titleRes ->
            alertDialog.setTitle(getString(titleRes))
        }
        val dialog = alertDialog.create()
        // Outside touches do not close the dialog, so on success the user reaches finish by
        // pressing OK.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
