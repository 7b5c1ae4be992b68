/*
 * Lets the user pick a property from a list passed in through the PROPERTY_DATA_LIST intent extra,
 * filtering it as the search text changes. The ViewModel receives that list and is initialised
 * before the toolbar and search view are set up. Each query change is forwarded to filterData, and
 * selectedProperty returns the chosen id to the caller as the PROPERTY_ID extra with RESULT_OK,
 * then closes the screen.
 */
package com.lanratra.jagaronda.ui.searchproperty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivitySearchPropertyBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.utils.extension.hideKeyboard

import kotlinx.android.synthetic.main.activity_search_property.*

class SearchPropertyActivity : AppCompatActivity() {

    private lateinit var viewModel: SearchPropertyViewModel
    private lateinit var binding: ActivitySearchPropertyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_property)
        initVM()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Shows the search field already expanded but without focus, and makes its hint and typed
        // text white.
        search.isActivated = true
        search.onActionViewExpanded()
        search.isIconified = false
        search.clearFocus()
        search.findViewById<EditText>(R.id.search_src_text).apply {
            setHintTextColor(ContextCompat.getColor(this@SearchPropertyActivity, android.R.color.white))
            setTextColor(ContextCompat.getColor(this@SearchPropertyActivity, android.R.color.white))
        }

        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filtering runs on every keystroke rather than on submit, and a null text is ignored.
            // Returning false leaves the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { filter -> viewModel.filterData(filter) }
                return false
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Hides the soft keyboard as the screen is left, whether by the back key or by the toolbar up
    // arrow, which routes here.
    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(SearchPropertyViewModel::class.java)
        binding.viewModel = viewModel
        // The list from the launching intent is handed to the ViewModel before initData is called.
        viewModel.setPropertyDataList(intent.getParcelableArrayListExtra("PROPERTY_DATA_LIST"))
        viewModel.initData()
    }

    fun selectedProperty(propertyId : String) {
        val intent = Intent()
        intent.putExtra("PROPERTY_ID", propertyId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
