/*
 * Runs the unit detail screen. It binds the layout to a UnitDetailViewModel, passes the intent's
 * user and unit extras into it, and lets it load the data. It then answers the view model's two
 * one-way outputs: showMessage opens an alert dialog, and navigateTo opens
 * SubscribePackageActivity. The payment button only forwards to the view model, which alone picks
 * between voucher generation and a renewal check.
 */
package com.lanratra.jagaronda.ui.unitdetail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityUnitDetailBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import com.lanratra.jagaronda.utils.extension.observeNew

class UnitDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityUnitDetailBinding
    lateinit var viewModel: UnitDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, because initVM writes binding.viewModel and
        // binding.lifecycleOwner.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unit_detail)
        initVM()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The activity makes no decision here. The view model posts either GENERATE_VOUCHER or
        // RENEWAL to navigateTo, or posts an alert to showMessage.
        findViewById<Button>(R.id.btn_payment).setOnClickListener {
            viewModel.proceedPaymentGenerateCode()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow does the same thing as the back button.
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // A ViewModel can outlive this activity across configuration changes, so the observers
        // tied to this instance are detached here.
        viewModel.showMessage.removeObservers(this)
        viewModel.navigateTo.removeObservers(this)
    }

    private fun initVM() {
        val vm = ViewModelProviders.of(this)[UnitDetailViewModel::class.java]
        binding.viewModel = vm
        // Without a lifecycle owner, the layout's LiveData bindings such as loadingVisibility and
        // title would not refresh.
        binding.lifecycleOwner = this
        viewModel = vm
        vm.showMessage.observe(this, Observer { data ->
            showMessage(data)
        })

        // The extras read vm.userData and vm.unitData when navigation fires, not when the observer
        // is registered. The emitted value becomes the STATUS extra.
        // A value already held at registration belongs to an earlier instance of this screen.
        vm.navigateTo.observeNew(this, Observer { destination ->
            val intent =
                Intent(this, SubscribePackageActivity::class.java).apply {
                    putExtra("USER_DATA", vm.userData)
                    putExtra("UNIT_DATA", vm.unitData)
                    putExtra("IS_ALLOW_BACK_PRESS", true)
                    putExtra("IS_ADMIN_PAGE", true)
                    putExtra("STATUS", destination)
                }
            startActivity(intent)
        })

        // The observers above are registered before initData, so anything it posts reaches them.
        // This runs on every onCreate, so a recreated screen reloads the tenants into the same
        // view model.
        vm.apply {
            userData = intent.getParcelableExtra<UserData>("USER_DATA")
            unitData = intent.getParcelableExtra<UnitData>("UNIT_DATA")
            initData()
        }
    }

    private fun showMessage(messageData: MessageData) {
        // The dialog text falls back in order: the message string resource, then the error's
        // localized message, then the generic something_wrong text.
        val cause = messageData.message?.let {
            getString(it)
        } ?: messageData.error?.localizedMessage ?: getString(R.string.something_wrong)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(cause)
        builder.setPositiveButton(
            this.getString(R.string.ok)
        ) { dialogInterface, _ -> dialogInterface.dismiss() }
        // The dialog gets a title only when a title resource is supplied; otherwise it shows the
        // message alone.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
