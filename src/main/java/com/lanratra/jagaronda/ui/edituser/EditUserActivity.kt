/*
 * Lets the user change one profile field, either the username or the mobile number, chosen by the
 * USER_INFORMATION_TYPE extra. The USER_DATA and type extras are handed to EditUserViewModel, text
 * edits go to its validateData and the save button to updateData. Observers turn the view model's
 * LiveData into a progress dialog, an animated save button and message dialogs. After a success,
 * the OK button returns the user data with RESULT_OK and finishes.
 */
package com.lanratra.jagaronda.ui.edituser

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityEditUserBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import kotlinx.android.synthetic.main.activity_edit_user.*

class EditUserActivity : AppCompatActivity() {

    private lateinit var viewModel: EditUserViewModel
    private lateinit var binding: ActivityEditUserBinding

    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user)
        // Runs after setContentView because initVM touches the synthetic views et_user_info and
        // btn_save.
        initVM()

        setSupportActionBar(toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        et_user_info.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is re-validated with the whole current text, which drives
                // enableSaveButton.
                viewModel.validateData(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                return
            }

        })

        btn_save.setOnClickListener {
            viewModel.updateData(et_user_info.text.toString())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Dismisses a dialog that may still be showing so it does not outlive the activity window,
    // then detaches the observers.
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.isLoading.removeObservers(this)
        viewModel.successEdit.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(EditUserViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.isLoading.observe(this, Observer {
            when(it) {
                true -> {
                    // The dialog is built lazily once and reused, and show is skipped while it is
                    // already visible, so repeated true values do not stack calls.
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }

                    progressDialog?.let { dlg ->
                        if (!dlg.isShowing) {
                            dlg.show()
                        }
                    }
                }
                false -> {
                    progressDialog?.dismiss()
                }
            }
        })

        // Reset on each creation because the new button's TransitionDrawable starts in its first
        // state, so the flag must match that before the first value arrives.
        viewModel.isButtonEnabled = false
        viewModel.enableSaveButton.observe(this, Observer {
            it?.let { enable ->
                val drawable = btn_save.background as TransitionDrawable
                // Animates only on a change: true while the flag is false starts the 500 ms
                // transition, false while it is true reverses it, and repeated values just
                // reassign isEnabled.
                if (enable && !viewModel.isButtonEnabled) {
                    drawable.startTransition(500)
                } else if (!enable && viewModel.isButtonEnabled) {
                    drawable.reverseTransition(500)
                }

                btn_save.isEnabled = enable
                viewModel.isButtonEnabled = enable
            }
        })

        viewModel.successEdit.observe(this, Observer {
            it?.let {
                showMessage(MessageData(message = R.string.profile_success_update, titleRes = R.string.successsful, error = null), true)
            }
        })


        viewModel.errorMessage.observe(this, Observer {
            it?.let {
                showMessage(it, false)
            }
        })

        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.type = intent.getStringExtra("USER_INFORMATION_TYPE")
        viewModel.initData()

        // Types other than these two keep the input type from the layout.
        when(viewModel.type) {
            "USERNAME" -> {
                et_user_info.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }
            "MOBILE NUMBER" -> {
                et_user_info.inputType = InputType.TYPE_CLASS_PHONE
            }
        }
    }

    private fun showMessage(messageData: MessageData, isDismiss: Boolean) {
        // Picks the text in order: a string resource, then the error's localized message, then a
        // generic fallback.
        val message = when {
            messageData.message != null -> getString(messageData.message!!)
            messageData.error != null -> messageData.error!!.localizedMessage
            else -> getString(R.string.something_wrong)
        }
        val msgDlg = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // Only success dialogs return the possibly updated userData to the caller and
                // close the screen; error dialogs just close themselves.
                if (isDismiss) {
                    val intent = Intent().putExtra("USER_DATA", viewModel.userData)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        messageData.titleRes?.let { title ->
            msgDlg.setTitle(getString(title))
        }

        msgDlg.create().apply {
            // Touches outside the dialog are ignored, so it closes through its button.
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
