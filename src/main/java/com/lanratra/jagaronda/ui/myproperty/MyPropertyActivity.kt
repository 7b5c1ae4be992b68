/*
 * Shows the user's property units in a vertical list and returns the chosen one to the caller.
 * User, property and unit data arrive as intent extras and are stored in MyPropertyViewModel. The
 * add button forwards the same data to AddressInfoActivity. A successful result from that screen
 * replaces the view model's lists, sets isNewUnit and rebuilds the list. From then on, both
 * leaving by back or up and picking an entry hand the updated lists back to the caller. Selecting
 * an entry also stores its ids in shared preferences before finishing.
 */
package com.lanratra.jagaronda.ui.myproperty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityMyPropertyBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MyPropertyData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity

class MyPropertyActivity : AppCompatActivity() {

    public companion object {
        /**
         * Name of the private shared preferences file where the selected property and unit ids are
         * kept.
         */
        const val PREFS_FILENAME = "com.lanratra.jagaronda.propertyunit.pref"
    }

    private lateinit var binding: ActivityMyPropertyBinding

    private lateinit var viewModel: MyPropertyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, which assigns the view model into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_property)
        initVM()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<Button>(R.id.btn_add).setOnClickListener {
            val intent = Intent(this, AddressInfoActivity::class.java)
            intent.putExtra("IS_ALLOW_BACK_PRESS", true)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList)
            intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
            // The request code comes from a resource integer, which onActivityResult compares
            // against again.
            startActivityForResult(intent, resources.getInteger(R.integer.ADDRESS_INFO))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through onBackPressed so it sets the same result as the back button.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Without a new unit no result is set, so the caller receives the default canceled result.
        if (viewModel.isNewUnit) {
            val intent = Intent()
            intent.putExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList)
            intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == resources.getInteger(R.integer.ADDRESS_INFO)) {
            if (resultCode == Activity.RESULT_OK) {
                val propertyDataList: ArrayList<PropertyData>? = data?.getParcelableArrayListExtra("PROPERTY_DATA_LIST")
                val unitDataList: ArrayList<UnitData>? = data?.getParcelableArrayListExtra("UNIT_DATA_LIST")
                // Each list is replaced only when the result carries it; a missing extra keeps the
                // current list.
                if (propertyDataList != null) {
                    viewModel.propertyDataList = propertyDataList
                }
                if (unitDataList != null) {
                    viewModel.unitDataList = unitDataList
                }
                // Once set, this makes both back navigation and selection return the updated
                // lists.
                viewModel.isNewUnit = true
                viewModel.initData()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun selectPropertyData(myPropertyData: MyPropertyData) {
        // The selected ids are written to preferences before the result is set and the activity
        // finishes.
        viewModel.setPropertyDataPref(myPropertyData)

        val intent = Intent()
        intent.putExtra("MY_PROPERTY_DATA", myPropertyData)
        if (viewModel.isNewUnit) {
            intent.putExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList)
            intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(MyPropertyViewModel::class.java)
        binding.apply {
            this.viewModel = this@MyPropertyActivity.viewModel
        }
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyDataList = intent.getParcelableArrayListExtra("PROPERTY_DATA_LIST")
        viewModel.unitDataList = intent.getParcelableArrayListExtra("UNIT_DATA_LIST")

        // get the Preferences database
        viewModel.prefs = getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

        viewModel.initData()
    }

}
