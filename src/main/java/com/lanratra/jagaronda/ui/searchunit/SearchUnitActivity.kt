/*
 * Shows a searchable list of units passed in through the launching intent and hands the picked
 * unit on. onCreate inflates the data-bound layout and fills the view model from intent extras. It
 * then wires the search field so each text change filters the list in the view model. selectedUnit
 * either opens the unit detail screen on the admin page or returns the unit to the caller as an OK
 * result.
 */
package com.lanratra.jagaronda.ui.searchunit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivitySearchUnitBinding
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.unitdetail.UnitDetailActivity
import com.lanratra.jagaronda.utils.extension.hideKeyboard
import kotlinx.android.synthetic.main.activity_search_unit.*

class SearchUnitActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchUnitBinding
    private lateinit var viewModel: SearchUnitViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_search_unit)
        // initVM runs right after setContentView because it assigns binding.viewModel, which needs
        // the inflated binding.
        initVM()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Expands the search view and keeps it out of its iconified state so the text field shows
        // at once, then clears focus so the screen opens without the field focused.
        search.isActivated = true
        search.onActionViewExpanded()
        search.isIconified = false
        search.clearFocus()

        // change search view hint text color & text color
        val searchEditText =
            search.findViewById<EditText>(R.id.search_src_text)
        searchEditText.setHintTextColor(ContextCompat.getColor(this, android.R.color.white))
        searchEditText.setTextColor(ContextCompat.getColor(this, android.R.color.white))

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filters on every keystroke. A null text is ignored, and an empty text makes the view
            // model restore the full list. Returning false leaves the default SearchView handling
            // in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { viewModel.filterData(it) }
                return false
            }

            // Submit adds nothing, since the list is already filtered while typing.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
    }

    // The toolbar up arrow goes through the same path as the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this)[SearchUnitViewModel::class.java]
        binding.viewModel = viewModel
        // All extras must be set before initData, which pushes unitDataList to the adapter. A
        // missing IS_ADMIN_PAGE extra falls back to false.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.isAdminPage = intent.getBooleanExtra("IS_ADMIN_PAGE", false)
        viewModel.unitDataList = intent.getParcelableArrayListExtra("UNIT_DATA_LIST")
        viewModel.initData()
    }

    // On the admin page the unit opens in UnitDetailActivity together with the user data, and this
    // screen stays on the back stack. Otherwise the unit is sent back under the UNIT_DATA key with
    // RESULT_OK and this screen closes.
    fun selectedUnit(unitData: UnitData) {
        if (viewModel.isAdminPage) {
            val intent = Intent(this, UnitDetailActivity::class.java).apply {
                putExtra("USER_DATA", viewModel.userData)
                putExtra("UNIT_DATA", unitData)
                startActivity(this)
            }
        } else {
            val intent = Intent().apply {
                putExtra("UNIT_DATA", unitData)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
