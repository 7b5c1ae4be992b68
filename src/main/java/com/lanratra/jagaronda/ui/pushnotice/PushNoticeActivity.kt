/*
 * Shows a property's notices in a paged vertical list and lets the user start an editor for a new
 * notice. User and property data come from the launching intent, are handed to the view model, and
 * its initial load is started before the list and button are wired up. Scrolling near the end
 * calls the view model's loadMore, stopped by its loading flag and its page cursor. The floating
 * button passes the view model's user, property and unit data on to the editor.
 */
package com.lanratra.jagaronda.ui.pushnotice

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityPushNoticeBinding
import com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailActivity
import com.lanratra.jagaronda.utils.PaginationScrollListener

class PushNoticeActivity : AppCompatActivity() {

    lateinit var binding: ActivityPushNoticeBinding
    lateinit var viewModel: PushNoticeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before initVM because initVM assigns the view model and lifecycle
        // owner into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_notice)
        initVM()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                // A null cursor counts as the last page, which holds both before the first page
                // arrives and after a page comes back without a cursor.
                return viewModel.lastVisibility == null
            }
            override fun isLoading(): Boolean {
                return viewModel.isLoading
            }
            override fun loadMoreItems() {
                viewModel.loadMore()
            }
        })

        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@PushNoticeActivity, EditNoticeDetailActivity::class.java)
                // The unit list is the one the view model's unit fetch stored, so it can still be
                // null if that fetch has not finished or returned nothing.
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
                intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
                intent.putExtra("STATUS", "NEW")
                // Shared-element transitions need API 21, so older devices start the editor
                // without the animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val addBtn = findViewById<FloatingActionButton>(R.id.fab)
                    // The button is paired with the name "BUTTON", and the animation links it only
                    // to a view in the editor carrying that same transition name.
                    val pair = Pair.create<View, String>(addBtn, "BUTTON")
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@PushNoticeActivity, pair)
                    startActivity(intent, options.toBundle())
                } else {
                    startActivity(intent)
                }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow acts like back and returns to whichever screen opened this one.
        onBackPressed()
        return true
    }

    private fun initVM() {
        // The same view model instance survives configuration changes, so the intent data is
        // reassigned and initData runs again on each onCreate.
        viewModel = ViewModelProviders.of(this).get(PushNoticeViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.initData()
    }
}
