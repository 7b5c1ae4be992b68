/*
 * Shows the visitor arrival screen, with its layout data-bound to a VisitorArrivalViewModel. On
 * creation the activity copies the parcelable extras from the launching intent into the view model
 * and then calls initData, so those fields are set before the view model loads anything. It
 * observes two LiveData streams: isLoading shows or hides a single reused progress dialog, and
 * showMessage opens an alert. The buttons forward the property to the contact list, report the
 * visitor through the view model, or close the screen.
 */
package com.lanratra.jagaronda.ui.visitorarrival

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityVisitorArrivalBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.model.VisitorData
import com.lanratra.jagaronda.ui.contactlist.ContactListActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog

class VisitorArrivalActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVisitorArrivalBinding
    /**
     * Created lazily on the first loading signal and kept for reuse, so repeated loading cycles
     * show the same dialog.
     */
    private var progressDialog: AlertDialog? = null

    private lateinit var viewModel: VisitorArrivalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_arrival)

        initVM()

        findViewById<Button>(R.id.btn_call).setOnClickListener {
            val intent = Intent(this, ContactListActivity::class.java)
            // The cast keeps the Parcelable overload of putExtra; a null propertyData is passed on
            // as a null extra.
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData as Parcelable?)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_report).setOnClickListener {
            viewModel.reportVisitor()
        }

        findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-visible progress dialog from outliving the activity's
        // window.
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.showMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this)
            .get(VisitorArrivalViewModel::class.java)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        viewModel.isLoading.observe(this, Observer { isLoading ->
            if (isLoading != null) {
                if (isLoading) {
                    // Only the first true value creates the dialog; later ones reuse it.
                    if (progressDialog == null) progressDialog = createProgressDialog(this)
                    // The isShowing check stops a second true value from showing the dialog again
                    // while it is already up.
                    if (progressDialog != null && !progressDialog!!.isShowing) progressDialog!!.show()
                } else {
                    progressDialog?.dismiss()
                }
            }
        })

        viewModel.showMessage.observe(this, Observer { messageData ->
            if (messageData != null) {
                showMessage(messageData)
            }
        })

        viewModel.userData = intent.getParcelableExtra<UserData>("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra<PropertyData>("PROPERTY_DATA")
        viewModel.unitData = intent.getParcelableExtra<UnitData>("UNIT_DATA")
        viewModel.notificationData = intent.getParcelableExtra<NotificationData>("NOTIFICATION_DATA")
        // All five extras are assigned before initData runs, so initData sees them; a missing
        // extra leaves its field null.
        viewModel.visitorData = intent.getParcelableExtra<VisitorData>("VISITOR_DATA")
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData) {
        // The text is chosen in order: the message string resource if set, otherwise the error's
        // localized message, otherwise the generic something_wrong string.
        val message = messageData.message?.let { getString(it) }
            ?: if (messageData.error != null) messageData.error?.localizedMessage
            else getString(R.string.something_wrong)

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        // A title is set only when titleRes is present; otherwise the alert shows just the message
        // and the OK button.
        messageData.titleRes?.let {
            builder.setTitle(getString(it))
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
