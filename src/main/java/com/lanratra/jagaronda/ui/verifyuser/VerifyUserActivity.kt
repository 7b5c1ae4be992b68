/*
 * Screen for handling onboarding requests of a property, one approval or rejection at a time.
 * onCreate binds the layout, sets a vertical list, then calls initVM, which hands the intent's
 * user and property to VerifyUserViewModel and observes its apiResponse. That observer shows a
 * progress dialog while loading and an error dialog on failure. showDialog shows a request's user
 * and unit and sends APPROVE or REJECT to the view model.
 */
package com.lanratra.jagaronda.ui.verifyuser

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityVerifyUserBinding
import com.lanratra.jagaronda.model.OnBoardData
import com.lanratra.jagaronda.network.Status
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class VerifyUserActivity : AppCompatActivity() {

    lateinit var binding: ActivityVerifyUserBinding
    lateinit var viewModel: VerifyUserViewModel
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_user)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        initVM()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        progressDialog?.dismiss()
        super.onDestroy()
        progressDialog = null
        viewModel.apiResponse.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(VerifyUserViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // An approved or rejected request leaves PENDING, so the list drops it by itself.
        viewModel.apiResponse.observe(this, Observer {
            // The value may be null; null or any status other than LOADING and ERROR only closes
            // the progress dialog.
            when (it?.status) {
                Status.LOADING -> {
                    // The progress dialog is built once and reused, and show is skipped while it
                    // is up, so repeated LOADING values never stack dialogs.
                    if (progressDialog == null) progressDialog = createProgressDialog(this)
                    progressDialog?.let { dialog -> if (!dialog.isShowing) dialog.show() }
                }
                Status.ERROR -> {
                    // Each ERROR opens a new alert after closing the progress dialog, with a
                    // generic message when the error has no localized message.
                    progressDialog?.dismiss()
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.error))
                        .setMessage(it?.error?.localizedMessage ?: getString(R.string.something_wrong))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                        .create().show()
                }
                else -> progressDialog?.dismiss()
            }
        })

        // A missing extra leaves the field null; initData runs only after both fields are set.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.initData()
    }

    fun showDialog(onBoardData: OnBoardData) {
        val user = onBoardData.user
        val unit = onBoardData.unit
        AlertDialog.Builder(this)
            .setTitle(user?.name)
            .setMessage("${user?.email}\n${user?.mobileNumber}\n${unit?.houseNumber}, ${unit?.street}")
            .setPositiveButton(getString(R.string.approve)) { dialog, _ ->
                dialog.dismiss()
                // The dialog closes before the call, so it is already gone when the progress
                // dialog for the request appears.
                viewModel.approveOrRejectUser(onBoardData.id, "APPROVE")
            }
            .setNegativeButton(getString(R.string.reject)) { dialog, _ ->
                dialog.dismiss()
                viewModel.approveOrRejectUser(onBoardData.id, "REJECT")
            }
            .setNeutralButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }
}
