/*
 * Shows a paged, filterable list of checkpoints for the unit passed in the launching intent.
 * onCreate inflates the data-binding layout, then initVM gets the view model, hands it the unit
 * and starts its first load. A scroll listener on the RecyclerView asks the view model for more
 * pages. Three buttons flip the view model's filter flags and call filterData again.
 */
package com.lanratra.jagaronda.ui.checkpoint

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityCheckPointBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.utils.PaginationScrollListener

class CheckPointActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initVM runs, because initVM writes binding.viewModel and
     * binding.lifecycleOwner.
     */
    private lateinit var binding : ActivityCheckPointBinding
    private lateinit var viewModel : CheckPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call both sets the content view and returns the generated binding, so initVM must
        // come after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point)

        initVM()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The same layout manager goes to the scroll listener, which reads scroll positions from
        // it.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : PaginationScrollListener(linearLayoutManager){
            // No further page exists once the pagination cursor is gone
            override fun isLastPage(): Boolean = viewModel.checkPointLastVisibility == null

            // While the first load or a page load is running, this stays true, so no second
            // loadMore starts.
            override fun isLoading(): Boolean = viewModel.isLoading || viewModel.isLoadMore

            override fun loadMoreItems() {
                viewModel.loadMore()
            }
        })

        findViewById<Button>(R.id.btn_filter).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Flipping the main filter also sets both sub-flags back to true. For example,
                // isPassBy=false becomes true before filterData runs.
                viewModel.isFilter = !viewModel.isFilter
                viewModel.isPassBy = true
                viewModel.isWayPoint = true
                viewModel.filterData()
            }
        })

        findViewById<Button>(R.id.btn_pass_by).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // filterData reads the flags, so each flag is changed before the call.
                viewModel.isWayPoint = !viewModel.isWayPoint
                viewModel.filterData()
            }
        })

        findViewById<Button>(R.id.btn_way_point).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                viewModel.isPassBy = !viewModel.isPassBy
                viewModel.filterData()
            }
        })

    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true tells the toolbar that the up arrow enabled in onCreate was handled here.
        onBackPressed()
        return true
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(CheckPointViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // getParcelableExtra gives null when no "UNIT_DATA" extra is present. It is set before
        // initData so that initData can read it.
        viewModel.unitData = intent.getParcelableExtra<UnitData>("UNIT_DATA")
        viewModel.initData()
    }
}
