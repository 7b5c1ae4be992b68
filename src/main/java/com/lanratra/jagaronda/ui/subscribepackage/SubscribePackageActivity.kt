/*
 * Shows the subscription packages as a swipeable pager and sends the chosen package on to the next
 * screen. onCreate builds the binding, then initVM copies the intent extras into the view model
 * and starts the package fetch, and only then wires the pager to the view model's adapter and page
 * listener. Swiping therefore keeps the view model's selected package current, and
 * intentToSelectedPackage reads that selection. Fetch errors appear as an indefinite snackbar
 * whose retry action re-runs the fetch in the view model.
 */
package com.lanratra.jagaronda.ui.subscribepackage

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.animation.ZoomOutPageTransformer
import com.lanratra.jagaronda.databinding.ActivitySubscribePackageBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.custompackage.CustomPackageActivity
import com.lanratra.jagaronda.ui.selectedpackage.SelectedPackageActivity
import com.lanratra.jagaronda.ui.vouchercode.VoucherCodeActivity
import kotlinx.android.synthetic.main.activity_subscribe_package.*

class SubscribePackageActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubscribePackageBinding
    private var errorSnackbar: Snackbar? = null
    private lateinit var viewModel: SubscribePackageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_subscribe_package
        )
        
        // Must run before the pager lines below, since viewModel is lateinit and reading it
        // earlier throws.
        initVM()

        view_pager.adapter = viewModel.adapter
        view_pager.setPageTransformer(true, ZoomOutPageTransformer())
        // Each page selection replaces viewModel.selectedPackageData, so the package passed on
        // always matches the visible page.
        view_pager.addOnPageChangeListener(viewModel.pageChangeListener)
        dot_indicator.setViewPager(view_pager)

        btn_close.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // With the extra absent this is false, so the back key does nothing and only btn_close can
        // leave the screen.
        if (viewModel.isAllowBack) {
            super.onBackPressed()
        }
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(SubscribePackageViewModel::class.java)
        binding.viewModel = viewModel
        // Needed so the layout can observe the view model's LiveData, such as contentVisibility.
        binding.lifecycleOwner = this
        viewModel.errorMessage.observe(this, Observer {
            if (it != null) showError(it)
        })

        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.targetLatLng = intent.getParcelableExtra("LATLNG")
        // Assigning this also shows or hides the close button through the view model's setter.
        viewModel.isAllowBack = intent.getBooleanExtra("IS_ALLOW_BACK_PRESS", false)
        viewModel.isAdminPage = intent.getBooleanExtra("IS_ADMIN_PAGE", false)
        // Missing extras come back as null here and as false for the booleans above.
        viewModel.paymentAction = intent.getStringExtra("STATUS")

        // Called last because the fetch reads unitData, which is only set on the line above.
        viewModel.getSubscriptionPlan()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.errorMessage.removeObservers(this)
        errorSnackbar = null
    }

    // Custom packages go to the custom package editor for admins and to voucher entry otherwise
    fun intentToSelectedPackage() {
        // A null selection fails both custom checks and falls to the last branch, which then sends
        // a null PACKAGE_DATA.
        if (viewModel.selectedPackageData?.isCustomPackage == true && viewModel.isAdminPage) {
            val intent = Intent(this, CustomPackageActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("UNIT_DATA", viewModel.unitData)
            intent.putExtra("PACKAGE_DATA", viewModel.selectedPackageData)
            intent.putExtra("STATUS", viewModel.paymentAction)
            startActivity(intent)
        } else if (viewModel.selectedPackageData?.isCustomPackage == true && !viewModel.isAdminPage) {
            val intent = Intent(this, VoucherCodeActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("UNIT_DATA", viewModel.unitData)
            intent.putExtra("PACKAGE_DATA", viewModel.selectedPackageData)
            intent.putExtra("LATLNG", viewModel.targetLatLng)
            startActivity(intent)
        } else {
            // Ordinary packages land here, and only this branch passes IS_ADMIN_PAGE on.
            val intent = Intent(this, SelectedPackageActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("UNIT_DATA", viewModel.unitData)
            intent.putExtra("PACKAGE_DATA", viewModel.selectedPackageData)
            intent.putExtra("LATLNG", viewModel.targetLatLng)
            intent.putExtra("IS_ADMIN_PAGE", viewModel.isAdminPage)
            intent.putExtra("STATUS", viewModel.paymentAction)
            startActivity(intent)
        }
    }

    private fun showError(messageData: MessageData) {
        // Falls back from a string resource to the throwable's text to a generic message. For
        // example, the view model posts MessageData(R.string.error, null, e), so the text of
        // R.string.error is shown and e's message is not.
        val errorMessage = messageData.message?.let { getString(it) }
            ?: messageData.error?.localizedMessage
            ?: getString(R.string.something_wrong)

        // Indefinite, so it stays on screen until the user acts; retry calls getSubscriptionPlan
        // again.
        errorSnackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_INDEFINITE)
        errorSnackbar?.setAction(R.string.retry, viewModel.errorClickListener)
        errorSnackbar?.show()
    }
}
