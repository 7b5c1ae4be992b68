/*
 * Shows the family members of a property unit and lets the user invite more. The screen gets its
 * user, property and unit from intent extras and hands them to MyFamilyViewModel before initData
 * runs. It then turns the model's isLoading and errorMessage LiveData into a reusable progress
 * dialog and alert dialogs. The invite button passes the same property and unit on to
 * InviteFamilyActivity.
 */
package com.lanratra.jagaronda.ui.myfamily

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
import com.lanratra.jagaronda.databinding.ActivityMyFamilyBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.invitefamily.InviteFamilyActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class MyFamilyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMyFamilyBinding
    private var progressDialog: AlertDialog? = null

    private lateinit var viewModel: MyFamilyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, because initVM assigns the model and lifecycle
        // owner to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_family)
        initVM()

        findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@MyFamilyActivity, LinearLayoutManager.VERTICAL, false)
        }

        findViewById<Button>(R.id.btn_invite).setOnClickListener {
            val intent = Intent(this@MyFamilyActivity, InviteFamilyActivity::class.java)
            // These values are the ones initVM copied into the model from this activity's own
            // intent, so they are null if the caller omitted them.
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            intent.putExtra("UNIT_DATA", viewModel.unitData)
            startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // The progress dialog is dismissed before the window goes away, so a dialog still showing
        // is not left attached to a destroyed activity.
        progressDialog?.dismiss()
        super.onDestroy()

        viewModel.isLoading.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    /**
     * Public entry point that forwards a removal request to the model, presumably for the list
     * adapter; the result comes back through isLoading and errorMessage.
     */
    fun removeTenantData(userData: UserData) {
        viewModel.removeTenant(userData)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(MyFamilyViewModel::class.java)
        binding.viewModel = viewModel
        // A lifecycle owner lets bound layout expressions follow LiveData changes.
        binding.lifecycleOwner = this

        viewModel.isLoading.observe(this, Observer {
            it?.let {
                if (it)
                {
                    // The dialog is created lazily on the first true and reused afterwards; a null
                    // loading value is ignored.
                    if (progressDialog == null)
                    {
                        progressDialog = createProgressDialog(this)
                    }

                    if (progressDialog != null && !progressDialog!!.isShowing)
                    {
                        progressDialog!!.show()
                    }
                }
                else
                {
                    if (progressDialog != null)
                    {
                        progressDialog!!.dismiss()
                    }
                }
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            it?.let {
                showMessage(it)
            }
        })

        // All three extras must be in place before initData, which reads them from the model.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // The text comes from the first available source: the message resource, then the error's
        // localized message, then a generic fallback string.
        val message = if(messageData.message != null) {
            getString(messageData.message)
        } else if (messageData.error != null) {
            messageData.error.localizedMessage
        } else {
            getString(R.string.something_wrong)
        }

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }

        // The title is optional; without titleRes the dialog shows only the message and an OK
        // button.
        if (messageData.titleRes != null) {
            val title = getString(messageData.titleRes!!)
            alertDialogBuilder.setTitle(title)
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }
}
