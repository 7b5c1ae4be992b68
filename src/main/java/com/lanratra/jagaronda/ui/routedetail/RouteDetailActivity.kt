/*
 * Shows one route's details by passing the route from the intent to the view model. The view model
 * then fills the bound title and check-point adapter. The activity adds only the toolbar and a
 * vertical layout manager for the list.
 */
package com.lanratra.jagaronda.ui.routedetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityRouteDetailBinding

class RouteDetailActivity : AppCompatActivity()
{
	lateinit var binding: ActivityRouteDetailBinding
	lateinit var viewModel: RouteDetailViewModel

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_route_detail)
		// Runs before the toolbar and list setup; it fills the view model from the intent straight
		// away.
		this.initVM()

		setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
		this.supportActionBar?.setDisplayShowTitleEnabled(false)
		this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// A vertical list in normal order, not reversed.
		findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
			LinearLayoutManager(this, RecyclerView.VERTICAL, false)
	}

	override fun onSupportNavigateUp(): Boolean
	{
		onBackPressed()
		return true
	}

	private fun initVM()
	{
		viewModel = ViewModelProviders.of(this).get(RouteDetailViewModel::class.java)
		binding.viewModel = viewModel
		// Needed so the bound views observe the title LiveData and refresh when initData posts to
		// it.
		binding.lifecycleOwner = this

		viewModel.apply {

			// Null when the extra is absent, in which case initData leaves the title and list
			// empty.
			routeData = intent.getParcelableExtra("ROUTE_DATA")

			initData()
		}
	}
}
