/*
 * Hosts a bottom-navigation screen that switches between home, guard-locating, community and
 * profile fragments inside one frame layout, plus toolbar buttons for admin and filtering.
 * onCreate must call initVM before initFragment, because the fragment arguments are built from the
 * user, property and unit lists that initVM copies from the launching intent into the view model.
 * The navigation listener then hides and shows fragments and tracks the visible one in
 * selectedFragment. The public update methods let fragments push new selections or lists back,
 * which the activity stores in the view model and forwards to the other fragments. The user and
 * property list are also shared through static fields on the messaging service, set at start and
 * cleared in onDestroy.
 */
package com.lanratra.jagaronda.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityMainBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.service.MyFirebaseMessagingService
import com.lanratra.jagaronda.ui.admin.AdminActivity
import com.lanratra.jagaronda.ui.community.CommunityFragment
import com.lanratra.jagaronda.ui.home.HomeFragment
import com.lanratra.jagaronda.ui.locateguard.LocateGuardFragment
import com.lanratra.jagaronda.ui.login.LoginActivity
import com.lanratra.jagaronda.ui.profile.ProfileFragment
import com.lanratra.jagaronda.ui.visitorarrival.VisitorArrivalActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared preferences file that the logout observer wipes before returning to login.
         */
        const val PREFS_FILENAME = "com.lanratra.jagaronda.propertyunit.pref"
    }

    // Created lazily and reused by showLoading; onDestroy dismisses it so no dialog outlives the
    // activity.
    var progressDialog: AlertDialog? = null

    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel

    private lateinit var mFragmentManager: FragmentManager

    private lateinit var homeFragment: HomeFragment
    private lateinit var locateGuardFragment: LocateGuardFragment
    private lateinit var communityFragment: CommunityFragment
    private lateinit var profileFragment: ProfileFragment

    // Compared by reference against the four fragment fields to decide what to hide and whether a
    // tab tap changes anything; it is null only until initFragment assigns home.
    private var selectedFragment: Fragment? = null
    private lateinit var titleAnimation: Animation

    // Passed to requestPermissions and matched again in onRequestPermissionsResult.
    internal val LOCATION_REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, which assigns binding.viewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initVM()

        initFragment()

        titleAnimation = AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_in)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        val navView: BottomNavigationView = findViewById(R.id.navigation)

        navView.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.action_home -> {
                        if (selectedFragment != homeFragment) {
                            toolbar_title.startAnimation(titleAnimation)
                            toolbar_title.text = getString(R.string.app_name)
                            // Admin is shown when the user's adminRoles map has the selected
                            // property's id as a key, or when role is "SUPERADMIN" regardless of
                            // property; any other case hides it.
                            btn_admin.visibility =
                                if (viewModel.userData?.adminRoles?.containsKey(viewModel.selectedPropertyData?.propertyId) == true || viewModel.userData?.role == "SUPERADMIN") View.VISIBLE else View.GONE
                            if (btn_filter.visibility == View.VISIBLE) {
                                btn_filter.visibility = View.GONE
                            }
                            hideShowFragment(selectedFragment, homeFragment)
                            setSelectedFragment(homeFragment)
                        }
                    }
                    R.id.action_guard -> {
                        if (selectedFragment != locateGuardFragment) {
                            toolbar_title.startAnimation(titleAnimation)
                            toolbar_title.text = getString(R.string.locate_guard)

                            if (btn_admin.visibility == View.VISIBLE) {
                                btn_admin.visibility = View.GONE
                            }
                            if (btn_filter.visibility == View.VISIBLE) {
                                btn_filter.visibility = View.GONE
                            }
                            // Locate guard is added afresh on every visit, because
                            // hideShowFragment removes it rather than hiding it when leaving; it
                            // is added hidden and then shown by the next call, picking up whatever
                            // arguments updateSelectedUnit last set.
                            addHideFragment(locateGuardFragment)
                            hideShowFragment(selectedFragment, locateGuardFragment)
                            setSelectedFragment(locateGuardFragment)
                        }
                    }
                    R.id.action_community -> {
                        if (selectedFragment != communityFragment) {
                            toolbar_title.startAnimation(titleAnimation)
                            toolbar_title.text = getString(R.string.community)

                            if (btn_admin.visibility == View.VISIBLE) {
                                btn_admin.visibility = View.GONE
                            }
                            // Filter only makes sense across properties: with one property the
                            // size check fails and the button stays hidden, with two or more it
                            // appears.
                            if (viewModel.propertyDataList.size > 1) {
                                btn_filter.visibility = View.VISIBLE
                            }
                            hideShowFragment(selectedFragment, communityFragment)
                            setSelectedFragment(communityFragment)
                        }
                    }
                    R.id.action_profile -> {
                        if (selectedFragment != profileFragment) {
                            toolbar_title.startAnimation(titleAnimation)
                            toolbar_title.text = getString(R.string.profile)

                            if (btn_admin.visibility == View.VISIBLE) {
                                btn_admin.visibility = View.GONE
                            }
                            if (btn_filter.visibility == View.VISIBLE) {
                                btn_filter.visibility = View.GONE
                            }
                            hideShowFragment(selectedFragment, profileFragment)
                            setSelectedFragment(profileFragment)
                            // Observation starts after setSelectedFragment; the matching
                            // removeObserve runs in setSelectedFragment when another tab replaces
                            // profile.
                            profileFragment.observeNotification()
                        }
                    }
                }
                // Returning true marks the item selected, also when the current tab is tapped
                // again and the guards above skip all work.
                return true
            }

        })

        btn_admin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val i = Intent(this@MainActivity, AdminActivity::class.java)
                // AdminActivity receives the current user and the currently selected property.
                i.putExtra("USER_DATA", viewModel.userData)
                i.putExtra("PROPERTY_DATA", viewModel.selectedPropertyData)
                startActivity(i)
            }
        })

        btn_filter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Flips the community fragment's filter mode; the label then shows clear while
                // filtering and filter otherwise.
                communityFragment.isFilterView = !communityFragment.isFilterView
                btn_filter.text = if (communityFragment.isFilterView) getString(R.string.clear_upper) else getString(R.string.filter_upper)
            }
        })

        // Asked at the end of onCreate, after the UI is wired, so a denial dialog can appear over
        // the finished screen.
        enableMyLocationIfPermitted()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here avoids leaking a showing dialog window once the activity is destroyed.
        progressDialog?.dismiss()
        viewModel.logoutClosure.removeObservers(this)
        // Static data handed to the messaging service in initVM is dropped so it does not outlive
        // this screen.
        MyFirebaseMessagingService.userData = null
        MyFirebaseMessagingService.propertyDataList = null
    }

    override fun onBackPressed() {
        //redirect to home
        if (selectedFragment != homeFragment) {
            // Setting selectedItemId fires the navigation listener, so back from any other tab
            // runs the normal switch to home; only on home does back reach the default behaviour.
            val navView: BottomNavigationView = findViewById(R.id.navigation)
            navView.selectedItemId = R.id.action_home
        } else {
            super.onBackPressed()
        }
    }

    private fun setSelectedFragment(value: Fragment) {
        // The check uses the outgoing fragment, so it must run before the reassignment below.
        if (selectedFragment == profileFragment) {
            profileFragment.removeObserve()
        }

        selectedFragment = value
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Only the first result is checked, which is fine location since it is first in the
            // request array; an empty result array, as on a cancelled request, shows nothing.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Ask again when the location permission was denied
                showLocationRequestMsg()
            }

        }

    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        // On logout the stored property/unit preferences are cleared and login starts with
        // CLEAR_TASK plus NEW_TASK, which removes this activity and the rest of the task's back
        // stack.
        viewModel.logoutClosure.observe(this, Observer {
            val sharedPreferences = getSharedPreferences(PREFS_FILENAME, 0)
            sharedPreferences?.edit()?.clear()?.apply()
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })

        val bundle = intent
        viewModel.userData = bundle.getParcelableExtra("USER_DATA")
        viewModel.propertyDataList = bundle.getParcelableArrayListExtra("PROPERTY_DATA_LIST")

        viewModel.unitDataList = bundle.getParcelableArrayListExtra("UNIT_DATA_LIST")
        viewModel.notificationData = bundle.getParcelableExtra("NOTIFICATION_DATA")

        viewModel.observeLogout()
        //update current data to my notification service
        MyFirebaseMessagingService.userData = viewModel.userData
        MyFirebaseMessagingService.propertyDataList = viewModel.propertyDataList

        // When opened from a notification, the visitor screen opens at once with the property
        // whose id matches the notification's; if none matches, find yields null and that null is
        // put as the extra.
        if (viewModel.notificationData != null) {
            val i = Intent(this, VisitorArrivalActivity::class.java)
            i.putExtra("USER_DATA", viewModel.userData)
            i.putExtra("PROPERTY_DATA", viewModel.propertyDataList.find {
                it.propertyId == viewModel.notificationData?.propertyId
            })
            i.putExtra("NOTIFICATION_DATA", viewModel.notificationData)
            startActivity(i)
        }
    }

    private fun initFragment() {
        mFragmentManager = supportFragmentManager
        // Fragments restored after recreation are removed, since fresh instances are added below.
        val restoredFragments = mFragmentManager.fragments.filter { it.id == R.id.frame_layout }
        // The removal is committed before the fresh instances below are added, so the frame never
        // holds two copies of a tab.
        if (restoredFragments.isNotEmpty()) {
            val transaction = mFragmentManager.beginTransaction()
            restoredFragments.forEach { transaction.remove(it) }
            transaction.commit()
        }
        homeFragment = HomeFragment()
        locateGuardFragment = LocateGuardFragment()
        communityFragment = CommunityFragment()
        profileFragment = ProfileFragment()

        // Arguments are attached before any fragment is added to the manager.
        passArgument()

        // Profile and community are added hidden up front so switching only toggles visibility;
        // home is added visible, and locate guard is left out until its tab is chosen.
        addHideFragment(profileFragment)
        addHideFragment(communityFragment)

        mFragmentManager.beginTransaction().add(R.id.frame_layout, homeFragment).commit()

        // selectedFragment is still null here, so setSelectedFragment skips removeObserve.
        setSelectedFragment(homeFragment)

        toolbar_title.text = getString(R.string.app_name)
    }

    private fun passArgument() {
        // One Bundle instance is shared by all four fragments.
        val bundle = Bundle()
        bundle.putParcelable("USER_DATA", viewModel.userData)
        bundle.putParcelableArrayList("PROPERTY_DATA_LIST", viewModel.propertyDataList)
        bundle.putParcelableArrayList("UNIT_DATA_LIST", viewModel.unitDataList)

        homeFragment.arguments = bundle
        locateGuardFragment.arguments = bundle
        communityFragment.arguments = bundle
        profileFragment.arguments = bundle
    }

    private fun addHideFragment(fragment: Fragment) {
        // Add and hide share one transaction, so the fragment is never visible before it is
        // selected.
        mFragmentManager.beginTransaction().add(R.id.frame_layout, fragment).hide(fragment).commit()
    }

    private fun hideShowFragment(hide: Fragment?, show: Fragment) {
        // Leaving locate guard removes it entirely instead of hiding it; if hide is null nothing
        // is committed, so show is not shown either.
        if (hide == locateGuardFragment) {
            mFragmentManager.beginTransaction().remove(locateGuardFragment).show(show).commit()
        } else if (hide != null) {
            mFragmentManager.beginTransaction().hide(hide).show(show).commit()
        }
    }

    private fun enableMyLocationIfPermitted() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // Both fine and coarse location are requested whenever fine location is not granted.
            ActivityCompat.requestPermissions(this, arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
                LOCATION_REQUEST_CODE
            )
        }
    }

    fun showLocationRequestMsg() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.error))
        alertDialog.setMessage(getString(R.string.location_required))
        // OK asks for permission again, so each denial leads back to this dialog; touching outside
        // cannot dismiss it.
        alertDialog.setPositiveButton(getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface?, i: Int) {
                di?.dismiss()
                enableMyLocationIfPermitted()
            }
        })
        val dialog = alertDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // With both ids present the view model changes its selection; if either is null the existing
    // selection is simply sent out again.
    fun updateSelectedUnit(propertyId: String?, unitId: String?) {
        if (propertyId != null && unitId != null)
            viewModel.selectedPropertyUnit(propertyId, unitId)

        val bundle = Bundle()
        bundle.putParcelable("PROPERTY_DATA", viewModel.selectedPropertyData)
        bundle.putParcelable("UNIT_DATA", viewModel.selectedUnitData)

        // This replaces the earlier shared bundle with one holding only property and unit; since
        // locate guard is re-added on each visit, the next visit gets these values.
        locateGuardFragment.arguments = bundle
        profileFragment.updateSelectedPropertyUnit(viewModel.selectedPropertyData, viewModel.selectedUnitData)

        // The admin button is refreshed only while home is visible, because the other tabs keep it
        // hidden.
        if (selectedFragment == homeFragment) {
            btn_admin.visibility =
                if (viewModel.userData?.adminRoles?.containsKey(viewModel.selectedPropertyData?.propertyId) == true || viewModel.userData?.role == "SUPERADMIN") View.VISIBLE else View.GONE
        }
    }

    // Only the view model, home and community receive the new lists; profile and locate guard keep
    // their earlier arguments, and the filter button is not re-checked.
    fun updatePropertyUnitList(propertyDataList: ArrayList<PropertyData>, unitDataList: ArrayList<UnitData>) {
        viewModel.propertyDataList = propertyDataList
        viewModel.unitDataList = unitDataList

        homeFragment.updatePropertyDataList(propertyDataList, unitDataList)
        communityFragment.updatePropertyDataList(propertyDataList)
    }

    // Only home is told about the new user; the admin-button check reads viewModel.userData the
    // next time it runs.
    fun updateUserData(userData: UserData) {
        viewModel.userData = userData

        homeFragment.updateUserData(userData)
    }

    // Showing reuses one dialog and calls show only when it is not already showing, so repeated
    // calls do not stack dialogs; hiding dismisses it but keeps the instance for reuse.
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            if (progressDialog == null) {
                progressDialog = createProgressDialog(this)
            }
            if (progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
        } else {
            progressDialog?.dismiss()
        }
    }

}
