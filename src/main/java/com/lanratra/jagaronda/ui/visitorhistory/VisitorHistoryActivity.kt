/*
 * Shows a month-by-month, paged list of visitors for the user, property and unit passed in the
 * launching intent. Those three extras are copied into VisitorHistoryViewModel before its initData
 * runs. After that, scrolling, the arrow buttons and the month picker only call into the view
 * model. Messages the view model posts to showMessage are shown as alert dialogs.
 */
package com.lanratra.jagaronda.ui.visitorhistory

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityVisitorHistoryBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.VisitorData
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalActivity
import com.lanratra.jagaronda.utils.PaginationScrollListener
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

class VisitorHistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVisitorHistoryBinding
    private lateinit var viewModel: VisitorHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, because initVM attaches the view model and
        // lifecycle owner to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_history)
        initVM()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) //show back button
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = mLayoutManager
        // Paging state is read from the view model on each check. The last page is reported once
        // lastVisibility is null, and the listener is told it is busy while isLoading is set.
        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : PaginationScrollListener(mLayoutManager) {
            override fun isLastPage(): Boolean =
                viewModel.lastVisibility == null

            override fun isLoading(): Boolean =
                viewModel.isLoading

            override fun loadMoreItems() {
                viewModel.loadMore()
            }
        })

        findViewById<ImageButton>(R.id.btn_up).setOnClickListener {
            // Up passes -1 and down passes +1 to the view model's arrow handler.
            viewModel.changeMonthByArrow(-1)
        }

        findViewById<ImageButton>(R.id.btn_down).setOnClickListener {
            viewModel.changeMonthByArrow(1)
        }

        findViewById<RelativeLayout>(R.id.rl_calender).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The picker offers years from 2010 to the current calendar year. It opens on the
                // year and month held in the view model's calendar c.
                val min = 2010
                val now = Calendar.getInstance()

                val max = now.get(Calendar.YEAR)
                MonthPickerDialog.Builder(this@VisitorHistoryActivity, object : MonthPickerDialog.OnDateSetListener{
                    override fun onDateSet(selectedMonth: Int, selectedYear: Int) {
                        viewModel.changeMonthAndYear(selectedMonth, selectedYear)
                    }
                }, viewModel.c[Calendar.YEAR], viewModel.c[Calendar.MONTH])
                        .setYearRange(min,max)
                        .build()
                        .show()
            }

        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // your code to close the activity
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity's observers from showMessage so no dialog is built for a
        // destroyed activity.
        viewModel.showMessage.removeObservers(this)
    }

    /**
     * Forwards the same user, property and unit extras to the arrival screen, plus the chosen
     * visitor, which may be null. FLAG_ACTIVITY_NEW_TASK is set on the intent.
     */
    fun intentToVisitorArrival(visitor: VisitorData?) {
        val intent = Intent(this, VisitorArrivalActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("USER_DATA", viewModel.userData)
        intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
        intent.putExtra("UNIT_DATA", viewModel.unitData)
        intent.putExtra("VISITOR_DATA", visitor)
        startActivity(intent)
    }

    private fun initVM() {
        // The view model is scoped to this activity, so it is kept across configuration changes.
        viewModel = ViewModelProviders.of(this).get(VisitorHistoryViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Null values on showMessage are ignored, so only real messages open a dialog.
        viewModel.showMessage.observe(this, Observer<MessageData> {
            if (it != null) {
                showMessage(it)
            }
        })

        // The extras are assigned before initData is called, so initData sees them set; keep this
        // order.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.initData()
    }

    private fun showMessage(it: MessageData) {
        // The text comes from the message resource first, then the error's localized message, and
        // otherwise a generic fallback string.
        val message = if (it.message != null) {
            getString(it.message)
        } else if (it.error != null) {
            it.error.localizedMessage
        } else {
            getString(R.string.something_wrong)
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok), DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
        // A title is set only when the message carries a title resource.
        if (it.titleRes != null) {
            builder.setTitle(getString(it.titleRes))
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
}
