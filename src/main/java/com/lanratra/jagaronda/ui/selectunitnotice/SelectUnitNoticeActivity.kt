/*
 * Shows the step where units are chosen for a new or edited notice, driven by
 * SelectUnitNoticeViewModel. The user, property, unit list, notice and STATUS extras from the
 * launching Intent are copied into the view model before it builds its rows. The layout is bound
 * to the view model, and the Next button hands control to nextButtonOnClicked. The screen reacts
 * through three LiveData streams: isLoading toggles a progress dialog, showErrorMessage shows an
 * alert, and successPostNotice shows an alert whose OK button returns to AdminActivity.
 */
package com.lanratra.jagaronda.ui.selectunitnotice

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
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
import com.lanratra.jagaronda.databinding.ActivitySelectUnitNoticeBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.admin.AdminActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class SelectUnitNoticeActivity : AppCompatActivity() {

    lateinit var binding: ActivitySelectUnitNoticeBinding
    lateinit var viewModel: SelectUnitNoticeViewModel

    /**
     * Created the first time loading turns true and reused after that, so a repeated true never
     * stacks a second dialog; onDestroy dismisses it and drops the reference.
     */
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_unit_notice)

        initVM()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val rvUnitNotice = findViewById<RecyclerView>(R.id.recyclerView)
        rvUnitNotice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val btnDone = findViewById<Button>(R.id.btnNext)
        btnDone.setOnClickListener {
            viewModel.nextButtonOnClicked()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.showErrorMessage.removeObservers(this)
        viewModel.successPostNotice.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(SelectUnitNoticeViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.isLoading.observe(this, Observer {
            it?.let {
                if (it) {
                    if (progressDialog == null) progressDialog = createProgressDialog(this)
                    progressDialog?.let {
                        if (!it.isShowing) it.show()
                    }
                } else {
                    progressDialog?.dismiss()
                }
            }
        })
        viewModel.showErrorMessage.observe(this, Observer { data ->
            showMessage(data)
        })
        viewModel.successPostNotice.observe(this, Observer {
            showMessage(MessageData(R.string.successsful, R.string.success_push_notice, null), true)
        })

        // All extras must be set before initData, which reads unitDataList and noticeData to build
        // the rows; a missing extra leaves its field null.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitDataList = intent.getParcelableArrayListExtra("UNIT_DATA_LIST")
        viewModel.noticeData = intent.getParcelableExtra("NOTICE_DATA")
        viewModel.type = intent.getStringExtra("STATUS")
        viewModel.initData()

        // Runs after initData and decodes the picture at the notice's imageUrl. Any exception is
        // swallowed and bitmap stays null, and then a NEW notice is not uploaded on Next.
        try {
            viewModel.bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, viewModel.noticeData?.imageUrl)
        } catch (e: Exception) {
        }
    }

    private fun showMessage(messageData: MessageData, isDismiss: Boolean = false) {
        // The text comes first from the message resource, then from the error's localizedMessage,
        // then from the generic fallback string; an error carrying only an exception shows that
        // exception's text.
        val message = if (messageData.message != null) this@SelectUnitNoticeActivity.getString(messageData.message!!)
        else if (messageData.error != null) messageData.error!!.localizedMessage
        else this@SelectUnitNoticeActivity.getString(R.string.something_wrong)
        val builder = AlertDialog.Builder(this@SelectUnitNoticeActivity)
        builder.setMessage(message)
        builder.setPositiveButton(this@SelectUnitNoticeActivity.getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            if (isDismiss) {
                val intent = Intent(this@SelectUnitNoticeActivity, AdminActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an AdminActivity already in the task is brought
                // forward and every screen above it, this one included, is finished.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }
        val alertDialog = builder.create()
        // Touches outside do not cancel the alert, so on success the OK button is what leads back
        // to AdminActivity.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

}
