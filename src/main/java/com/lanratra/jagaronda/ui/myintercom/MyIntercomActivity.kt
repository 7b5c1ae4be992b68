/*
 * Shows the intercom list of the unit passed in the UNIT_DATA extra and routes edits through
 * EditIntercomActivity. onCreate binds the layout, creates MyIntercomViewModel, hands it the unit
 * and starts its load before the toolbar and list layout are set up. Edits leave with the chosen
 * intercom, the unit, a type and a flag for whether more than one saved intercom exists. The
 * returned intercom and its STATUS string are then applied to the view model as an update or a
 * removal, and errors the view model posts appear as a dialog.
 */
package com.lanratra.jagaronda.ui.myintercom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityMyIntercomBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.MyIntercomData
import com.lanratra.jagaronda.ui.editintercom.EditIntercomActivity
import kotlinx.android.synthetic.main.activity_my_intercom.*

class MyIntercomActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyIntercomBinding
    private lateinit var viewModel: MyIntercomViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_intercom) as ActivityMyIntercomBinding
        initVM()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    // The toolbar's Up arrow acts like the back key, and returning true marks the event handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.showErrorMessage.removeObservers(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the edit request code is handled; a missing intercom, or
        // any STATUS other than UPDATE or REMOVE, leaves the list unchanged.
        if (requestCode == resources.getInteger(R.integer.EDIT_INTERCOM) && resultCode == Activity.RESULT_OK) {
            val intercomData = data?.getParcelableExtra<MyIntercomData>("MY_INTERCOM_DATA")
            val intercomStatus = data?.getStringExtra("STATUS")
            if (intercomData != null) {
                if (intercomStatus == "UPDATE") viewModel.updateIntercomData(intercomData)
                else if (intercomStatus == "REMOVE") viewModel.removeIntercomData(intercomData)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun navigateToEditIntercom(myIntercomData: MyIntercomData, type: String) {
        val intent = Intent(this@MyIntercomActivity, EditIntercomActivity::class.java)
        intent.putExtra("MY_INTERCOM_DATA", myIntercomData)
        intent.putExtra("UNIT_DATA", viewModel.unitData)
        intent.putExtra("INTERCOM_TYPE", type)
        // true when more than one saved intercom exists
        intent.putExtra("STATUS", viewModel.myIntercomDataList.filter { !it.id.isNullOrEmpty() }.size > 1)
        startActivityForResult(intent, resources.getInteger(R.integer.EDIT_INTERCOM))
    }

    private fun initVM(){
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(MyIntercomViewModel::class.java)
        binding.viewModel = viewModel
        // With the activity as lifecycle owner, the bound layout observes the view model's
        // LiveData.
        binding.lifecycleOwner = this
        // Null values are skipped, so clearing the LiveData opens no empty dialog.
        viewModel.showErrorMessage.observe(this, Observer {
            if (it != null) showMessage(it)
        })
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // Text is chosen in order: the message resource, else the error's localized message, else
        // the generic something_wrong text.
        val message = messageData.message?.let { getString(it) }
            ?: if (messageData.error != null) messageData.error?.localizedMessage
            else getString(R.string.something_wrong)

        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(getString(R.string.ok)){ dialog, _ ->
            dialog.dismiss()
        }
        // The title is set only when a title resource is given.
        messageData.titleRes?.let { alertDialog.setTitle(getString(it)) }
        val alertDialogInstance = alertDialog.create()
        alertDialogInstance.show()
    }
}
