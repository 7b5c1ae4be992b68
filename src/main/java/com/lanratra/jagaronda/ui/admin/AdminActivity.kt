/*
 * Shows an admin menu: the launching intent's USER_DATA and PROPERTY_DATA extras go into
 * AdminViewModel, which the layout binds to. Each of four buttons opens another screen carrying
 * those same two extras.
 */
package com.lanratra.jagaronda.ui.admin

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityAdminBinding
import com.lanratra.jagaronda.ui.pushnotice.PushNoticeActivity
import com.lanratra.jagaronda.ui.routes.RoutesActivity
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetActivity
import com.lanratra.jagaronda.ui.verifyuser.VerifyUserActivity

class AdminActivity : AppCompatActivity() {

    lateinit var binding: ActivityAdminBinding
    lateinit var viewModel: AdminViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, which assigns binding.viewModel. The lifecycle
        // owner lets bound LiveData, such as the notification count, refresh the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin)
        binding.lifecycleOwner = this
        initVM()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Listeners read viewModel at click time, so they forward whatever initVM loaded,
        // including null.
        findViewById<Button>(R.id.btn_notice).setOnClickListener {
            val intent = Intent(this, PushNoticeActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_verify).setOnClickListener {
            val intent = Intent(this, VerifyUserActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_unit).setOnClickListener {
            val intent = Intent(this, SearchStreetActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            // Only this screen receives IS_ADMIN_PAGE.
            intent.putExtra("IS_ADMIN_PAGE", true)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_route).setOnClickListener {
            val intent = Intent(this, RoutesActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            startActivity(intent)
        }
    }

    /**
     * Up goes through the back-press path; true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initVM() {
        // The provider keeps one AdminViewModel across configuration changes, so this reruns on
        // each onCreate. initData still registers only one listener, because observeNotification
        // removes the old one first.
        viewModel = ViewModelProviders.of(this).get(AdminViewModel::class.java).apply {
            binding.viewModel = this
            userData = intent.getParcelableExtra("USER_DATA")
            propertyData = intent.getParcelableExtra("PROPERTY_DATA")
            initData()
        }
    }
}
