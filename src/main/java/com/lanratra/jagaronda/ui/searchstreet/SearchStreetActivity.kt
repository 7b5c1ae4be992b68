/*
 * Shows a searchable list of street names and acts on the one the user picks. onCreate binds the
 * layout, then initVM copies the launching intent's extras into the view model before the toolbar,
 * search field and list are set up. Each change to the query text is passed to the view model's
 * filterData. When selectedStreet is called, an admin launch opens the unit search with that
 * street's units. Any other launch returns the street to the caller as a result and closes.
 */
package com.lanratra.jagaronda.ui.searchstreet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivitySearchStreetBinding
import com.lanratra.jagaronda.ui.searchunit.SearchUnitActivity
import com.lanratra.jagaronda.utils.extension.hideKeyboard

class SearchStreetActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchStreetBinding
    private lateinit var viewModel: SearchStreetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_street)

        // initVM has to run before the query listener is attached, because onQueryTextChange reads
        // the lateinit viewModel, which would throw if it were still unset.
        initVM()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val search = findViewById<SearchView>(R.id.search)
        // These calls open the search field from the start and then clear its focus, so the field
        // shows but does not hold input focus.
        search.isActivated = true
        search.onActionViewExpanded()
        search.isIconified = false
        search.clearFocus()

        // The hint and the typed text are turned white by reaching the SearchView's inner EditText
        // through its support library id.
        val searchText = search.findViewById<EditText>(R.id.search_src_text)
        searchText.setHintTextColor(ContextCompat.getColor(this, android.R.color.white))
        searchText.setTextColor(ContextCompat.getColor(this, android.R.color.white))

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(filter: String?): Boolean {
                // A null query is ignored, and an empty one makes filterData reload the full list.
                filter?.let {
                    viewModel.filterData(it)
                }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(SearchStreetViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.userData =
            intent.getParcelableExtra("USER_DATA")

        viewModel.propertyData =
            intent.getParcelableExtra("PROPERTY_DATA")

        viewModel.isAdminPage =
            intent.getBooleanExtra("IS_ADMIN_PAGE", false)

        viewModel.streetList =
            intent.getStringArrayListExtra("STREET_LIST")

        viewModel.initData()
    }

    /**
     * This receives the chosen street name. On the admin path this activity stays open beneath the
     * unit search. Otherwise it finishes with RESULT_OK and puts the name under the STREET extra.
     */
    fun selectedStreet(street : String) {
        if (viewModel.isAdminPage) {
            // Only units whose street matches exactly are kept. For example, units on streets A, B
            // and A with A chosen give a two-item list.
            val unitDataList =
                viewModel.unitDataList.filter { it.street == street }
                    .toCollection(ArrayList())

            val intent = Intent(this, SearchUnitActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("UNIT_DATA_LIST", unitDataList)
            intent.putExtra("IS_ADMIN_PAGE", true)
            startActivity(intent)
        } else {
            val intent = Intent()
            intent.putExtra("STREET", street)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
