/*
 * Lets the user choose cash or cheque payment and then continue. The launching intent's user, unit
 * and package data and status are copied into a ChequeOrCashViewModel. The Next button either
 * opens ChequeInfoActivity with those same extras or hands control to the view model. The view
 * model's LiveData streams then drive a progress dialog, the Next button's background animation,
 * message dialogs, and navigation to GenerateCodeActivity or back to MainActivity. initVM must run
 * before the click listener is attached, because the listener reads viewModel.
 */
package com.lanratra.jagaronda.ui.chequeorcash

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityChequeOrCashBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.chequeinfo.ChequeInfoActivity
import com.lanratra.jagaronda.ui.generatevouchercode.GenerateCodeActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class ChequeOrCashActivity : AppCompatActivity() {

    lateinit var binding: ActivityChequeOrCashBinding
    private var progressDialog: AlertDialog? = null
    lateinit var viewModel: ChequeOrCashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_or_cash)
        initVM()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<Button>(R.id.btn_next).setOnClickListener {
            // paymentMethod holds whatever onRadioButtonClicked last stored. Any value other than
            // "CHEQUE", including "CASH", is handled by the view model.
            if (viewModel.paymentMethod == "CHEQUE") {
                val intent = Intent(this, ChequeInfoActivity::class.java).apply {
                    putExtra("USER_DATA", viewModel.userData)
                    putExtra("UNIT_DATA", viewModel.unitData)
                    putExtra("PACKAGE_DATA", viewModel.packageData)
                    putExtra("STATUS", viewModel.paymentAction)
                }
                startActivity(intent)
            } else {
                viewModel.nextButtonClicked()
            }


        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity's window goes away, so Android does not
        // report a leaked window.
        progressDialog?.dismiss()
        super.onDestroy()
        viewModel.isLoading.removeObservers(this)
        viewModel.successRenew.removeObservers(this)
        viewModel.showMessage.removeObservers(this)
        viewModel.enableNextButton.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(ChequeOrCashViewModel::class.java)
        binding.viewModel = viewModel

        // isLoading is a string state. The three loading keys show one progress dialog, which is
        // created lazily and reused across calls. "DISMISS" hides that dialog. "LOADING" shows it
        // without setting any text, so it keeps the layout's default text or the last message set.
        viewModel.isLoading.observe(this, Observer {
            when (it) {
                "CREATE_INVOICE", "PAYMENT_CALLBACK", "LOADING" -> {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    if (progressDialog != null && !progressDialog!!.isShowing) progressDialog!!.show()
                    // The text view is looked up only after show(), once the dialog's content
                    // exists. The ?. chain leaves the text unchanged if the view is not found.
                    val textView = progressDialog?.findViewById<TextView>(R.id.tv_loading_msg)
                    when (it) {
                        "CREATE_INVOICE" -> {
                            textView?.text = getString(R.string.generate_invoice)
                        }
                        "RENEW" -> {
                            textView?.text = getString(R.string.renew_status)
                        }
                        "PAYMENT_CALLBACK" -> {
                            textView?.text = getString(R.string.Renewing_plan)
                        }
                    }
                }

                "DISMISS" -> {
                    progressDialog?.dismiss()
                }
            }
        })

        // A true value shows a success dialog with popToMain set, so pressing OK returns the user
        // to MainActivity.
        viewModel.successRenew.observe(this, Observer {
            if (it) {
                showMessage(
                    MessageData(
                        R.string.successsful,
                        R.string.success_reload,
                        null
                    ),
                    true
                )
            }
        })

        viewModel.successCreateVoucher.observe(this, Observer { code ->
            val intent = Intent(this, GenerateCodeActivity::class.java).apply {
                putExtra("UNIT_DATA", viewModel.unitData)
                putExtra("VOUCHER_CODE", code)
            }
            startActivity(intent)
        })

        viewModel.showMessage.observe(this, Observer {
            showMessage(it)
        })

        // The flag is reset before observing, so the first true value plays the forward
        // transition.
        viewModel.isButtonEnabled = false
        // The animation plays only when the enabled state actually changes. For example, a true
        // value while isButtonEnabled is already true just re-enables the button. A false value
        // after true reverses the fade over 500 ms.
        viewModel.enableNextButton.observe(this, Observer {
            if (it != null) {
                // This cast needs btn_next's background in the layout to be a TransitionDrawable.
                // Otherwise it throws a ClassCastException.
                val drawable = findViewById<Button>(R.id.btn_next).background as TransitionDrawable
                if (it && !viewModel.isButtonEnabled) {
                    drawable.startTransition(500)
                } else if (!it && viewModel.isButtonEnabled) {
                    drawable.reverseTransition(500)
                }
                findViewById<Button>(R.id.btn_next).isEnabled = it
                viewModel.isButtonEnabled = it
            }
        })

        // These extras are copied after the observers are registered. The Next listener and the
        // voucher navigation read them later. Any missing extra leaves its field null.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.packageData = intent.getParcelableExtra("PACKAGE_DATA")
        viewModel.paymentAction = intent.getStringExtra("STATUS")
    }

    /**
     * Stores the chosen method as the string that the Next listener compares against. A click from
     * any other view id leaves the stored value unchanged.
     */
    fun onRadioButtonClicked(view: View) {
        when (view.id) {
            R.id.rb_cash -> {
                viewModel.paymentMethod = "CASH"
            }
            R.id.rb_cheque -> {
                viewModel.paymentMethod = "CHEQUE"
            }
        }
    }

    private fun showMessage(messageData: MessageData, popToMain: Boolean = false) {
        // The message comes from the string resource first, then from the error's localized
        // message, and otherwise from a generic fallback text.
        val message = when {
            messageData.message != null -> getString(messageData.message)
            messageData.error != null -> messageData.error.localizedMessage
            else -> getString(R.string.something_wrong)
        }

        val builder = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    if (popToMain) {
                        val intent = Intent(this, MainActivity::class.java).apply {
                            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity
                            // and finishes the activities above it, including this one.
                            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                        startActivity(intent)
                    }
                }
        // A title is set only when a title resource is supplied.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }
        builder.create().show()
    }
}
