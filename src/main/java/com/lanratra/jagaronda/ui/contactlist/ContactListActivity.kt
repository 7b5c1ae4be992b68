/*
 * Lists a property's contacts. It inflates a data-bound layout, hands the ViewModel the property
 * from the launching intent and has it build the list. It then sets up the toolbar and a vertical
 * RecyclerView, and the up arrow acts like back.
 */
package com.lanratra.jagaronda.ui.contactlist

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityContactListBinding
import com.lanratra.jagaronda.injection.ViewModelFactory

import kotlinx.android.synthetic.main.activity_contact_list.*

class ContactListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactListBinding
    private lateinit var viewModel: ContactListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list)
        initVM()

        setSupportActionBar(toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // The ViewModel survives configuration changes, so a repeated onCreate reruns this on the same
    // instance. A missing PROPERTY_DATA extra leaves propertyData null and the list empty.
    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(ContactListViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.setupContactList()
    }
}
