/*
 * Shows the routes for the user and property received in the intent and lets the user start
 * creating a new one. initVM copies those extras into RoutesViewModel before initData is called.
 * It also observes isLoading to show or hide a single reusable progress dialog, and showMessage to
 * pop an alert. The create button opens RouteNameActivity with the same data plus the last listed
 * route's lastUse. removeRoute hands a route id straight to the view model.
 */
package com.lanratra.jagaronda.ui.routes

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
import com.lanratra.jagaronda.databinding.ActivityRouteBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.routename.RouteNameActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class RoutesActivity : AppCompatActivity() {

    lateinit var binding : ActivityRouteBinding
    lateinit var viewModel : RoutesViewModel
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route)
        initVM()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // Only the vertical layout manager is set here; the adapter is reached through
        // viewModel.adapter.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@RoutesActivity, RecyclerView.VERTICAL, false)
        }

        findViewById<Button>(R.id.btn_create).setOnClickListener {
            val intent = Intent(this, RouteNameActivity::class.java)
            intent.apply {
                putExtra("USER_DATA", viewModel.userData)
                putExtra("PROPERTY_DATA", viewModel.propertyData)
                // The adapter may still be null, for example before routes load, in which case no
                // timestamp is sent.
                val data = viewModel.adapter?.getRouteList()
                if(data != null && data.isNotEmpty()) {
                    // The last route's lastUse is forwarded. With no routes the extra is left out
                    // and the receiver reads null.
                    putExtra("TIMESTAMP", data.last().lastUse)
                }
            }
            startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing progress dialog from outliving the activity's window.
        progressDialog?.dismiss()
        viewModel.isLoading.removeObservers(this)
        viewModel.showMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(RoutesViewModel::class.java)
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData expressions in the layout update automatically.
        binding.lifecycleOwner = this

        viewModel.isLoading.observe(this, Observer {
            if(it != null) {
                if(it!!) {
                    // The dialog is created lazily once and reused, and it is shown only if not
                    // already visible, so repeated true values don't stack dialogs.
                    if(progressDialog == null)
                        progressDialog = createProgressDialog(this)
                    progressDialog?.let { dialog ->
                        if(!dialog.isShowing)
                            dialog.show()
                    }
                } else {
                    progressDialog?.dismiss()
                }
            }
        })

        viewModel.showMessage.observe(this, Observer {
            showMessage(it)
        })

        // The extras must be in place before initData runs, since that call follows them directly.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // Text is chosen in order of precedence: a string resource, then the error's localized
        // message, then the generic fallback.
        val message = when {
            messageData.message != null -> {
                getString(messageData.message!!)
            }
            messageData.error != null -> {
                messageData.error.localizedMessage
            }
            else -> {
                getString(R.string.something_wrong)
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.apply {
            setMessage(message)
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            // The title is optional, so a message without titleRes shows an untitled dialog.
            if(messageData.titleRes != null)
                setTitle(getString(messageData.titleRes!!))
        }
        builder.create().show()
    }

    /**
     * This public entry point forwards the id unchanged to the view model.
     */
    fun removeRoute(routeId : String) {
        viewModel.removeRoute(routeId)
    }
}
