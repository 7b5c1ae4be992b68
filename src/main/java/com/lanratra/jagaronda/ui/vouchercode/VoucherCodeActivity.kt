/*
 * Lets the user type a reload code and submit it, then shows the outcome. Text edits go to the
 * view model's validateData and the button click goes to submitVoucherCode. The view model's
 * LiveData streams drive a progress dialog, the next button's look and the result dialogs. initVM
 * runs before the text watcher and click listener are attached, because both use viewModel, and it
 * copies the four intent extras into the view model. The enabled state is shared through
 * viewModel.isButtonEnabled, so the background transition only runs when that state actually
 * changes.
 */
package com.lanratra.jagaronda.ui.vouchercode

import android.content.DialogInterface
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
import com.lanratra.jagaronda.databinding.ActivityVoucherCodeBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import kotlinx.android.synthetic.main.activity_voucher_code.*

class VoucherCodeActivity : AppCompatActivity() {
    private lateinit var viewModel: VoucherCodeViewModel
    private lateinit var binding: ActivityVoucherCodeBinding
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initVM, which assigns binding.viewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_code)
        initVM()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Every edit is revalidated: validateData posts whether the field is non-empty, and that
        // value reaches the enableNextButton observer in initVM.
        et_reload_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.validateData(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Reads the field at click time; the view model decides whether the code is submitted
        // directly or the unit is checked and assigned first.
        btn_next.setOnClickListener {
            viewModel.submitVoucherCode(et_reload_code.text.toString())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Dismissing here keeps a progress dialog that is still showing from outliving the destroyed
    // activity's window.
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.enableNextButton.removeObservers(this)
        viewModel.successReload.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(VoucherCodeViewModel::class.java)
        binding.viewModel = viewModel
        // Null emissions are ignored. The dialog is created lazily once and then reused, and the
        // isShowing check stops repeated true emissions from calling show again.
        viewModel.isLoading.observe(this, Observer {
            if (it != null) {
                if (it) {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }

                    if (progressDialog?.isShowing == false) {
                        progressDialog?.show()
                    }
                } else {
                    progressDialog?.dismiss()
                }
            }
        })

        // A newly created background always starts in the disabled look.
        viewModel.isButtonEnabled = false
        // Example: starting from false, an emission of true runs startTransition(500); a second
        // true changes nothing because isButtonEnabled is now true; a later false runs
        // reverseTransition(500). The cast throws if the layout's button background is not a
        // TransitionDrawable.
        viewModel.enableNextButton.observe(this, Observer {
            if (it != null) {
                val isEnableButton = it
                val transition = btn_next.background as TransitionDrawable

                if (isEnableButton && !viewModel.isButtonEnabled) {
                    transition.startTransition(500)
                } else if (!isEnableButton && viewModel.isButtonEnabled) {
                    transition.reverseTransition(500)
                }

                btn_next.isEnabled = isEnableButton
                // Record what is now displayed so the next emission compares against it; it is
                // reset on each onCreate to match the new background.
                viewModel.isButtonEnabled = isEnableButton
            }
        })

        // Any non-null value shows the fixed success dialog with isDismiss true, so its OK button
        // restarts at SplashScreen.
        viewModel.successReload.observe(this, Observer {
            if (it != null) {
                val messageData = MessageData(R.string.successsful, R.string.success_reload, null)
                showMessage(messageData, true)
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                showMessage(it, false)
            }
        })

        // Absent extras leave these fields null, which makes submitVoucherCode post the generic
        // something_wrong error instead of calling Firestore.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.packageData = intent.getParcelableExtra("PACKAGE_DATA")
        viewModel.targetLatLng = intent.getParcelableExtra("LATLNG")
    }

    // The text is chosen in order: a string resource, else the error's localized message, else a
    // generic text. For example, MessageData(R.string.error, null, exception) shows
    // exception.localizedMessage.
    private fun showMessage(messageData: MessageData, isDismiss : Boolean) {
        val messageRes = messageData.message
        val error = messageData.error
        val message = when {
            messageRes != null -> {
                getString(messageRes)
            }
            error != null -> {
                error.localizedMessage
            }
            else -> {
                getString(R.string.something_wrong)
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()

                if(isDismiss) {
                    val intent = Intent(this@VoucherCodeActivity, SplashScreen::class.java)
                    // Together these flags clear the existing task, so SplashScreen becomes its
                    // only activity and this screen is closed.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }

        })
        val titleStringRes = messageData.titleRes
        if (titleStringRes != null) {
            builder.setTitle(getString(titleStringRes))
        }

        val dialog = builder.create()
        // Only outside touches are blocked; back can still cancel the dialog, and then the OK
        // handler and its restart do not run.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


}
