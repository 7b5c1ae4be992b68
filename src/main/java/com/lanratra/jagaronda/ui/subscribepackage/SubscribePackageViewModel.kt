/*
 * Holds the package picker's state: the inputs copied from the intent, the fetched package list,
 * the pager adapter and the current selection. getSubscriptionPlan asks FirestoreManager for the
 * plans of the unit's property and type. Its callback fills the list and adapter, selects the
 * first package and reveals the content, or posts an error that the activity shows with a retry
 * wired to errorClickListener. The page listener then keeps the selection in step with the pager.
 */
package com.lanratra.jagaronda.ui.subscribepackage

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.PackagePagerAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class SubscribePackageViewModel : BaseViewModel() {
    @Inject
    lateinit var firestoreManager: FirestoreManager
    /**
     * The setter mirrors the flag into btnCloseVisibility for data binding.
     */
    var isAllowBack = false
        set(value) {
            field = value
            btnCloseVisibility.set(if (value) View.VISIBLE else View.GONE)
        }
    
    var isAdminPage: Boolean = false
    
    /**
     * Stays null until a package list arrives and is then only ever set to VISIBLE.
     */
    val contentVisibility = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<MessageData>()
    val btnCloseVisibility = ObservableInt(View.GONE)

    var userData: UserData? = null
    var unitData: UnitData? = null
    var targetLatLng: LatLng? = null
    var packageDataList: ArrayList<PackageData>? = null
    var selectedPackageData: PackageData? = null
    var adapter: PackagePagerAdapter? = PackagePagerAdapter()
    var paymentAction: String? = null

    val errorClickListener = View.OnClickListener {
        getSubscriptionPlan()
    }

    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(pos: Int) {
            // The pager's pages come from this same list, so pos indexes it; a null list gives a
            // null selection.
            selectedPackageData = packageDataList?.get(pos)
        }
        override fun onPageScrollStateChanged(arg0: Int) {}
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
    }

    override fun onCleared() {
        super.onCleared()
        adapter = null

        userData = null
        unitData = null
        packageDataList = null
        selectedPackageData = null
        paymentAction = null
    }

    fun getSubscriptionPlan() {
        val propertyId = unitData?.propertyId
        val unitType = unitData?.type

        // Returns without posting any error, so a retry with missing unit data also does nothing.
        if (propertyId.isNullOrEmpty() || unitType.isNullOrEmpty()) return

        firestoreManager.getSubscriptionPlanListByProperty(propertyId, unitType) { packageList, error ->
            packageDataList = packageList
            packageList?.let {
                adapter?.updatePackageList(packageList)
                // An empty list leaves the previous selection in place. The first page must be set
                // here because the listener is not told about the page shown at start.
                if (packageList.size > 0) {
                    selectedPackageData = packageList[0]
                }
                // postValue lets the callback deliver results without being on the main thread.
                contentVisibility.postValue(View.VISIBLE)
            }
            // Handled apart from the list, so one callback can both update the content and report
            // an error.
            error?.let {
                errorMessage.postValue(MessageData(R.string.error, null, it))
            }
        }
    }
}
