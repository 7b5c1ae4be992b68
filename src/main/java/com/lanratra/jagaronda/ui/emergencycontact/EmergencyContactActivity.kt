/*
 * Shows a user's emergency contacts and lets the user add one by scanning a QR code. The activity
 * reads a UserData parcelable from its launching intent, gives it to EmergencyContactViewModel and
 * starts the list load, with the layout bound to that view model. Tapping add first makes sure the
 * camera permission is granted, then opens ScannerActivity for a result, and a returned QR code
 * string goes to addContact. The view model's loading state shows or hides a progress dialog, and
 * its error messages become alert dialogs.
 */
package com.lanratra.jagaronda.ui.emergencycontact

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityEmergencyContactBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.scanner.ScannerActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class EmergencyContactActivity : AppCompatActivity() {

    lateinit var binding: ActivityEmergencyContactBinding
    lateinit var viewModel: EmergencyContactViewModel

    private var progressDialog: AlertDialog? = null
    /**
     * Request code that onRequestPermissionsResult uses to pick out the camera permission request
     * from any other.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 1002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before initVM runs, because initVM attaches the view model to
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_contact)
        initVM()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<Button>(R.id.btn_add).setOnClickListener {
            enableCameraIfPermitted()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
        // Detaches the two observers added in initVM once the dialog has been dismissed.
        viewModel.isLoading.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scan result is used only when it succeeded. A cancelled scan or a missing QR_CODE
        // extra adds nothing.
        if (requestCode == resources.getInteger(R.integer.SCANNER) && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("QR_CODE")
            result?.let {
                viewModel.addContact(result)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // grantResults can come back empty when the request is interrupted. On a grant this calls
        // enableCameraIfPermitted again, which now passes its check and opens the scanner; on a
        // denial nothing happens.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableCameraIfPermitted()
            }
        }
    }

    //region Functions
    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(EmergencyContactViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // A true value creates the dialog once and shows it only if it is not already showing, so
        // repeated true values don't stack dialogs. A false value dismisses it.
        viewModel.isLoading.observe(this, Observer {
            if (it != null) {
                if (it) {
                    if (progressDialog == null) progressDialog = createProgressDialog(this)
                    if (progressDialog != null && progressDialog?.isShowing == false) {
                        progressDialog?.show()
                    }
                } else {
                    progressDialog?.dismiss()
                }
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                showMessage(it)
            }
        })

        // userData must be set before initData, which returns without loading anything when
        // userData or its id is null.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.initData()
    }

    /**
     * Without the permission this only sends the request and returns. The scanner is then opened
     * from onRequestPermissionsResult after a grant.
     */
    private fun enableCameraIfPermitted() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
            return
        }
        val intent = Intent(this, ScannerActivity::class.java)
        intent.putExtra("ACTION", "ADD_EMERGENCY_CONTACT")
        // The scan comes back through onActivityResult, which checks for this same SCANNER request
        // code.
        startActivityForResult(intent, resources.getInteger(R.integer.SCANNER))
    }

    private fun showMessage(messageData: MessageData) {
        // The message string resource comes first, then the error's localized message, then a
        // generic fallback. For example, MessageData(R.string.alert,
        // R.string.unable_add_existing_contact, null) shows that string under the title alert.
        val errorMsg = when {
            messageData.message != null -> getString(messageData.message)
            messageData.error != null -> messageData.error.localizedMessage
            else -> getString(R.string.something_wrong)
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(errorMsg)

        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }

        if (messageData.titleRes != null) {
            builder.setTitle(getString(messageData.titleRes))
        }

        val alert = builder.create()
        alert.show()
    }
    //endregion

}
