/*
 * Scans QR codes with the camera and acts on each one according to the ACTION extra the activity
 * was started with. initVM copies the launch extras into a ScannerViewModel. For ADD_UNIT the
 * scanned text goes to the view model, whose LiveData results come back through observers that
 * show blocking dialogs. The route and emergency contact actions hand the text straight back to
 * the caller as an activity result. The camera runs only between onResume and onPause, and each
 * dialog's OK button either resumes scanning or restarts the app at SplashScreen.
 */
package com.lanratra.jagaronda.ui.scanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.Result
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityScannerBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    private lateinit var binding: ActivityScannerBinding

    private lateinit var viewModel: ScannerViewModel

    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)

        // viewModel is assigned here, and both handleResult and onDestroy need it to be set first.
        initVM()
    }

    override fun onResume() {
        super.onResume()
        findViewById<ZXingScannerView>(R.id.scannerView)?.setResultHandler(this)
        findViewById<ZXingScannerView>(R.id.scannerView)?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here pairs with startCamera in onResume, so the camera is held only while the
        // activity is in the foreground.
        findViewById<ZXingScannerView>(R.id.scannerView)?.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        viewModel.isLoading.removeObservers(this)
        viewModel.successScan.removeObservers(this)
        viewModel.successScanRestart.removeObservers(this)
        viewModel.showMessage.removeObservers(this)
    }

    override fun handleResult(rawResult: Result) {
        // Any other action, including null, does nothing with the scan.
        when (viewModel.action) {

            "ADD_UNIT" -> {
                viewModel.checkQRCode(rawResult.text)
            }

            "CREATE_ROUTE",
            "ADD_EMERGENCY_CONTACT" -> {
                // The raw text is returned under QR_CODE with RESULT_OK and the activity closes,
                // so the caller reads it in its result callback.
                val resultIntent = Intent()
                resultIntent.putExtra("QR_CODE", rawResult.text)
                setResult(RESULT_OK, resultIntent)
                finish()
            }

        }
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(ScannerViewModel::class.java)

        // A null value is ignored, true creates the progress dialog once and shows it if it is
        // hidden, and false dismisses it.
        viewModel.isLoading.observe(this, Observer {
            if (it != null) {
                if (it) {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    progressDialog?.let { dialog ->
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    }
                } else {
                    progressDialog?.dismiss()
                }
            }
        })

        viewModel.successScan.observe(this, Observer {
            // Only a true value opens the success dialog, while successScanRestart below reacts to
            // any non-null value.
            if (it != null && it) {
                showMessage(MessageData(R.string.successsful, R.string.success_add_unit, null), SUCCESS_ADD_UNIT_WITH_DATA)
            }
        })

        viewModel.successScanRestart.observe(this, Observer {
            if (it != null) {
                showMessage(MessageData(R.string.successsful, R.string.success_add_unit_restart, null), SUCCESS_ADD_UNIT_WITHOUT_DATA)
            }
        })

        viewModel.showMessage.observe(this, Observer {
            if (it != null) {
                // Errors use RESUME_CAMERA, so closing the dialog lets the user scan again.
                showMessage(it, RESUME_CAMERA)
            }
        })

        // The extras are copied after the observers are attached. action stays null when ACTION is
        // missing, and handleResult then ignores every scan.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.existingPropertyDataList = intent.getParcelableArrayListExtra("PROPERTY_DATA_LIST")
        viewModel.existingUnitDataList = intent.getParcelableArrayListExtra("UNIT_DATA_LIST")
        viewModel.action = intent.getStringExtra("ACTION")
    }

    private fun showMessage(messageData: MessageData, status: Int) {
        // The text is chosen in order: the message resource, then the error's localized message,
        // then the generic something_wrong string. For example, MessageData(R.string.error, null,
        // error) shows the error's text under the error title.
        val message = when {
            messageData.message != null -> getString(messageData.message)
            messageData.error != null -> messageData.error.localizedMessage
            else -> getString(R.string.something_wrong)
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            // status decides what OK does: it resumes the preview, or it starts SplashScreen in a
            // new task that clears this one, which both success statuses do the same way.
            when (status) {
                RESUME_CAMERA -> findViewById<ZXingScannerView>(R.id.scannerView)?.resumeCameraPreview(this)
                SUCCESS_ADD_UNIT_WITH_DATA -> {
                    val intent = Intent(this, SplashScreen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                SUCCESS_ADD_UNIT_WITHOUT_DATA -> {
                    val intent = Intent(this, SplashScreen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
        if (messageData.titleRes != null) {
            val title = getString(messageData.titleRes)
            builder.setTitle(title)
        }
        val dialog = builder.create()
        // Outside touches and back presses are both blocked, so the dialog only closes through the
        // OK handler.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * These status codes are passed to showMessage to choose what the dialog's OK button does.
     */
    companion object {
        const val RESUME_CAMERA = 0
        const val SUCCESS_ADD_UNIT_WITH_DATA = 1
        const val SUCCESS_ADD_UNIT_WITHOUT_DATA = 2
    }
}
