/*
 * Shows one unit's subscription plan and lets the user start a renewal. The USER_DATA,
 * PROPERTY_DATA and UNIT_DATA extras are copied into the view model, which fills the bound text
 * fields. Tapping the payment button asks the view model to check renewal. Its two LiveData
 * answers either open SubscribePackageActivity or show an alert dialog.
 */
package com.lanratra.jagaronda.ui.subscriptionplan

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivitySubscriptionPlanBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import com.lanratra.jagaronda.utils.extension.observeNew

class SubscriptionPlanActivity : AppCompatActivity() {

    lateinit var binding: ActivitySubscriptionPlanBinding
    lateinit var viewModel: SubscriptionPlanViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initVM runs, because initVM assigns its viewModel and
        // lifecycleOwner.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_plan)
        initVM()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val paymentBtn: Button = findViewById(R.id.btn_payment)
        // Taps are not filtered here. The view model ignores calls while a renewal check is still
        // running.
        paymentBtn.setOnClickListener {
            viewModel.checkAvailableRenew()
        }
    }

    /**
     * The Up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity across a configuration change. Only the
        // observers tied to this instance are detached here.
        viewModel.proceedToPayment.removeObservers(this)
        viewModel.showMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(SubscriptionPlanViewModel::class.java)

        binding.viewModel = viewModel
        // Without a lifecycle owner the layout's bindings to the LiveData fields would not update.
        binding.lifecycleOwner = this

        // The emitted value is ignored. Every emission opens the package screen with the user and
        // unit passed on from this screen's own extras. A value already held at registration
        // belongs to an earlier instance of this screen.
        viewModel.proceedToPayment.observeNew(this, Observer { res ->
            val intent = Intent(this, SubscribePackageActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("UNIT_DATA", viewModel.unitData)
            intent.putExtra("IS_ALLOW_BACK_PRESS", true)
            startActivity(intent)
        })

        // LiveData hands a newly registered observer its latest value, so a message posted before
        // a recreation is shown again.
        viewModel.showMessage.observe(this, Observer {
            if(it != null)
                showMessage(it)
        })

        // These fields must be set before initData, which formats them. Any extra that is missing
        // stays null, and its fields stay blank.
        viewModel.userData = intent.getParcelableExtra<UserData>("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra<PropertyData>("PROPERTY_DATA")
        viewModel.unitData = intent.getParcelableExtra<UnitData>("UNIT_DATA")
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // A string resource takes priority over the error text, which takes priority over the
        // generic text. For example, MessageData(R.string.alert, R.string.no_need_renew, null)
        // shows the no_need_renew text.
        val message = messageData.message?.let { getString(it) } ?: messageData.error?.localizedMessage ?: getString(R.string.something_wrong)

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)

        // OK only closes the dialog; no other action follows.
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            dialog.dismiss()
        }

        // The dialog gets a title only when titleRes is non-null.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }

        val alertDialog = builder.create()

        alertDialog.show()
    }
}
