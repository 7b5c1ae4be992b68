/*
 * Holds the screen state for a selected package and requests a voucher code for it. The activity
 * fills the user, unit, package and routing fields, then calls initData, which posts the package
 * name and amount into LiveData for the layout. generateVoucherCode sends the ids and package
 * figures through the injected API on an IO thread and observes the result on the main thread. It
 * reports back through isLoading, successCreateVoucher and showMessage, and each subscription is
 * kept in the injected CompositeDisposable that onCleared clears.
 */
package com.lanratra.jagaronda.ui.selectedpackage

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.GenerateCodeData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.ApiManagerInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SelectedPackageViewModel : BaseViewModel() {

    @Inject
    lateinit var apiManager: ApiManagerInterface

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Filled from the launching intent by the activity, which also reads these fields back when
     * forwarding to the next screen.
     */
    var userData: UserData? = null

    var unitData: UnitData? = null

    var packageData: PackageData? = null

    var isAdminPage: Boolean = false

    var paymentAction: String? = null

    var paymentMethod: String? = null

    var targetLatLng: LatLng? = null

    val packageName = MutableLiveData<String>()

    val amount = MutableLiveData<String>()

    val totalAmount = MutableLiveData<String>()

    /**
     * Set true when the voucher request is subscribed and false when it completes, whether it
     * succeeds or fails.
     */
    val isLoading = MutableLiveData<Boolean>()

    val successCreateVoucher = MutableLiveData<String>()

    val showMessage = MutableLiveData<MessageData>()

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any voucher request still in flight, so no result is posted after the
        // view model is gone.
        disposables.clear()
        userData = null
        unitData = null
        packageData = null
        paymentAction = null
    }

    fun initData() {
        packageName.postValue(packageData?.name)
        // amount and totalAmount receive the same value. With no package, calling toString on the
        // null amount posts the text "null".
        amount.postValue(packageData?.amount.toString())
        totalAmount.postValue(packageData?.amount.toString())
    }

    fun generateVoucherCode() {
        val userId = userData?.id
        val propertyId = unitData?.propertyId
        val unitId = unitData?.id
        val packageId = packageData?.id
        val packageAmount = packageData?.amount
        val packageMonth = packageData?.month
        val packageDiscount = packageData?.discount

        // The request is sent only when all four ids are present and non-empty; otherwise the call
        // returns without setting any loading state or message.
        if (!userId.isNullOrEmpty() && !propertyId.isNullOrEmpty() && !unitId.isNullOrEmpty() && !packageId.isNullOrEmpty()) {
            // A missing amount, month or discount is sent as 0 rather than null.
            val map = hashMapOf<String?, Any?>(Pair("userId", userId),
                    Pair("propertyId", propertyId),
                    Pair("unitId", unitId),
                    Pair("packageId", packageId),
                    Pair("amount", packageAmount ?: 0),
                    Pair("month", packageMonth ?: 0),
                    Pair("discount", packageDiscount ?: 0))

            disposables.add(apiManager.generateVoucherCode(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        isLoading.postValue(true)
                    }
                    .subscribe({ jsonObject ->
                        isLoading.postValue(false)
                        // The reply is turned back into JSON text and then parsed by Gson into
                        // GenerateCodeData.
                        val result = GsonBuilder().create().fromJson(jsonObject.toString(), GenerateCodeData::class.java)
                        // Only the exact result "success" counts; any other value, including a
                        // missing one, shows the generic error.
                        if (result.result == "success") {
                            successCreateVoucher.postValue(result.voucher_code)
                        } else {
                            showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                        }
                    }, { error ->
                        isLoading.postValue(false)
                        // Any failure reported by the request shows the same generic error as a
                        // non-success reply, and the error itself is not passed on.
                        showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                    }))
        }
    }
}
