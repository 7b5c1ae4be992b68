/*
 * Drives the cash branch of a cheque-or-cash payment screen. Once the screen sets userData,
 * unitData, packageData and paymentAction and picks a paymentMethod, nextButtonClicked either
 * renews a package or generates a voucher. A renewal is a chain of two calls: it requests an
 * invoice number, then reports a SUCCESS payment callback for that invoice. A voucher request is a
 * single call. Results reach the view through LiveData: isLoading carries string states,
 * showMessage carries a generic error, and successRenew or successCreateVoucher carries the
 * outcome. All subscriptions share one CompositeDisposable, which is cleared when the view model
 * is cleared.
 */
package com.lanratra.jagaronda.ui.chequeorcash

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.ApiResponseData
import com.lanratra.jagaronda.model.GenerateCodeData
import com.lanratra.jagaronda.model.InvoiceData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.ApiManagerInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChequeOrCashViewModel : BaseViewModel() {

    @Inject
    lateinit var apiManager: ApiManagerInterface

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Holds one of "LOADING", "CREATE_INVOICE", "PAYMENT_CALLBACK" or "DISMISS", so the view can
     * tell which request step is running and when to hide progress.
     */
    val isLoading = MutableLiveData<String>()
    val successRenew = MutableLiveData<Boolean>()
    val successCreateVoucher = MutableLiveData<String>()
    val showMessage = MutableLiveData<MessageData>()

    val enableNextButton = MutableLiveData<Boolean>()
    var isButtonEnabled = false

    var userData: UserData? = null
    var unitData: UnitData? = null
    var paymentAction: String? = null
    var packageData: PackageData? = null

    override fun onCleared() {
        super.onCleared()
        // Clearing the disposables disposes any request still in flight, so none of its callbacks
        // run after this point.
        disposables.clear()

        userData = null
        unitData = null
        packageData = null
        // Going through the setter also posts false to enableNextButton.
        paymentMethod = null
        paymentAction = null
    }

    var paymentMethod: String? = null
        set(value) {
            field = value
            // Any non-null value enables the button, including methods other than "CASH", which
            // nextButtonClicked then ignores.
            enableNextButton.postValue(value != null)
        }

    fun nextButtonClicked() {
        // Only the "CASH" method with a known action starts a request; any other combination
        // returns without doing anything.
        if (paymentMethod == "CASH") {
            when (paymentAction) {
                "RENEWAL" -> {
                    createInvoiceNo()
                }
                "GENERATE_VOUCHER" -> {
                    generateVoucherCode()
                }
            }
        }
    }

    private fun createInvoiceNo() {
        // The invoice is raised for the unit's assignee, while the signed-in user is sent only as
        // createdBy. Voucher generation uses the signed-in user as userId instead.
        val userId = unitData?.assignedTo
        val propertyId = unitData?.propertyId
        val unitId = unitData?.id
        val packageId = packageData?.id

        // All four ids must be non-empty. A null unitData or packageData makes every id it
        // supplies null, so that case also fails here.
        if (userId.isNullOrEmpty() || propertyId.isNullOrEmpty() ||
            unitId.isNullOrEmpty() || packageId.isNullOrEmpty()
        ) {
            isLoading.postValue("DISMISS")
            showMessage.postValue(
                MessageData(
                    R.string.error,
                    R.string.something_wrong,
                    null
                )
            )
            return
        }

        // This LOADING state is shown at once and then replaced by CREATE_INVOICE when the request
        // is subscribed.
        isLoading.postValue("LOADING")

        val body = HashMap<String?, Any?>()
        body["userId"] = userId
        body["propertyId"] = propertyId
        body["unitId"] = unitId
        body["packageId"] = packageId
        body["paymentMethod"] = "CASH"

        // createdBy is left out of the body when there is no signed-in user id.
        userData?.id?.let {
            body["createdBy"] = it
        }

        // Custom packages carry their own terms
        packageData?.let {
            if (it.isCustomPackage) {
                body["month"] = it.month
                body["amount"] = it.amount
                body["discount"] = it.discount
            }
        }

        disposables.add(
            apiManager.getInvoiceNumber(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.postValue("CREATE_INVOICE") }
                .subscribe(
                    { response ->
                        val responseData = GsonBuilder().create()
                            .fromJson(response.toString(), InvoiceData::class.java)

                        // No DISMISS is posted here, so progress stays visible while the chained
                        // callback call runs. A null invoice_no is still forwarded.
                        paymentCallback(responseData.invoice_no)
                    }, {
                        isLoading.postValue("DISMISS")
                        showMessage.postValue(
                            MessageData(R.string.error, R.string.something_wrong, null)
                        )
                    }
                )
        )
    }

    private fun paymentCallback(invoiceNo: String?) {
        val requestBody = HashMap<String?, Any?>()
        requestBody["invoiceNo"] = invoiceNo
        // The invoice is always reported as paid, because this chain only runs for cash.
        requestBody["status"] = "SUCCESS"

        disposables.add(
            apiManager.paymentCallback(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.postValue("PAYMENT_CALLBACK") }
                .subscribe(
                    { response ->
                        isLoading.postValue("DISMISS")

                        val data = GsonBuilder().create()
                            .fromJson(response.toString(), ApiResponseData::class.java)
                        // The match is exact and case-sensitive: any other result, such as
                        // "Success" or null, shows the generic error.
                        if (data.result == "success") {
                            successRenew.postValue(true)
                        } else {
                            showMessage.postValue(
                                MessageData(
                                    R.string.error,
                                    R.string.something_wrong,
                                    null
                                )
                            )
                        }
                    }, {
                        isLoading.postValue("DISMISS")
                        showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                    }
                )
        )
    }

    private fun generateVoucherCode() {
        val userId = userData?.id
        val propertyId = unitData?.propertyId
        val unitId = unitData?.id
        val packageId = packageData?.id

        // On failure only the message is posted. isLoading is first set on subscribe, so no
        // progress indicator is showing yet.
        if (userId.isNullOrEmpty() || propertyId.isNullOrEmpty() ||
            unitId.isNullOrEmpty() || packageId.isNullOrEmpty()
        ) {
            showMessage.postValue(
                MessageData(
                    R.string.error,
                    R.string.something_wrong,
                    null
                )
            )
            return
        }

        val body = HashMap<String?, Any?>()
        body["userId"] = userId
        body["propertyId"] = propertyId
        body["unitId"] = unitId
        body["packageId"] = packageId
        body["paymentMethod"] = "CASH"

        // Custom packages carry their own terms and validity period (epoch millis)
        packageData?.let {
            if (it.isCustomPackage) {
                body["month"] = it.month
                body["amount"] = it.amount
                body["discount"] = it.discount

                // Each date is added only when present. For example, a custom package with only
                // effectiveFrom sends that date alone and no effectiveUntil key.
                it.effectiveFrom?.let { ef ->
                    body["effectiveFrom"] = ef.toDate().time
                }
                it.effectiveUntil?.let { ef ->
                    body["effectiveUntil"] = ef.toDate().time
                }
            }
        }

        disposables.add(
            apiManager.generateVoucherCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.postValue("LOADING") }
                .subscribe(
                    { response ->
                        isLoading.postValue("DISMISS")

                        val data = GsonBuilder().create()
                            .fromJson(response.toString(), GenerateCodeData::class.java)
                        if (data.result == "success") {
                            // The view receives the code itself, which may be null if the
                            // successful response has no voucher_code.
                            successCreateVoucher.postValue(data.voucher_code)
                        } else {
                            showMessage.postValue(
                                MessageData(
                                    R.string.error,
                                    R.string.something_wrong,
                                    null
                                )
                            )
                        }
                    }, {
                        // Network or parse errors from this request end here, hiding progress and
                        // showing the generic error.
                        isLoading.postValue("DISMISS")
                        showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                    }
                )
        )
    }
}
