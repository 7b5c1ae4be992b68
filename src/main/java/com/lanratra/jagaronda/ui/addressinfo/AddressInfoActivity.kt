/*
 * Collects an address by letting the user pick a property, then a street, then a house unit, each
 * through a search screen started for a result, or by scanning with the camera. Each search result
 * updates the buttons' text and colour and the shared view model state (selected property,
 * selected unit, next-button flag). The view model reports back through LiveData: loading toggles
 * a progress dialog, the enable flag animates and enables the next button, and a navigation event
 * opens the location refinement screen. Intent extras must be copied into the view model before
 * its initData runs, which initVM does in that order.
 */
package com.lanratra.jagaronda.ui.addressinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityAddressInfoBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.refinelocation.RefineLocationActivity
import com.lanratra.jagaronda.ui.scanner.ScannerActivity
import com.lanratra.jagaronda.ui.searchproperty.SearchPropertyActivity
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetActivity
import com.lanratra.jagaronda.ui.searchunit.SearchUnitActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import com.lanratra.jagaronda.utils.extension.observeNew
import kotlinx.android.synthetic.main.activity_address_info.*
import java.io.Serializable

class AddressInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddressInfoBinding
    private lateinit var viewModel: AddressInfoViewModel
    /**
     * Created lazily on the first loading signal and reused afterwards; onDestroy dismisses it and
     * drops the reference.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Only used to match the camera permission request with its answer in
     * onRequestPermissionsResult.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 1002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM, which assigns the view model and lifecycle owner
        // to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_info)

        // Runs before the listeners are set, so viewModel is initialised before any click can read
        // it.
        initVM()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The up arrow appears only when the caller passes this flag; initVM stores the same flag
        // as isAllowBackPress.
        if (intent.getBooleanExtra("IS_ALLOW_BACK_PRESS", false)) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        btn_scan.setOnClickListener {
            enableCameraIfPermitted()
        }

        btn_choose_property.setOnClickListener {
            val searchPropertyIntent = Intent(this, SearchPropertyActivity::class.java)
            // Sends the view model's whole property list; the chosen property comes back as an id
            // in onActivityResult.
            searchPropertyIntent.putExtra("PROPERTY_DATA_LIST", viewModel.propertyDataList as Serializable)
            startActivityForResult(searchPropertyIntent, resources.getInteger(R.integer.SEARCH_PROPERTY))
        }

        btn_choose_street.setOnClickListener {
            // If the list is null or empty, no search screen opens and the tap does nothing.
            val streetList = viewModel.getStreetList()
            if (!streetList.isNullOrEmpty()) {
                val searchStreetIntent = Intent(this, SearchStreetActivity::class.java)
                searchStreetIntent.putExtra("STREET_LIST", streetList as Serializable)
                startActivityForResult(searchStreetIntent, resources.getInteger(R.integer.SEARCH_STREET))
            }
        }

        btn_choose_house.setOnClickListener {
            // The street button's current text is the filter, so after a property reset it is the
            // empty string.
            val unitDataList = viewModel.getUnitList(btn_choose_street.text.toString())
            if (!unitDataList.isNullOrEmpty()) {
                val searchUnitIntent = Intent(this, SearchUnitActivity::class.java)
                searchUnitIntent.putExtra("UNIT_DATA_LIST", unitDataList as Serializable)
                startActivityForResult(searchUnitIntent, resources.getInteger(R.integer.SEARCH_UNIT))
            }
        }

        btn_next.setOnClickListener {
            // Navigation does not happen here; the view model signals it through
            // navigateToPayment, which initVM observes.
            viewModel.getPropertyDataBeforeAssignUnit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves the same as the back button.
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.isLoading.removeObservers(this)
        viewModel.enableNextButton.removeObservers(this)
        viewModel.navigateToPayment.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch needs both a matching request code and RESULT_OK, so cancelled searches
        // change nothing.
        if (requestCode == resources.getInteger(R.integer.SEARCH_PROPERTY) && resultCode == Activity.RESULT_OK) {
            val propertyId = data?.getStringExtra("PROPERTY_ID")
            // If the returned id is null or matches no property, the list is empty and the screen
            // stays as it was.
            val selectedProperty = viewModel.propertyDataList.filter { it.propertyId == propertyId }
            if (selectedProperty.isNotEmpty()) {
                // Reset street list & house list
                btn_choose_property.text = selectedProperty[0].name
                // Street and house depend on the property, so they are cleared and greyed to show
                // they are unset again.
                btn_choose_street.text = ""
                btn_choose_house.text = ""
                btn_choose_property.setTextColor(ContextCompat.getColor(this, android.R.color.black))
                btn_choose_street.setTextColor(ContextCompat.getColor(this, R.color.colorLightGray))
                btn_choose_house.setTextColor(ContextCompat.getColor(this, R.color.colorLightGray))
                // Clears the unit so a house from the earlier property cannot be carried forward.
                viewModel.selectedUnit = null
                viewModel.selectProperty(selectedProperty[0])
            }
        } else if (requestCode == resources.getInteger(R.integer.SEARCH_STREET) && resultCode == Activity.RESULT_OK) {
            val street = data?.getStringExtra("STREET")
            btn_choose_street.text = street
            btn_choose_house.text = ""

            btn_choose_street.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            btn_choose_house.setTextColor(ContextCompat.getColor(this, R.color.colorLightGray))
            viewModel.selectedUnit = null
            // A new street invalidates any chosen house, so the next button is disabled until a
            // unit is picked.
            viewModel.enableNextButton.postValue(false)
        } else if (requestCode == resources.getInteger(R.integer.SEARCH_UNIT) && resultCode == Activity.RESULT_OK) {
            // May be null if the extra is missing; the button text then becomes null as well.
            val selectedUnit: UnitData? = data?.getParcelableExtra("UNIT_DATA")
            btn_choose_house.text = selectedUnit?.houseNumber
            btn_choose_house.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            viewModel.selectedUnit = selectedUnit
            // A chosen unit is the only result that enables the next button.
            viewModel.enableNextButton.postValue(true)
        } else if (requestCode == resources.getInteger(R.integer.SCANNER) && resultCode == Activity.RESULT_OK) {
            val propertyDataList = data?.getParcelableArrayListExtra<PropertyData>("PROPERTY_DATA_LIST")
            val unitDataList = data?.getParcelableArrayListExtra<UnitData>("UNIT_DATA_LIST")
            // Scanner results are passed back to the caller only when the screen was opened with
            // back allowed; otherwise this screen stays open.
            if (viewModel.isAllowBackPress) {
                val returnIntent = Intent()
                returnIntent.putParcelableArrayListExtra("PROPERTY_DATA_LIST", propertyDataList)
                returnIntent.putParcelableArrayListExtra("UNIT_DATA_LIST", unitDataList)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // On a grant the same method runs again and now takes its scanner branch; a denial does
        // nothing.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enableCameraIfPermitted()
        }
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(AddressInfoViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // True creates the dialog once and shows it if it is hidden; false only dismisses it,
        // keeping the instance for reuse.
        viewModel.isLoading.observe(this, Observer { isLoading ->
            isLoading?.let {
                if (isLoading) {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    if (progressDialog != null && progressDialog?.isShowing == false) {
                        progressDialog?.show()
                    }
                } else {
                    progressDialog?.dismiss()
                }
            }
        })
        // isButtonEnabled holds the last state applied to the button, so the transition runs only
        // on a change: false to true starts it, true to true does nothing.
        viewModel.isButtonEnabled = false
        viewModel.enableNextButton.observe(this, Observer { isEnabled ->
            isEnabled?.let {
                val enableButton = isEnabled
                // The cast throws if the layout gives the button a background that is not a
                // TransitionDrawable.
                val transition = btn_next.background as TransitionDrawable
                if (enableButton && !viewModel.isButtonEnabled) {
                    transition.startTransition(500)
                } else if (!enableButton && viewModel.isButtonEnabled) {
                    transition.reverseTransition(500)
                }
                btn_next.isEnabled = enableButton
                viewModel.isButtonEnabled = enableButton
            }
        })
        // Every emission opens the next screen. The emitted value itself is not read. A value
        // already held at registration belongs to an earlier instance of this screen.
        viewModel.navigateToPayment.observeNew(this, Observer { navigate ->
            val intent = Intent(this, RefineLocationActivity::class.java)
            // The next screen receives the user data and the unit chosen in onActivityResult, and
            // is told back navigation is allowed.
            intent.putExtra("USER_DATA", viewModel.userData as Parcelable?)
            intent.putExtra("UNIT_DATA", viewModel.selectedUnit as Parcelable?)
            intent.putExtra("IS_ALLOW_BACK_PRESS", true)
            startActivity(intent)
        })
        viewModel.errorMessage.observe(this, Observer { messageData ->
            messageData?.let {
                showMessage(messageData)
            }
        })


        // get PROPERTY_DATA & UNIT_DATA
        val existingPropertyDataList = intent.getParcelableArrayListExtra<PropertyData>("PROPERTY_DATA_LIST")
        val existingUnitDataList = intent.getParcelableArrayListExtra<UnitData>("UNIT_DATA_LIST")
        if (existingPropertyDataList != null) {
            viewModel.existingPropertyDataList = existingPropertyDataList
        }
        if (existingUnitDataList != null) {
            viewModel.existingUnitDataList = existingUnitDataList
        }
        // Read from the same extra that controls the up arrow in onCreate.
        viewModel.isAllowBackPress = intent.getBooleanExtra("IS_ALLOW_BACK_PRESS", false)
        viewModel.userData = intent.getParcelableExtra<UserData>("USER_DATA")
        // Called last so initData sees every value copied from the intent above.
        viewModel.initData()
    }

    private fun enableCameraIfPermitted() {
        // Without the permission it only asks for it; the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this@AddressInfoActivity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            val scannerIntent = Intent(this, ScannerActivity::class.java)
            scannerIntent.putExtra("USER_DATA", viewModel.userData as Parcelable?)
            // The scanner gets the lists received from the caller, not the view model's
            // propertyDataList.
            scannerIntent.putParcelableArrayListExtra(
                "PROPERTY_DATA_LIST",
                viewModel.existingPropertyDataList
            )
            scannerIntent.putParcelableArrayListExtra(
                "UNIT_DATA_LIST",
                viewModel.existingUnitDataList
            )
            scannerIntent.putExtra("ACTION", "ADD_UNIT")
            // Its result is handled by the SCANNER branch of onActivityResult.
            startActivityForResult(scannerIntent, resources.getInteger(R.integer.SCANNER))
        }
    }

    private fun showMessage(messageData: MessageData) {
        // Picks the text in order: string resource, then the error's localized message, then a
        // generic fallback.
        val text =
            if (messageData.message != null) getString(messageData.message) else if (messageData.error != null) messageData.error.localizedMessage else getString(
                R.string.something_wrong
            )
        AlertDialog.Builder(this@AddressInfoActivity).apply {
            setMessage(text)
            setPositiveButton(getString(R.string.ok)) { dialog, which -> dialog.dismiss() }
            // The title is set only when a title resource is given.
            if (messageData.titleRes != null) {
                setTitle(getString(messageData.titleRes))
            }
        }.create().show()
    }

}
