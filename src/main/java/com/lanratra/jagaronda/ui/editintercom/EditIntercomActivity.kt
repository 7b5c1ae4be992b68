/*
 * Edits or removes one intercom entry. Intent extras go into EditIntercomViewModel, then initData
 * runs. The view model's LiveData drives a progress dialog, the save button's animation and alert
 * dialogs. Typed text goes to newIntercomNo. Save calls updateOrInsertIntercom, while remove first
 * asks for confirmation and then calls removeIntercom. After a successful update or removal, OK
 * returns RESULT_OK with MY_INTERCOM_DATA and a STATUS of UPDATE or REMOVE, then finishes.
 */
package com.lanratra.jagaronda.ui.editintercom

import android.app.Activity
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
import com.lanratra.jagaronda.databinding.ActivityEditIntercomBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import kotlinx.android.synthetic.main.activity_edit_intercom.*

class EditIntercomActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditIntercomBinding
    // Created on the first true isLoading and reused afterwards, so only one progress dialog is
    // ever built.
    private var progressDialog: AlertDialog? = null
    private lateinit var viewModel: EditIntercomViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_intercom)
        // Runs before the listeners below are set, so viewModel exists by the time any of them
        // fires.
        initVM()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        et_intercom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each change stores the whole current text, so the view model always holds the
                // latest field content.
                viewModel.newIntercomNo = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        btn_save.setOnClickListener {
            viewModel.updateOrInsertIntercom()
        }
        btn_remove.setOnClickListener {
            // Action CONFIRMATION adds a Cancel button and makes OK call removeIntercom instead of
            // finishing.
            showMessage(MessageData(null, R.string.remove_intercom_confirmation, null), false, "CONFIRMATION")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a progress dialog that may still be showing when the activity goes away
        // mid-request.
        progressDialog?.dismiss()
        viewModel.apply {
            isLoading.removeObservers(this@EditIntercomActivity)
            enableSaveButton.removeObservers(this@EditIntercomActivity)
            successEdit.removeObservers(this@EditIntercomActivity)
            successRemove.removeObservers(this@EditIntercomActivity)
            errorMessage.removeObservers(this@EditIntercomActivity)
        }
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(EditIntercomViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.isLoading.observe(this, Observer {
            it?.let {
                if (it) {
                    // The elvis keeps one dialog, and the isShowing check stops repeated true
                    // values from calling show again.
                    progressDialog = progressDialog ?: createProgressDialog(this)
                    progressDialog?.apply {
                        if (!isShowing)
                            show()
                    }
                } else
                    progressDialog?.dismiss()
            }
        })

        // Reset so the first emitted value is compared against a disabled button: true plays the
        // transition, false only disables.
        viewModel.isButtonEnabled = false
        viewModel.enableSaveButton.observe(this, Observer {
            it?.let {
                // Animates only on a flip. For example, false then true runs startTransition over
                // 500 ms, while a second true changes nothing. The casts need btn_save's
                // background to be a TransitionDrawable.
                if (it && !viewModel.isButtonEnabled) {
                    (btn_save.background as TransitionDrawable).startTransition(500)
                } else if (!it && viewModel.isButtonEnabled) {
                    (btn_save.background as TransitionDrawable).reverseTransition(500)
                }
                btn_save.isEnabled = it
                viewModel.isButtonEnabled = it
            }
        })

        viewModel.successEdit.observe(this, Observer {
            it?.let {
                // isDismiss is true, so pressing OK returns the result and closes the screen.
                showMessage(MessageData(R.string.successsful, R.string.intercom_success_update, null), true, "UPDATE")
            }
        })

        viewModel.successRemove.observe(this, Observer {
            it?.let {
                showMessage(MessageData(R.string.successsful, R.string.intercom_success_remove, null), true, "REMOVE")
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            it?.let {
                // No action is passed, so OK only closes the dialog.
                showMessage(it, false)
            }
        })

        // These are set before initData so that call sees them. Missing STATUS means removal is
        // not allowed, and a missing INTERCOM_TYPE keeps the view model's current type.
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.myIntercomData = intent.getParcelableExtra("MY_INTERCOM_DATA")
        viewModel.allowRemove = intent.getBooleanExtra("STATUS", false)
        viewModel.type = intent.getStringExtra("INTERCOM_TYPE") ?: viewModel.type

        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData, isDismiss: Boolean, action: String? = null) {
        val message = messageData.message
        val error = messageData.error
        // Priority: string resource first, then the error's localized message, then a generic
        // text.
        val resultMessage = when {
            message != null -> getString(message)
            error != null -> error.localizedMessage
            else -> getString(R.string.something_wrong)
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(resultMessage)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            if (isDismiss) {
                val intent = Intent()
                // Sends whatever myIntercomData the view model holds when OK is pressed.
                intent.putExtra("MY_INTERCOM_DATA", viewModel.myIntercomData)
                action?.let {
                    // Outgoing STATUS carries the action string, unlike the boolean STATUS read
                    // from the incoming intent.
                    intent.putExtra("STATUS", it)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (action == "CONFIRMATION") {
                viewModel.removeIntercom()
            }
        }
        if (action == "CONFIRMATION") {
            builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }
        // Confirmation messages have no title resource, so they show without one.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }
        val alertDialog = builder.create()
        // Touching outside does not close the dialog, so it must be answered with a button. The
        // back key can still cancel it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
