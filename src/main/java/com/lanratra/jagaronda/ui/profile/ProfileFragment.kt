/*
 * Shows the user's profile menu and sends each button to another activity, passing the user,
 * property and unit data held in ProfileViewModel as intent extras. That data is loaded from
 * fragment arguments in getIntentData. The host can replace the selected property and unit through
 * updateSelectedPropertyUnit. Data comes back from UserInformationActivity and MyPropertyActivity
 * through onActivityResult, which updates the view model and passes the change on to MainActivity.
 * Loading and navigation events from the view model are observed once the activity is created, and
 * a LOGIN_ACTIVITY event clears the property/unit preferences and returns to the login screen.
 */
package com.lanratra.jagaronda.ui.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.FragmentProfileBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MyPropertyData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactActivity
import com.lanratra.jagaronda.ui.eula.EulaActivity
import com.lanratra.jagaronda.ui.login.LoginActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.myfamily.MyFamilyActivity
import com.lanratra.jagaronda.ui.myintercom.MyIntercomActivity
import com.lanratra.jagaronda.ui.myproperty.MyPropertyActivity
import com.lanratra.jagaronda.ui.myqrcode.MyQRCodeActivity
import com.lanratra.jagaronda.ui.notifications.NotificationsActivity
import com.lanratra.jagaronda.ui.subscriptionplan.SubscriptionPlanActivity
import com.lanratra.jagaronda.ui.transactionhistory.TransactionHistoryActivity
import com.lanratra.jagaronda.ui.userinformation.UserInformationActivity
import com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryActivity
import com.lanratra.jagaronda.utils.fromHtml

class ProfileFragment : Fragment() {

    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: FragmentProfileBinding

    companion object {
        /**
         * Name of the shared preferences file that the logout path clears completely; mode 0
         * passed with it is MODE_PRIVATE.
         */
        const val PREFS_FILENAME = "com.lanratra.jagaronda.propertyunit.pref"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes; it must exist before onCreateView, which writes arguments into
        // it.
        viewModel = ViewModelProviders
            .of(this, ViewModelFactory())
            .get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Lets LiveData used in the layout's binding expressions refresh the views while this
        // fragment is alive.
        binding.lifecycleOwner = this

        // Runs on every view creation, so a recreated view re-reads the original arguments into
        // the view model.
        getIntentData()

        binding.rlHeader.setOnClickListener {
            val intent = Intent(context, UserInformationActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            // The request code comes from an integer resource, and onActivityResult compares
            // against the same resource to recognise the reply.
            startActivityForResult(intent, resources.getInteger(R.integer.USER_INFORMATION))
        }

        binding.btnQr.setOnClickListener {
            val intent = Intent(context, MyQRCodeActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            startActivity(intent)
        }

        binding.btnNotification.setOnClickListener {
            val intent = Intent(context, NotificationsActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putParcelableArrayListExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList)
            startActivity(intent)
        }

        binding.btnProperty.setOnClickListener {
            val intent = Intent(context, MyPropertyActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList)
            intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
            // Started for a result so a changed property/unit selection or updated lists can be
            // handed back to this fragment and MainActivity.
            startActivityForResult(intent, resources.getInteger(R.integer.MY_PROPERTY))
        }

        binding.btnEmergencyContact.setOnClickListener {
            val intent = Intent(context, EmergencyContactActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            startActivity(intent)
        }

        binding.btnFamily.setOnClickListener {
            // Allowed only when a unit is selected, it is not "PENDING" and assignedTo is set.
            // With no unit selected, status is null (not "PENDING") but assignedTo is also null,
            // so the pending dialog is shown. The same gate guards the next three buttons.
            if (viewModel.unitData?.status != "PENDING" && viewModel.unitData?.assignedTo != null) {
                val intent = Intent(context, MyFamilyActivity::class.java)
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                startActivity(intent)
            } else {
                showPendingMessage()
            }
        }

        binding.btnSubscription.setOnClickListener {
            if (viewModel.unitData?.status != "PENDING" && viewModel.unitData?.assignedTo != null) {
                val intent = Intent(context, SubscriptionPlanActivity::class.java)
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                startActivity(intent)
            } else {
                showPendingMessage()
            }
        }

        binding.btnIntercom.setOnClickListener {
            if (viewModel.unitData?.status != "PENDING" && viewModel.unitData?.assignedTo != null) {
                val intent = Intent(context, MyIntercomActivity::class.java)
                // Unlike the other gated screens, intercom receives only the unit.
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                startActivity(intent)
            } else {
                showPendingMessage()
            }
        }

        binding.btnVisitorHistory.setOnClickListener {
            if (viewModel.unitData?.status != "PENDING" && viewModel.unitData?.assignedTo != null) {
                val intent = Intent(context, VisitorHistoryActivity::class.java)
                intent.putExtra("USER_DATA", viewModel.userData)
                intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
                intent.putExtra("UNIT_DATA", viewModel.unitData)
                startActivity(intent)
            } else {
                showPendingMessage()
            }
        }

        binding.btnEula.setOnClickListener {
            val intent = Intent(context, EulaActivity::class.java)
            startActivity(intent)
        }

        binding.btnTransactionHistory.setOnClickListener {
            val intent = Intent(context, TransactionHistoryActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            startActivity(intent)
        }

        binding.btnLogout.setOnClickListener {
            // The screen change after logout is handled only by the navigateTo observer, which
            // reacts to R.integer.LOGIN_ACTIVITY.
            viewModel.logout()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.isLoading().removeObservers(this)
        viewModel.navigateTo.removeObservers(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any other request code, or a cancelled result, is ignored here and only passed to super.
        if (requestCode == resources.getInteger(R.integer.USER_INFORMATION) && resultCode == Activity.RESULT_OK) {
            val userData = intent?.getParcelableExtra<UserData>("USER_DATA")
            if (userData != null) {
                // Replaces the user, then reruns initData so values built from the user are
                // rebuilt, then tells the host activity.
                viewModel.userData = userData
                viewModel.initData()
                (context as? MainActivity)?.updateUserData(userData)
            }
        } else if (requestCode == resources.getInteger(R.integer.MY_PROPERTY) && resultCode == Activity.RESULT_OK)
        {
            val myPropertyData = intent?.getParcelableExtra<MyPropertyData>("MY_PROPERTY_DATA")
            val propertyDataList = intent?.getParcelableArrayListExtra<PropertyData>("PROPERTY_DATA_LIST")
            val unitDataList = intent?.getParcelableArrayListExtra<UnitData>("UNIT_DATA_LIST")
            // The lists are forwarded only when both came back, so the host never receives a
            // property list without its matching unit list.
            if (propertyDataList != null && unitDataList != null) {
                (context as? MainActivity)?.updatePropertyUnitList(propertyDataList, unitDataList)
            }
            if (myPropertyData != null) {
                // The host is told the new selection by propertyId and unitId only.
                viewModel.selectedUnitData = myPropertyData
                (context as? MainActivity)?.updateSelectedUnit(myPropertyData.propertyId, myPropertyData.unitId)
            }
        }


        // Called after the local handling for every request code, so any other handling of the
        // result still runs.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set here rather than in onCreateView; by now getIntentData has filled the view model, so
        // the first binding pass sees loaded data.
        binding.viewModel = viewModel

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; null
        // values are skipped and loading is shown by the host activity.
        viewModel.isLoading().observe(viewLifecycleOwner, Observer {
            it?.let {
                (context as? MainActivity)?.showLoading(it)
            }
        })

        viewModel.navigateTo.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Compares with the resource id R.integer.LOGIN_ACTIVITY itself, not its integer
                // value, so the view model must post that id.
                if (it == R.integer.LOGIN_ACTIVITY) {

                    // Removes every key in the property/unit preferences file; apply writes
                    // asynchronously.
                    activity?.getSharedPreferences(PREFS_FILENAME, 0)?.edit()?.clear()?.apply()

                    val intent = Intent(context, LoginActivity::class.java)
                    // The host activity is then finished (when it is a MainActivity), so Back does
                    // not lead back to the profile.
                    startActivity(intent)
                    (context as? MainActivity)?.finish()
                }
            }
        })
    }

    /**
     * Delegates to the view model; paired with removeObserve, which the host calls to stop it.
     */
    fun observeNotification() {
        viewModel.observeNotification()
    }

    fun removeObserve() {
        viewModel.removeObserver()
    }

    /**
     * Read at click time by the gated buttons, so a change here takes effect on the next tap
     * without rebuilding the view.
     */
    fun updateSelectedPropertyUnit(propertyData: PropertyData?, unitData: UnitData?) {
        viewModel.propertyData = propertyData
        viewModel.unitData = unitData
    }

    private fun getIntentData() {
        // userData is set even when the argument is missing. The lists are replaced only when
        // present, so otherwise the view model keeps its existing lists.
        viewModel.userData = arguments?.getParcelable<UserData>("USER_DATA")
        arguments?.getParcelableArrayList<PropertyData>("PROPERTY_DATA_LIST")
            ?.let { viewModel.propertyDataList = it }
        arguments?.getParcelableArrayList<UnitData>("UNIT_DATA_LIST")
            ?.let { viewModel.unitDataList = it }
        // The label template is stored before initData runs, so initData can use it.
        viewModel.numberOfProperty = getString(R.string.number_of_properties)
        viewModel.initData()
    }

    private fun showPendingMessage() {
        var message = getString(R.string.unit_under_pending)
        // Fills the "%@" placeholder in the resource text with "houseNumber, street", or with
        // nothing when no unit is selected.
        message = message.replace("%@", viewModel.unitData?.let { it.houseNumber + ", " + it.street } ?: "")
        // Only the OK button dismisses the dialog; fromHtml renders markup contained in the
        // resource text.
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message.fromHtml())
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        builder.setTitle(getString(R.string.alert))
        val dialog = builder.create()
        // Taps outside the dialog do not close it, so the message has to be acknowledged or
        // dismissed with Back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
