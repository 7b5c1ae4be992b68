/*
 * Shows a chosen package and routes the user onward from it. On creation the activity binds the
 * layout to a SelectedPackageViewModel and registers observers on its LiveData. It then copies the
 * user, unit, package, location, admin flag and status from its launching intent into the view
 * model, and only after that asks the view model to fill the displayed fields. The proceed button
 * forwards the same data to ChequeOrCashActivity on the admin page and to PaymentMethodActivity
 * otherwise, while a posted voucher code opens GenerateCodeActivity. Loading state drives a
 * progress dialog, and posted messages open an alert.
 */
package com.lanratra.jagaronda.ui.selectedpackage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivitySelectedPackageBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.chequeorcash.ChequeOrCashActivity
import com.lanratra.jagaronda.ui.generatevouchercode.GenerateCodeActivity
import com.lanratra.jagaronda.ui.paymentmethod.PaymentMethodActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class SelectedPackageActivity : AppCompatActivity() {

    /**
     * Created the first time loading turns true and reused after that; onDestroy nulls it.
     */
    var progressDialog: AlertDialog? = null
    private lateinit var binding: ActivitySelectedPackageBinding
    private lateinit var viewModel: SelectedPackageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM runs, because initVM assigns the view model and
        // lifecycle owner to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selected_package)
        initVM()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Closes this screen so the user can pick a different package.
        findViewById<Button>(R.id.btnChangePlan).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btnProceed).setOnClickListener {
            // The admin branch forwards paymentAction under STATUS but no location, while the user
            // branch forwards the location under LATLNG but no status.
            if (viewModel.isAdminPage) {
                val intent = Intent(this, ChequeOrCashActivity::class.java)
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                intent.putExtra("PACKAGE_DATA", viewModel.packageData)
                intent.putExtra("STATUS", viewModel.paymentAction)
                startActivity(intent)
            } else {
                val intent = Intent(this, PaymentMethodActivity::class.java)
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                intent.putExtra("PACKAGE_DATA", viewModel.packageData)
                intent.putExtra("LATLNG", viewModel.targetLatLng)
                startActivity(intent)
            }

        }
    }

    /**
     * Makes the toolbar up arrow act like the back button; returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity's window.
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(SelectedPackageViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's bindings update from the view model's
        // LiveData.
        binding.lifecycleOwner = this

        // Fires whenever the view model posts a code after a successful request, and forwards only
        // the unit and the code.
        viewModel.successCreateVoucher.observe(this, Observer { code ->
            val intent = Intent(this, GenerateCodeActivity::class.java)
            intent.putExtra("UNIT_DATA", viewModel.unitData)
            intent.putExtra("VOUCHER_CODE", code)
            startActivity(intent)
        })

        viewModel.showMessage.observe(this, Observer { messageData ->
            showMessage(messageData)
        })

        viewModel.isLoading.observe(this, Observer {
            viewModel.isLoading.observe(this, Observer { status ->
                if (status) {
                    // The dialog is shown only when loading is true and it is not already visible,
                    // so repeated true values do not stack dialogs; a false value only dismisses
                    // it and keeps the instance for reuse.
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    progressDialog?.let {
                        if (!it.isShowing) {
                            it.show()
                        }
                    }
                } else {
                    progressDialog?.dismiss()
                }
            })
        })

        // The extras are copied after the observers are registered. A missing extra leaves its
        // field null, and a missing IS_ADMIN_PAGE selects the non-admin path.
        viewModel.userData = this.intent.getParcelableExtra<UserData>("USER_DATA")
        viewModel.unitData = this.intent.getParcelableExtra<UnitData>("UNIT_DATA")
        viewModel.packageData = this.intent.getParcelableExtra<PackageData>("PACKAGE_DATA")
        viewModel.targetLatLng = this.intent.getParcelableExtra<LatLng>("LATLNG")
        viewModel.isAdminPage = this.intent.getBooleanExtra("IS_ADMIN_PAGE", false)
        viewModel.paymentAction = this.intent.getStringExtra("STATUS")

        // Must run after packageData is set above, because it posts values derived from it.
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // Picks the text in priority order: a string resource id, then the error's localized
        // message, then a generic fallback. For example, a message with both a resource and an
        // error shows only the resource text.
        val message = when {
            messageData.message != null -> getString(messageData.message)
            messageData.error != null -> messageData.error.localizedMessage
            else -> getString(R.string.something_wrong)
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })

        // The title is optional and stays unset when no title resource is given.
        if (messageData.titleRes != null)
            builder.setTitle(getString(messageData.titleRes))

        val dialog = builder.create()
        dialog.show()
    }
}
