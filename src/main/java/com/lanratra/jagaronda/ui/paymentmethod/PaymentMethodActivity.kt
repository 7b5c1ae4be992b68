/*
 * Lets the user choose cash or online payment and forwards the booking data it received to the
 * next screen. initVM reads the intent extras into the ViewModel and observes enableSelectButton,
 * which animates the select button's TransitionDrawable background and sets its enabled state. The
 * radio buttons only assign viewModel.isCash. The ViewModel setter then updates the bound radio
 * flags and posts true to enableSelectButton. btn_select opens VoucherCodeActivity for cash, or
 * PaymentWebActivity with payment type "BOOST_PAY" otherwise.
 */
package com.lanratra.jagaronda.ui.paymentmethod

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityPaymentMethodBinding
import com.lanratra.jagaronda.ui.paymentweb.PaymentWebActivity
import com.lanratra.jagaronda.ui.vouchercode.VoucherCodeActivity
import kotlinx.android.synthetic.main.activity_payment_method.*

class PaymentMethodActivity : AppCompatActivity() {

    private lateinit var viewModel: PaymentMethodViewModel
    private lateinit var binding: ActivityPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, because initVM assigns binding.viewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method)
        initVM()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        rb_oline.setOnClickListener {
            viewModel.isCash = false
        }

        rb_cash.setOnClickListener {
            viewModel.isCash = true
        }

        btn_select.setOnClickListener {
            // The cash path passes IS_ALLOW_BACK_PRESS through. The online path omits it and adds
            // PAYMENT_TYPE instead. The other keys are the same strings initVM reads from this
            // activity's own intent.
            if(viewModel.isCash) {
                val intent = Intent(this, VoucherCodeActivity::class.java)
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                intent.putExtra("PACKAGE_DATA", viewModel.packageData)
                intent.putExtra("LATLNG", viewModel.targetLatLng)
                intent.putExtra("IS_ALLOW_BACK_PRESS", viewModel.isAllowBack)
                startActivity(intent)
            } else {
                val intent = Intent(this, PaymentWebActivity::class.java)
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                intent.putExtra("PACKAGE_DATA", viewModel.packageData)
                intent.putExtra("LATLNG", viewModel.targetLatLng)
                intent.putExtra("PAYMENT_TYPE", "BOOST_PAY")
                startActivity(intent)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow acts like the system back button, and returning true marks the
        // navigation as handled.
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.enableSelectButton.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(PaymentMethodViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.isButtonEnabled = false
        viewModel.enableSelectButton.observe(this, Observer {
            if(it != null) {
                val isEnable = it
                // This cast requires the layout to give btn_select a TransitionDrawable
                // background; any other drawable throws ClassCastException here.
                val transition = btn_select.background as TransitionDrawable
                // Animates only on a real state change; isButtonEnabled is reset above for each
                // new background.
                if(isEnable && !viewModel.isButtonEnabled) {
                    // Example: the first radio click posts true while isButtonEnabled is false, so
                    // a 500 ms transition starts. A later click posts true again, the flag is
                    // already true, and no animation runs.
                    transition.startTransition(500)
                } else if(!isEnable && viewModel.isButtonEnabled) {
                    transition.reverseTransition(500)
                }
                btn_select.isEnabled = isEnable
                viewModel.isButtonEnabled = isEnable
            }
        })

        // A missing extra gives null here, and a missing IS_ALLOW_BACK_PRESS gives false.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.packageData = intent.getParcelableExtra("PACKAGE_DATA")
        viewModel.targetLatLng = intent.getParcelableExtra("LATLNG")
        viewModel.isAllowBack = intent.getBooleanExtra("IS_ALLOW_BACK_PRESS", false)
    }
}
