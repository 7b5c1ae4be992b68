/*
 * Shows one user's transaction history in a vertical list, fetching more pages from the view model
 * as the list scrolls, and opens an alert dialog for each error the view model reports. onCreate
 * sets up the data binding layout first, then initVM gets the view model, wires the binding and
 * error observer, passes in the user from the intent and starts the first fetch. Only after that
 * are the toolbar and RecyclerView set up. The scroll listener asks the view model whether a fetch
 * is running and whether a next-page cursor exists.
 */
package com.lanratra.jagaronda.ui.transactionhistory

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityTransactionHistoryBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.utils.PaginationScrollListener

class TransactionHistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTransactionHistoryBinding
    private lateinit var viewModel: TransactionHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before initVM, which writes binding.viewModel and
        // binding.lifecycleOwner.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history)
        initVM()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager

        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                viewModel.loadMore()
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoading
            }

            override fun isLastPage(): Boolean {
                // A null cursor means no further page, so no load is requested; it is also null
                // until the first fetch returns.
                return viewModel.lastVisibility == null
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.errorMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(TransactionHistoryViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout, such as loadingVisibility, would
        // not refresh the views.
        binding.lifecycleOwner = this

        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                showMessage(it)
            }
        })
        // Must come before initData, which reads userData?.id; a missing extra leads to the
        // generic error dialog instead of a fetch.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // Picks the body text in order: the string resource in message, then the exception's
        // localized text, then the generic fallback string.
        val message: String? =
            if (messageData.message != null) getString(messageData.message)
            else if (messageData.error != null) messageData.error.localizedMessage
            else getString(R.string.something_wrong)

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        // The dialog gets a title only when a title resource is given.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }
        val alert = builder.create()
        alert.show()
    }
}
