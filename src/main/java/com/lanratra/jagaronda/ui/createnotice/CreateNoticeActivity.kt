/*
 * Shows the notice-creation screen through data binding and backs it with a CreateNoticeViewModel.
 * It copies the user and property parcels from the launching intent into that view model, then
 * sets the toolbar up as an action bar with an up arrow and no title.
 */
package com.lanratra.jagaronda.ui.createnotice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityCreateNoticeBinding
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData

class CreateNoticeActivity : AppCompatActivity() {

    lateinit var binding: ActivityCreateNoticeBinding
    lateinit var viewModel: CreateNoticeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_notice)
        // Runs after setContentView because initVM writes into binding, which is assigned on the
        // line before.
        initVM()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initVM() {
        // ViewModelProviders returns the same instance after a configuration change, so the intent
        // extras are simply copied in again.
        viewModel = ViewModelProviders.of(this).get(CreateNoticeViewModel::class.java)
        binding.viewModel = viewModel

        // Either extra may be absent, in which case getParcelableExtra leaves the field null.
        viewModel.userData = intent.getParcelableExtra<UserData>("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra<PropertyData>("PROPERTY_DATA")
    }
}
