/*
 * Screen where the user enters a cheque number and bank, photographs the cheque and taps upload,
 * which calls the view model's nextButtonClicked. Text watchers push each edit into
 * ChequeInfoViewModel. The camera result calls setPic with the image view's size. Observers on the
 * view model's LiveData drive a progress dialog, the upload button state, result dialogs, and a
 * move to GenerateCodeActivity with a voucher code. initVM must run before the listeners are
 * wired, because they use viewModel. It also copies the intent extras into the view model.
 */
package com.lanratra.jagaronda.ui.chequeinfo

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityChequeInfoBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.generatevouchercode.GenerateCodeActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import java.io.File

class ChequeInfoActivity : AppCompatActivity() {

    lateinit var binding: ActivityChequeInfoBinding
    /**
     * Created on the first loading state and reused after that. onDestroy dismisses it so the
     * window does not outlive the activity.
     */
    private var progressDialog: AlertDialog? = null
    lateinit var viewModel: ChequeInfoViewModel
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private val REQUEST_TAKE_PHOTO = 1003

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_info)
        initVM()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.etChequeNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The Editable is nullable, and Kotlin's toString on null gives the literal text
                // null, so the view model always receives a non-null String.
                viewModel.chequeNo = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etBank.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.bank = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.ivCheque.setOnClickListener {
            takePicture()
        }

        binding.btnUpload.setOnClickListener {
            viewModel.nextButtonClicked()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here avoids a leaked window if the activity is destroyed while the dialog is
        // showing.
        progressDialog?.dismiss()
        viewModel.isLoading.removeObservers(this)
        viewModel.successRenew.removeObservers(this)
        viewModel.successCreateVoucher.removeObservers(this)
        viewModel.showMessage.removeObservers(this)
        viewModel.enableUploadButton.removeObservers(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The view's width and height let the view model scale the photo it finds at
            // mCurrentPhotoPath. That path was stored before the camera started.
            viewModel.setPic(binding.ivCheque.width, binding.ivCheque.height)
        }
    }

    // The camera writes the full-size photo into a file of this app, which setPic then scales.
    private fun takePicture() {
        // createTempFile inserts a random part between the prefix and suffix, so repeated shots
        // get separate files. It throws IOException if the file cannot be created.
        val photoFile = File.createTempFile("CHEQUE_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        // Stored before launch because the camera result intent does not return the path.
        viewModel.mCurrentPhotoPath = photoFile.absolutePath
        // The authority must match a FileProvider declared with this name; otherwise getUriForFile
        // throws.
        val photoUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // Lets the camera app write into this app's file through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(ChequeInfoViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // One dialog serves several loading states, and only its message text changes. LOADING
        // leaves the last text in place. Values not listed are ignored.
        viewModel.isLoading.observe(this, Observer {
            when (it) {
                "UPLOAD", "CREATE_INVOICE", "PAYMENT_CALLBACK", "LOADING" -> {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    if (progressDialog != null && !progressDialog!!.isShowing) progressDialog!!.show()
                    val textView = progressDialog?.findViewById<TextView>(R.id.tv_loading_msg)
                    when (it) {
                        "UPLOAD" -> textView?.text = getString(R.string.uploading_cheque)
                        "CREATE_INVOICE" -> textView?.text = getString(R.string.generate_invoice)
                        "PAYMENT_CALLBACK" -> textView?.text = getString(R.string.Renewing_plan)
                    }
                }

                "DISMISS" -> {
                    progressDialog?.dismiss()
                }
            }
        })

        viewModel.successRenew.observe(this, Observer {
            if (it) {
                // Passing true makes the dialog's OK button return to MainActivity.
                showMessage(MessageData(R.string.successsful, R.string.success_reload, null), true)
            }
        })

        // Each voucher code emitted opens GenerateCodeActivity with the current unit data.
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

        // Reset before observing, so the first value is compared with a disabled button. For
        // example, the values true, true, false run startTransition once and then
        // reverseTransition once, and the second true changes nothing.
        viewModel.isButtonEnabled = false
        viewModel.enableUploadButton.observe(this, Observer {
            if (it != null) {
                val drawable = binding.btnUpload.background as? TransitionDrawable
                if (it && !viewModel.isButtonEnabled) {
                    drawable?.startTransition(500)
                } else if (!it && viewModel.isButtonEnabled) {
                    drawable?.reverseTransition(500)
                }
                binding.btnUpload.isEnabled = it
                viewModel.isButtonEnabled = it
            }
        })

        // Read after the observers are attached. getParcelableExtra gives null for an absent key,
        // and so does getStringExtra.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.packageData = intent.getParcelableExtra("PACKAGE_DATA")
        viewModel.paymentAction = intent.getStringExtra("STATUS")
    }

    private fun showMessage(messageData: MessageData, popToMain: Boolean = false) {
        // A string resource wins, then the error's localized text, then a generic fallback.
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
                            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward
                            // and closes the screens above it instead of stacking a new one.
                            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                        startActivity(intent)
                    }
                }
        // The title is set only when the message supplies a resource for it.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }
        builder.create().show()
    }
}
