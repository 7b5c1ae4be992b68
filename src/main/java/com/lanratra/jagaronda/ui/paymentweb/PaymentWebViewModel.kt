/*
 * Drives an in-app checkout: it asks the backend for an invoice, gets a bearer token, builds a
 * signed payment request and publishes the returned checkout URL for a web view. The view must set
 * userData, unitData, packageData and optionally targetLatLng and paymentType before calling
 * initData. The three RxJava calls are chained: each success callback starts the next step, and
 * each failure hides loading and posts one generic error. A Firestore listener on the user's
 * matching unit document asks the app to reload once the unit appears without a known status or
 * leaves "NEW".
 */
package com.lanratra.jagaronda.ui.paymentweb

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.GsonBuilder
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.BoostApiToken
import com.lanratra.jagaronda.model.BoostAuthentication
import com.lanratra.jagaronda.model.BoostBodyRequest
import com.lanratra.jagaronda.model.BoostUriData
import com.lanratra.jagaronda.model.InvoiceData
import com.lanratra.jagaronda.model.MerchantInfo
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.ApiManagerInterface
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.utils.encryptThreeDESECB
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class PaymentWebViewModel : BaseViewModel() {

    @Inject lateinit var apiManager: ApiManagerInterface
    @Inject lateinit var disposables: CompositeDisposable
    @Inject lateinit var firestore: FirebaseFirestore
    @Inject lateinit var firestoreManager: FirestoreManager

    /**
     * Holds the Firestore listener and also marks that initData has already run, since initData
     * returns early once it is set.
     */
    var unitListener: ListenerRegistration? = null

    /**
     * The payment chain posts View.VISIBLE and View.INVISIBLE here; a successful chain never hides
     * it and leaves that to the observer of loadWebView.
     */
    val loadingVisibility = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<MessageData>()
    val loadWebView = MutableLiveData<String>()
    val reloadApplication = MutableLiveData<Boolean>()

    /**
     * These inputs are read when initData runs, so later changes do not affect a flow already
     * started; onCleared nulls them.
     */
    var userData: UserData? = null
    var unitData: UnitData? = null
    var packageData: PackageData? = null
    var targetLatLng: LatLng? = null
    /**
     * Only "BOOST_PAY" starts a payment in initData; any other value only starts the unit
     * observer.
     */
    var paymentType = "BOOST_PAY"

    override fun onCleared() {
        super.onCleared()
        // Clearing the disposables cancels any request still in the chain, so none of its
        // callbacks post after the ViewModel is gone.
        disposables.clear()
        unitListener?.remove()
        unitListener = null
        userData = null
        unitData = null
        packageData = null
    }

    fun initData() {
        // If the observer was never registered because an id was missing, this guard stays open
        // and a later call runs the payment request again.
        if (unitListener != null) return

        when (paymentType) {
            "BOOST_PAY" -> {
                getBoostInvoiceNo()
            }
        }

        // Runs after the payment chain starts; both depend on the same unitData.
        observeNewUnit()
    }

    //===============================================
    // region ::: FIREBASE OBSERVERS ::: //
    //===============================================
    private fun observeNewUnit() {
        val userId = userData?.id
        val unitId = unitData?.id
        // The status is captured once here, so the ADDED branch compares against the status at
        // registration time, not the current one.
        val unitStatus = unitData?.status

        // A missing user or unit id skips the listener silently, which also leaves unitListener
        // null.
        if (userId.isNullOrEmpty()) return
        if (unitId.isNullOrEmpty()) return

        // The query matches documents whose unit_id equals the current unit; listener errors are
        // ignored, and a failed listen delivers a null snapshot, so nothing is posted.
        unitListener = firestore.collection("users")
                .document(userId)
                .collection("userId")
                .whereEqualTo("unit_id", unitId)
                .addSnapshotListener { snapshot, _ ->
                    snapshot?.documentChanges?.forEach { change ->
                        when (change.type) {
                            // Firestore reports existing matches as ADDED in the first snapshot,
                            // so a unit with no status triggers a reload as soon as its document
                            // is found.
                            DocumentChange.Type.ADDED -> {
                                if(unitStatus.isNullOrEmpty()){
                                    reloadApplication.postValue(true)
                                }
                            }
                            // For example, a status changing from "NEW" to any other non-empty
                            // value triggers a reload; an empty status or "NEW" does not.
                            DocumentChange.Type.MODIFIED -> {
                                val status = change.document.toObject(UnitData::class.java).status
                                if(!status.isNullOrEmpty() && status != "NEW"){
                                    reloadApplication.postValue(true)
                                }
                            }
                            DocumentChange.Type.REMOVED -> {
                            }
                        }
                    }
                }

    }
    // endregion

    //===============================================
    // region ::: BOOST PAY ::: //
    //===============================================
    private fun getBoostInvoiceNo(){
        val userId = userData?.id
        val propertyId = unitData?.propertyId
        val unitId = unitData?.id
        val packageId = packageData?.id

        // Every id is required; if one is missing the method returns before showing loading, so
        // the user sees no error either.
        if (userId.isNullOrEmpty()) return
        if (propertyId.isNullOrEmpty()) return
        if (unitId.isNullOrEmpty()) return
        if (packageId.isNullOrEmpty()) return

        loadingVisibility.postValue(View.VISIBLE)

        // 1. Generate the payload
        val param = HashMap<String?, Any?>()
        param["userId"] = userId
        param["propertyId"] = propertyId
        param["unitId"] = unitId
        param["packageId"] = packageId
        param["paymentMethod"] = paymentType
        // Coordinates are optional, and both keys are added together or not at all.
        targetLatLng?.let { param["latitude"] = it.latitude }
        targetLatLng?.let { param["longitude"] = it.longitude }

        disposables.add(apiManager.getInvoiceNumber(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The response is turned back into a string and parsed, so its
                            // toString must produce JSON that matches InvoiceData.
                            val gsonBuilder = GsonBuilder().create()
                            val invoiceNo = gsonBuilder.fromJson(it.toString(), InvoiceData::class.java)

                            getBoostPayToken(invoiceNo)
                        },
                        {
                            loadingVisibility.postValue(View.INVISIBLE)
                            errorMessage.postValue(
                                    MessageData(
                                            R.string.error,
                                            R.string.something_wrong,
                                            null
                                    )
                            )
                        }
                ))
    }

    private fun getBoostPayToken(invoiceData: InvoiceData){

        // The token is requested per payment, not cached, so every run of the chain fetches a new
        // one.
        val authentication = BoostAuthentication(API_KEY, API_SECRET)

        disposables.add(apiManager.getBoostTokenKey(authentication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val gsonBuilder = GsonBuilder().create()
                            val key = gsonBuilder.fromJson(it.toString(), BoostApiToken::class.java)

                            getPaymentRequest(key.apiToken, invoiceData)
                        },
                        {
                            loadingVisibility.postValue(View.INVISIBLE)
                            errorMessage.postValue(
                                    MessageData(
                                            R.string.error,
                                            R.string.something_wrong,
                                            null
                                    )
                            )
                        }
                ))
    }

    private fun getPaymentRequest(token: String, invoiceData: InvoiceData) {
        // packageData was checked for a non-empty id earlier, but it is read again here because it
        // can be set to null in between, for example by onCleared.
        val packageInfo = packageData ?: kotlin.run {
            loadingVisibility.postValue(View.INVISIBLE)
            errorMessage.postValue(
                    MessageData(
                            R.string.error,
                            R.string.something_wrong,
                            null
                    )
            )

            return
        }

        // Header Key
        val jsonHeader = HashMap<String?, String?>()
        jsonHeader["Content-Type"] = "application/json"
        jsonHeader["Authorization"] = "Bearer $token"

        // Merchant Information
        val cancelUrl =  String.format(CANCEL_URL, invoiceData.transaction_id)
        val invoiceNo = invoiceData.invoice_no
        // Locale.US keeps a dot as the decimal separator; for example 50.0 becomes "50.00" and
        // then "50", while 49.5 stays "49.50".
        val amount = String.format(Locale.US, "%.2f", packageInfo.amount).replace(".00", "")
        // A user without a mobile number sends an empty string.
        val phone = userData?.mobileNumber ?: ""

        val merchantInfo = MerchantInfo(0, "Example Merchant")

        // The description contains HTML line breaks and is also part of the checksum, so changing
        // its text changes the signature.
        val itemDesc = StringBuilder()
                .append("JagaRonda")
                .append("<br/>")
                .append("Invoice Number: ")
                .append(invoiceNo)
                .append("<br/>")
                .append("Package Plan: ")
                .append(packageInfo.name)
                .toString()

        // The fields are joined without separators in this fixed order; changing any field or the
        // order changes the value sent as the last body argument.
        val checkSum = MERCHANT_ID + invoiceNo + amount + itemDesc + REDIRECT_URL

        // The checksum is encrypted with the same secret that authenticates the token request.
        val hashedString = encryptThreeDESECB(checkSum, API_SECRET)

        // Body
        val body = BoostBodyRequest(
                MERCHANT_ID,
                invoiceNo,
                amount,
                itemDesc,
                REDIRECT_URL,
                cancelUrl,
                REDIRECT_DEEP_LINK,
                phone,
                merchantInfo,
                "Redirect Now",
                hashedString
        )

        // The header map carries the bearer token from the previous step; the body arguments are
        // positional, so their order must follow the BoostBodyRequest constructor.
        disposables.add(apiManager.boostPaymentRequest(jsonHeader, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val gsonBuilder = GsonBuilder().create()
                            val url = gsonBuilder.fromJson(it.toString(), BoostUriData::class.java)

                            // Posting the URL ends the chain; the loading indicator stays visible
                            // while the page loads.
                            loadWebView.postValue(url.checkoutURI)
                        },
                        {
                            loadingVisibility.postValue(View.INVISIBLE)
                            errorMessage.postValue(
                                    MessageData(
                                            R.string.error,
                                            R.string.something_wrong,
                                            null
                                    )
                            )
                        }
                ))
    }

    companion object {
        const val MERCHANT_ID = "YOUR_BOOST_MERCHANT_ID"
        const val API_KEY = "YOUR_BOOST_API_KEY"
        const val API_SECRET = "YOUR_BOOST_API_SECRET_KEY"
        /**
         * The placeholder is filled with the transaction id by String.format in getPaymentRequest.
         */
        const val CANCEL_URL = "https://functions.example/boostpayCancel?transactionId=%s"
        const val REDIRECT_URL = "http://www.app.example/payment/boost/YOUR_REDIRECT_TOKEN"
        /**
         * Passed in the request body alongside REDIRECT_URL, using the app's own "jagaronda"
         * scheme.
         */
        const val REDIRECT_DEEP_LINK = "jagaronda://payment"
    }
    // endregion
}
