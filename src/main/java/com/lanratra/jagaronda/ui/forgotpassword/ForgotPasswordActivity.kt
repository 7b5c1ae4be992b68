/*
 * Lets the user request a password-reset email. Input flows from the email field into the view
 * model, which drives the screen back through four LiveData streams. isLoading toggles one reused
 * progress dialog, enableResetButton enables the reset button and animates its background, and
 * successReset and errorMessage both end in showMessage. The view model's isButtonEnabled mirrors
 * the button's current state, so the background animates only on real changes. initVM needs the
 * binding to be set first and must run before the listeners, which call into viewModel.
 */
package com.lanratra.jagaronda.ui.forgotpassword

import android.content.DialogInterface
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityForgotPasswordBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.utils.fromHtml
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import com.lanratra.jagaronda.utils.extension.hideKeyboard

class ForgotPasswordActivity: AppCompatActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding

    private var progressDialog: AlertDialog? = null
    private lateinit var viewModel: ForgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        initVM()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Touching anywhere on the background hides the keyboard and removes focus from the email
        // field; returning true consumes the touch.
        findViewById<ConstraintLayout>(R.id.parent_view).setOnTouchListener { view, event ->
            hideKeyboard(view)
            findViewById<EditText>(R.id.tv_email).clearFocus()
            true
        }

        findViewById<EditText>(R.id.tv_email).addTextChangedListener(object: TextWatcher {
            // Every edit revalidates the full current text of the field, not just the changed
            // part.
            override fun afterTextChanged(s: Editable?) {
                viewModel.checkValidEmail(s.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        findViewById<Button>(R.id.btn_reset).setOnClickListener {
            hideKeyboard(it)
            val email: EditText = findViewById(R.id.tv_email)
            viewModel.resetPassword(email.text.toString())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Called before the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed and its reference cleared so no dialog window stays attached to
        // the destroyed activity; then all four observers are detached from this owner.
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.isLoading.removeObservers(this)
        viewModel.enableResetButton.removeObservers(this)
        viewModel.successReset.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }


    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(ForgotPasswordViewModel::class.java)
        binding.viewModel = viewModel
        // Starts as false to match the button's initial, untransitioned background, and the
        // enableResetButton observer compares each new value against it.
        viewModel.isButtonEnabled = false
        viewModel.isLoading.observe(this, object: Observer<Boolean?> {
            override fun onChanged(loading: Boolean?) {
                loading?.let {
                    if (it) {
                        // The dialog is created on the first true and reused afterwards; a false
                        // value only dismisses it and keeps the instance.
                        progressDialog ?: run {
                            progressDialog = createProgressDialog(this@ForgotPasswordActivity)
                        }
                        progressDialog?.let { dialog ->
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        }
                    } else {
                        progressDialog?.dismiss()
                    }
                }
            }
        })
        viewModel.enableResetButton.observe(this, object: Observer<Boolean?> {
            override fun onChanged(enabled: Boolean?) {
                enabled?.let {
                    val enable = it
                    val btnResetPassword: Button = findViewById(R.id.btn_reset)
                    // The button background must be a TransitionDrawable, or this cast throws.
                    val transition: TransitionDrawable = btnResetPassword.background as TransitionDrawable
                    // Animates only when the state changes: true while the button is disabled runs
                    // the 500 ms forward transition, false while it is enabled reverses it, and a
                    // repeated value leaves the drawable alone.
                    if (enable && !viewModel.isButtonEnabled) {
                        transition.startTransition(500)
                    } else if (!enable && viewModel.isButtonEnabled) {
                        transition.reverseTransition(500)
                    }
                    findViewById<Button>(R.id.btn_reset).isEnabled = enable
                    viewModel.isButtonEnabled = enable
                }
            }
        })
        viewModel.successReset.observe(this, object: Observer<Boolean?> {
            override fun onChanged(success: Boolean?) {
                // Any non-null value shows the success dialog with isDismiss true, so pressing OK
                // also finishes the activity.
                success?.let {
                    showMessage(MessageData(R.string.successsful, R.string.send_reset_email, null), true)
                }
            }
        })
        viewModel.errorMessage.observe(this, object: Observer<MessageData?> {
            override fun onChanged(data: MessageData?) {
                data?.let {
                    showMessage(it, false)
                }
            }
        })
    }

    private fun showMessage(messageData: MessageData, isDismiss: Boolean) {
        val message = messageData.message?.let {
            getString(it).replace("%@", findViewById<EditText>(R.id.tv_email).text.toString())
        } ?: messageData.error?.localizedMessage ?: getString(R.string.something_wrong)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(message.fromHtml())
        alertDialog.setPositiveButton(getString(R.string.ok), DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
            if (isDismiss) {
                finish()
            }
        })

        messageData.titleRes?.let {
            alertDialog.setTitle(getString(it))
        }

        val dialog = alertDialog.create()
        // Taps outside the dialog do not close it, so an outside tap cannot bypass the OK handler
        // that calls finish when isDismiss is true.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
