/*
 * Runs the home screen, where the user pages through their property units, raises an emergency
 * alert or opens a property's contact list. getIntentData copies the fragment arguments and a
 * shared-preferences handle into HomeViewModel and calls initData. onActivityCreated then binds
 * the view model to the layout and observes its LiveData for the pager position, unit changes and
 * banners. Both action buttons check the selected unit's status first and show a dialog instead of
 * acting when it is NEW, EXPIRED, PENDING or null. The host activity can push new data through
 * updatePropertyDataList and updateUserData, and each of them runs initData again.
 */
package com.lanratra.jagaronda.ui.home

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.FragmentHomeBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.BannerData
import com.lanratra.jagaronda.model.EmergencyData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.alertcomplete.AlertCompleteActivity
import com.lanratra.jagaronda.ui.alertcountdown.AlertCountDownActivity
import com.lanratra.jagaronda.ui.contactlist.ContactListActivity
import com.lanratra.jagaronda.ui.main.MainActivity
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity
import com.lanratra.jagaronda.utils.fromHtml

class HomeFragment : Fragment() {

    private lateinit var binding : FragmentHomeBinding
    private lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the view model already exists when onCreateView calls
        // getIntentData, which writes into it.
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater,R.layout.fragment_home, container, false)
        // Lets LiveData expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        getIntentData()

        binding.btnEmergency.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val status = viewModel.selectedUnitData?.status
                // A null status is handled like PENDING. Any other status string skips this block
                // and goes on to the permission check.
                when (status) {
                    "NEW" -> {
                        showMessage(MessageData(R.string.alert, R.string.unit_under_new, null), "NEW")
                        return
                    }
                    "EXPIRED" -> {
                        showMessage(MessageData(R.string.alert, R.string.unit_under_expired, null), "EXPIRED")
                        return
                    }
                    "PENDING", null -> {
                        showMessage(MessageData(R.string.alert, R.string.unit_under_pending, null), "PENDING")
                        return
                    }
                }

                // Without fine location permission, the request is left to the host, so the
                // context must be a MainActivity here.
                if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    (context as MainActivity).showLocationRequestMsg()
                }
                else {
                    val intent = Intent(context, AlertCountDownActivity::class.java)
                    intent.putExtra("USER_DATA", viewModel.userData)
                    intent.putExtra("PROPERTY_DATA", viewModel.selectedPropertyData)
                    intent.putExtra("UNIT_DATA", viewModel.selectedUnitData)
                    // On API 21 and later, the current page's view and the header controls are
                    // paired with transition names for a scene transition. Older releases start
                    // the countdown screen without one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context as MainActivity,
                            Pair.create(viewModel.adapter?.views?.get(binding.pager.currentItem) as View, "PROPERTY_IMAGE"),
                            Pair.create(binding.btnEmergency as View, "CIRCLE_VIEW"),
                            Pair.create(binding.btnCall as View, "BUTTON"),
                            Pair.create(binding.tvProperty as View, "PROPERTY_NAME"),
                            Pair.create(binding.tvUnit as View, "UNIT_TITLE"),
                            Pair.create(binding.overlay, "OVERLAY")
                        ).toBundle()
                        startActivity(intent, bundle)
                    }
                    else {
                        startActivity(intent)
                    }
                }
            }
        })

        binding.btnArrowLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Passes the index one below the current page, for example -1 from page 0. Any
                // bounds handling happens inside goToPreviousUnit.
                viewModel.goToPreviousUnit(binding.pager.currentItem - 1)
            }
        })

        binding.btnArrowRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewModel.goToNextUnit(binding.pager.currentItem + 1)
            }
        })

        binding.btnCall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val status = viewModel.selectedUnitData?.status
                when (status) {
                    "NEW" -> {
                        showMessage(MessageData(R.string.alert, R.string.unit_under_new, null), "NEW")
                        return
                    }
                    "EXPIRED" -> {
                        showMessage(MessageData(R.string.alert, R.string.unit_under_expired, null), "EXPIRED")
                        return
                    }
                    "PENDING", null -> {
                        showMessage(MessageData(R.string.alert, R.string.unit_under_pending, null), "PENDING")
                        return
                    }
                }

                var data: PropertyData
                // Linear search for the property whose propertyId equals selectedProperty. Only
                // the first match opens the contact list, and nothing happens when none matches.
                for (propertyData in viewModel.propertyDataList) {
                    data = propertyData
                    if (data.propertyId == viewModel.selectedProperty) {
                        val intent = Intent(activity, ContactListActivity::class.java)
                        intent.putExtra("PROPERTY_DATA", data)
                        startActivity(intent)
                        break
                    }
                }
            }
        })

        // The listener belongs to the view model, so swiping the pager updates the selection it
        // keeps.
        binding.pager.addOnPageChangeListener(viewModel.pageChangeListener)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only the observers registered with the fragment itself as owner from these three
        // LiveData.
        viewModel.pagerCurrentItem.removeObservers(this)
        viewModel.updateUnitChanges.removeObservers(this)
        viewModel.updateBanner.removeObservers(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigned here, after getIntentData and initData have filled the view model, so the first
        // binding pass sees loaded data.
        binding.viewModel = viewModel

        viewModel.pagerCurrentItem.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer != null) {
                    // Lets the view model move the pager; null values are ignored.
                    binding.pager.setCurrentItem(integer)
                }
            }
        })

        viewModel.updateUnitChanges.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                if (b != null) {
                    (context as? MainActivity)?.updateSelectedUnit(viewModel.selectedProperty, viewModel.selectedUnit)
                    // A null selectedUnitData gives a null status (not "PENDING") and a null
                    // assignedTo, so it reaches the PENDING dialog. An assigned unit with a status
                    // other than NEW, EXPIRED or PENDING shows no dialog.
                    if (viewModel.selectedUnitData?.status != "PENDING" && viewModel.selectedUnitData?.assignedTo != null) {
                        if (viewModel.selectedUnitData?.status == "NEW") {
                            showMessage(MessageData(R.string.alert, R.string.unit_under_new, null), "NEW")
                        }
                        else if (viewModel.selectedUnitData?.status == "EXPIRED") {
                            showMessage(MessageData(R.string.alert, R.string.unit_under_expired, null), "EXPIRED")
                        }
                    }
                    else {
                        showMessage(MessageData(R.string.alert, R.string.unit_under_pending, null), "PENDING")
                    }
                }
            }
        })

        viewModel.updateBanner.observe(viewLifecycleOwner, object : Observer<BannerData> {
            override fun onChanged(data: BannerData) {
                // Each banner emission replaces the click listener, so a tap opens the latest
                // banner's URL. A banner with a null webUrl makes the tap do nothing.
                binding.ivBanner.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val webUrl = data.webUrl
                        if (webUrl != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                            startActivity(intent)
                        }
                    }
                })
            }
        })

        // Called by the view model with an emergency and its unit. It opens the completion screen
        // with the first property whose propertyId matches the unit, or null when none matches.
        // Its transition shares fewer views than the emergency button path: no property or unit
        // name.
        viewModel.checkEmergency(object : (EmergencyData, UnitData) -> Unit {
            override fun invoke(data: EmergencyData, unitData: UnitData) {
                val intent = Intent(context, AlertCompleteActivity::class.java)
                intent.putExtra("EMERGENCY_DATA", data)
                intent.putExtra("PROPERTY_DATA", viewModel.propertyDataList.filter { it.propertyId == unitData.propertyId }.firstOrNull())
                intent.putExtra("UNIT_DATA", unitData)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context as MainActivity,
                        Pair.create(viewModel.adapter?.views?.get(binding.pager.currentItem) as View, "PROPERTY_IMAGE"),
                        Pair.create(binding.btnEmergency as View, "CIRCLE_VIEW"),
                        Pair.create(binding.btnCall as View, "BUTTON"),
                        Pair.create(binding.overlay, "OVERLAY")
                    ).toBundle()
                    startActivity(intent, bundle)
                }
                else {
                    startActivity(intent)
                }
            }
        })

        // Requested last, after the updateBanner observer is attached, so the result reaches it.
        viewModel.getBannerDataList()
    }

    private fun getIntentData() {
        // userData is always overwritten, and becomes null when the argument is missing. The two
        // lists below are replaced only when present, so any earlier values are kept.
        viewModel.userData = arguments?.getParcelable("USER_DATA")
        arguments?.getParcelableArrayList<PropertyData>("PROPERTY_DATA_LIST")?.let {
            viewModel.propertyDataList = it
        }
        arguments?.getParcelableArrayList<UnitData>("UNIT_DATA_LIST")?.let {
            viewModel.unitDataList = it
        }

        // Private preferences file named by PREFS_FILENAME; this stays null if no activity is
        // attached.
        viewModel.prefs = activity?.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

        // Runs last so initData sees the user, the lists and the preferences together.
        viewModel.initData()
    }

    private fun showMessage(messageData: MessageData, status: String?) {
        val message: String
        // The message comes first from a string resource, then from the error's localized message,
        // then from a generic fallback. In a resource, each "%@" is replaced by the unit title on
        // screen; for example "Unit %@" with title "A-12" becomes "Unit A-12".
        if (messageData.message != null) {
            message = getString(messageData.message!!).replace("%@", binding.tvUnit.text.toString())
        }
        else if (messageData.error != null) {
            message = messageData.error!!.localizedMessage
        }
        else {
            message = getString(R.string.something_wrong)
        }

        val dialog = AlertDialog.Builder(activity)
        // Parsed as HTML, so the message texts can carry markup.
        dialog.setMessage(message.fromHtml())

        dialog.setPositiveButton(getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                // For EXPIRED or NEW, OK opens the subscription screen with the current user and
                // unit and allows back navigation there. For other statuses OK only closes the
                // dialog.
                if (status == "EXPIRED" || status == "NEW") {
                    val intent = Intent(activity, SubscribePackageActivity::class.java)
                    intent.putExtra("USER_DATA", viewModel.userData)
                    intent.putExtra("UNIT_DATA", viewModel.selectedUnitData)
                    intent.putExtra("IS_ALLOW_BACK_PRESS", true)
                    startActivity(intent)
                }
            }
        })

        // Cancel is offered only where OK would leave this screen.
        if (status == "EXPIRED" || status == "NEW") {
            dialog.setNegativeButton(getString(R.string.cancel)) { di, i -> di.dismiss() }
        }

        if (messageData.titleRes != null) {
            dialog.setTitle(getString(messageData.titleRes!!))
        }
        val alert = dialog.create()
        // Taps outside the dialog do not close it; the back key still cancels it, since the
        // builder leaves it cancelable by default.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }

    /**
     * Replaces both lists and rebuilds the view model state. The viewModel property must already
     * be assigned, which happens in onCreate.
     */
    fun updatePropertyDataList(propertyDataList: ArrayList<PropertyData>, unitDataList: ArrayList<UnitData>) {
        viewModel.propertyDataList = propertyDataList
        viewModel.unitDataList = unitDataList
        viewModel.initData()
    }

    /**
     * Replaces the user and runs initData again, with the same onCreate precondition as above.
     */
    fun updateUserData(userData: UserData) {
        viewModel.userData = userData
        viewModel.initData()
    }

    companion object {
        /**
         * File name of the private SharedPreferences handed to the view model in getIntentData.
         */
        const val PREFS_FILENAME = "com.lanratra.jagaronda.propertyunit.pref"
    }
}
