/*
 * Collects a new password and its confirmation, then hands registration to
 * CreatePasswordViewModel. Name, email and mobile come from intent extras, and each keystroke is
 * pushed into the view model, which revalidates both fields. The activity only reacts to the view
 * model's LiveData: it shows or hides a progress dialog, animates and enables the confirm button,
 * and shows result dialogs. Pressing OK on the success dialog opens AddressInfoActivity with the
 * created user and finishes this screen.
 */
package com.lanratra.jagaronda.ui.createpassword

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityCreatePasswordBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import com.lanratra.jagaronda.utils.extension.hideKeyboard

class CreatePasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCreatePasswordBinding
    private lateinit var viewModel: CreatePasswordViewModel
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password)
        initVM()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Touching the background hides the keyboard and clears focus from both fields; returning
        // true consumes the touch.
        findViewById<ConstraintLayout>(R.id.parent_view).setOnTouchListener { v, _ ->
            hideKeyboard(v)
            findViewById<EditText>(R.id.et_new_pass).clearFocus()
            findViewById<EditText>(R.id.et_confirm_pass).clearFocus()
            true
        }
        findViewById<EditText>(R.id.et_new_pass).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Assigning through the property setter makes the view model revalidate and
                // re-emit enableConfirmButton.
                viewModel.newPassword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<EditText>(R.id.et_confirm_pass).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.confirmPassword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // registerUser reads the values the watchers have already pushed; the button is only
        // enabled once validation has passed.
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            hideKeyboard(it)
            viewModel.registerUser()
        }
    }

    /**
     * The up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Dismisses any open progress dialog so it is not left attached to the destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.isLoading().removeObservers(this)
        viewModel.enableConfirmButton.removeObservers(this)
        viewModel.successRegister.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(CreatePasswordViewModel::class.java)
        binding.viewModel = viewModel
        // A true value creates the dialog lazily on first use and shows it only if it is not
        // already showing. A false value dismisses it but keeps the instance for reuse, and a null
        // value matches neither branch.
        viewModel.isLoading().observe(this, Observer {
            when (it) {
                true -> {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    if (progressDialog?.isShowing != true) {
                        progressDialog?.show()
                    }
                }
                false -> progressDialog?.dismiss()
            }
        })
        // The flag records which end of the background transition the button is at and starts out
        // disabled. Example: false then true starts the forward transition over 500 ms, a second
        // true does nothing, and a later false reverses it.
        viewModel.isButtonEnabled = false
        viewModel.enableConfirmButton.observe(this, Observer { isEnabled ->
            isEnabled?.let {
                val button = findViewById<Button>(R.id.btn_confirm)
                // The button background must be a TransitionDrawable, otherwise this cast throws.
                val drawable: TransitionDrawable = button.background as TransitionDrawable
                when {
                    it && !viewModel.isButtonEnabled -> drawable.startTransition(500)
                    !it && viewModel.isButtonEnabled -> drawable.reverseTransition(500)
                }
                // The enabled state is applied even when no transition runs.
                findViewById<Button>(R.id.btn_confirm).isEnabled = it
                viewModel.isButtonEnabled = it
            }
        })
        // Any emitted value shows the success dialog; isPush true makes its OK button move on to
        // the next screen.
        viewModel.successRegister.observe(this, Observer {
            showMessage(MessageData(R.string.successsful, R.string.thank_you_register, null), true)
        })
        // Null is skipped because onCleared resets errorMessage to null.
        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                showMessage(it, false)
            }
        })
        // These must be set before the confirm button is used, since registerUser signs up with
        // email and the user record uses all three.
        viewModel.name = intent.getStringExtra("NAME")
        viewModel.email = intent.getStringExtra("EMAIL")
        viewModel.mobile = intent.getStringExtra("MOBILE")
    }

    private fun showMessage(messageData: MessageData, isPush: Boolean) {
        // Falls back in order: the message resource if present, else the error's localized
        // message, else a generic failure string.
        val message = messageData.message?.let { getString(it) }
                ?: if (messageData.error != null) messageData.error?.localizedMessage else getString(R.string.something_wrong)

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            if (isPush) {
                val intent = Intent(this, AddressInfoActivity::class.java)
                // userData is assigned before successRegister is posted, so it is already set by
                // the time OK is pressed.
                intent.putExtra("USER_DATA", viewModel.userData)
                startActivity(intent)
                finish()
            }
        }
        // The title is added only when the message carries a title resource.
        messageData.titleRes?.let { builder.setTitle(getString(it)) }
        val dialog = builder.create()
        dialog.show()
    }
}
