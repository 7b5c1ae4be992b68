/*
 * Lists notifications page by page and reacts to them. The activity passes the user and property
 * list from its intent to the view model and loads the first page through initData. A scroll
 * listener then asks the view model for more pages until no further page key remains. Errors
 * arrive through showErrorMessage and appear as a modal dialog. The public methods open the detail
 * screen for an emergency, a visitor arrival or a notice, each carrying the tapped notification.
 */
package com.lanratra.jagaronda.ui.notifications

import android.content.Intent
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
import com.lanratra.jagaronda.databinding.ActivityNotificationsBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailActivity
import com.lanratra.jagaronda.ui.emergencyalert.EmergencyAlertActivity
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalActivity
import com.lanratra.jagaronda.utils.PaginationScrollListener

class NotificationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var viewModel: NotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        initVM()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        // Paging only asks for more items while the view model reports that it is not loading and
        // a page key still exists. This prevents duplicate or pointless requests.
        recyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {

            override fun loadMoreItems() {
                viewModel.loadMore()
            }

            override fun isLastPage(): Boolean {
                // A null lastVisibility is treated as proof that the final page has already been
                // fetched.
                return viewModel.lastVisibility == null
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoading
            }

        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches every observer this activity registered on the error LiveData.
        viewModel.showErrorMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(NotificationsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // A null value is skipped, so observing a cleared message shows no dialog.
        viewModel.showErrorMessage.observe(this, Observer { messageData ->
            if (messageData != null) {
                showMessage(messageData)
            }
        })
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        // Both extras are assigned before initData, so the first load and the later property
        // lookups can use them.
        viewModel.propertyDataList =
                intent.getParcelableArrayListExtra<PropertyData>("PROPERTY_DATA_LIST")
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // The dialog text comes from the message resource if there is one, otherwise from the
        // error's localized text, otherwise from a generic fallback string.
        val message = when {
            messageData.message != null -> getString(messageData.message!!)
            messageData.error != null -> messageData.error?.localizedMessage
            else -> getString(R.string.something_wrong)
        }
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(getString(R.string.ok), { dialog, whichButton ->
            dialog.dismiss()
        })
        if (messageData.titleRes != null) {
            alertDialogBuilder.setTitle(getString(messageData.titleRes!!))
        }
        val alertDialog = alertDialogBuilder.create()
        // Touching outside the dialog does not dismiss it, so the user has to press OK.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    fun updateNotificationStatus(notificationData: NotificationData) {
        // The true argument is passed as the new status for this notification.
        viewModel.updateNotificationStatus(notificationData, true)
    }

    fun intentToEmergency(notificationData: NotificationData) {
        val intent = Intent(this, EmergencyAlertActivity::class.java)
        // Picks the first property whose id matches the notification's propertyId. If no property
        // matches, or the list is null, the extra is sent as null.
        intent.putExtra("PROPERTY_DATA", viewModel.propertyDataList?.firstOrNull {
            it.propertyId == notificationData.propertyId
        })
        intent.putExtra("NOTIFICATION_DATA", notificationData)
        startActivity(intent)
    }

    fun intentToVisitorArrival(notificationData: NotificationData) {
        val intent = Intent(this, VisitorArrivalActivity::class.java)
        intent.putExtra("USER_DATA", viewModel.userData)
        intent.putExtra("PROPERTY_DATA", viewModel.propertyDataList?.firstOrNull {
            it.propertyId == notificationData.propertyId
        })
        intent.putExtra("NOTIFICATION_DATA", notificationData)
        startActivity(intent)
    }

    fun intentToNotice(notificationData: NotificationData) {
        val intent = Intent(this, CommunityDetailActivity::class.java)
        // Notices only carry the notification, with no user or property attached.
        intent.putExtra("NOTIFICATION_DATA", notificationData)
        startActivity(intent)
    }
}
