/*
 * Hosts a route-creation form bound to CreateRouteViewModel through data binding. The view model
 * is loaded from intent extras, and its LiveData drive a progress dialog, message dialogs and the
 * save button's enabled state. Checkpoints are added by checking the camera permission, launching
 * ScannerActivity for a result and passing the returned QR_CODE string to addCheckPointByQR. The
 * save button calls createNewRoute, and on success a dialog's OK button returns to AdminActivity.
 */
package com.lanratra.jagaronda.ui.createroute

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.TransitionDrawable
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
import com.lanratra.jagaronda.databinding.ActivityCreateRouteBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.admin.AdminActivity
import com.lanratra.jagaronda.ui.scanner.ScannerActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class CreateRouteActivity : AppCompatActivity() {
    lateinit var binding : ActivityCreateRouteBinding
    private var progressDialog: AlertDialog? = null
    lateinit var viewModel: CreateRouteViewModel
    /**
     * Used only for the camera permission request and its callback; the scanner launch uses
     * R.integer.CREATE_ROUTE instead.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 1002
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, which assigns binding.viewModel and the lifecycle
        // owner.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_route)

        initVM()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            viewModel.createNewRoute()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the progress dialog here keeps its window from outliving the activity.
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.successCreateRoute.removeObservers(this)
        viewModel.showMessage.removeObservers(this)
        viewModel.isLoading.removeObservers(this)
        viewModel.enableSaveButton.removeObservers(this)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a scanner result with RESULT_OK is handled; a cancelled scan or a missing QR_CODE
        // extra adds no checkpoint.
        if (requestCode == resources.getInteger(R.integer.CREATE_ROUTE) && resultCode == RESULT_OK) {
            val qrResult = data?.getStringExtra("QR_CODE")

            qrResult?.let {
                viewModel.addCheckPointByQR(it)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if(requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults can be empty if the request was interrupted. A denial does nothing, so
            // the user must start the scan again. On a grant, the permission is checked again,
            // which now launches the scanner.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableCameraIfPermitted()
            }
        }
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(CreateRouteViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.successCreateRoute.observe(this, Observer {
            showMessage(MessageData(R.string.successsful, R.string.success_create_route, null), true)
        })

        viewModel.showMessage.observe(this, Observer {
            showMessage(it, false)
        })

        viewModel.isLoading.observe(this, Observer {
            it?.let {
                if(it) {
                    // The dialog is created once and reused, and show is skipped while it is
                    // already showing, so repeated true values don't stack dialogs.
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    val dialog = progressDialog
                    if (dialog != null && !dialog.isShowing) {
                        dialog.show()
                    }
                } else {
                    progressDialog?.dismiss()
                }
            }
        })

        // Reset before observing so the first enableSave call compares against false: a first
        // value of true runs the forward transition, and a first value of false animates nothing.
        viewModel.isButtonEnabled = false
        viewModel.enableSaveButton.observe(this, Observer {
            enableSave(it)
        })

        // All extras are assigned before initData runs.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.routeName = intent.getStringExtra("NAME")
        viewModel.lastUse = intent.getParcelableExtra("TIMESTAMP")
        viewModel.initData()
    }

    private fun enableCameraIfPermitted() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            val intent = Intent(this, ScannerActivity::class.java)
            intent.putExtra("ACTION", "CREATE_ROUTE")
            startActivityForResult(intent,  resources.getInteger(R.integer.CREATE_ROUTE))
        }
    }

    fun intentToScanner() {
        enableCameraIfPermitted()
    }

    fun enableSave(isEnable: Boolean) {
        val button = findViewById<Button>(R.id.btn_save)
        // The button background must be a TransitionDrawable or this cast throws. Example: stored
        // false and new true starts the 500 ms forward transition, while true followed by true
        // leaves the drawable untouched.
        val  buttonDrawable = button.background as TransitionDrawable
        // Animate the background only when the enabled state actually changes
        when {
            isEnable && !viewModel.isButtonEnabled -> buttonDrawable.startTransition(500)
            !isEnable && viewModel.isButtonEnabled -> buttonDrawable.reverseTransition(500)
        }

        findViewById<Button>(R.id.btn_save).isEnabled = isEnable
        // The stored state is what the next call compares against, so it must be updated after the
        // animation choice.
        viewModel.isButtonEnabled = isEnable
    }

    private fun showMessage(messageData: MessageData, isDismiss: Boolean) {
        // The text comes from the message resource if set, else from the error's localizedMessage,
        // else from the something_wrong string.
        val message = messageData.message?.run{
            this@CreateRouteActivity.getString(this)
        } ?: if (messageData.error != null) messageData.error?.localizedMessage else this.getString(R.string.something_wrong)

        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                dialog.dismiss()

                // isDismiss is true only for the success dialog. CLEAR_TOP with SINGLE_TOP brings
                // an existing AdminActivity to the front and finishes the activities above it,
                // including this one.
                if(isDismiss) {
                    val intent = Intent(this, AdminActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                    startActivity(intent)
                }
            }

        messageData.titleRes?.let {
            dialog.setTitle(getString(it))
        }

        dialog
            .create()
            .apply {
                // Taps outside the dialog don't close it, so the OK handler and its navigation are
                // not skipped that way.
                setCanceledOnTouchOutside(false)
            }.show()
    }
}
