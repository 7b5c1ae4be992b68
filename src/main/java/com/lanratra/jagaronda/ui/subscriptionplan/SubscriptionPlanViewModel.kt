/*
 * Holds the subscription plan screen's data and runs the renewal check. The activity sets
 * userData, propertyData and unitData, then calls initData, which formats them into string
 * LiveData for the layout. checkAvailableRenew calls the API on an IO thread and parses the reply
 * into RenewStatus on the main thread. It answers through proceedToPayment or showMessage, with
 * loadingVisibility covering the wait. The injected fields must be set before checkAvailableRenew
 * or onCleared runs.
 */
package com.lanratra.jagaronda.ui.subscriptionplan

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.RenewStatus
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.ApiManagerInterface
import com.lanratra.jagaronda.network.FirestoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SubscriptionPlanViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var apiManager: ApiManagerInterface

    /**
     * These are filled from the activity's intent extras. Every use below is null-safe.
     */
    var userData: UserData? = null
    var unitData: UnitData? = null
    var propertyData: PropertyData? = null

    // Guards against firing a second renew check while one is in flight
    var paymentBtnBlock = false

    /**
     * Holds View.VISIBLE or View.GONE.
     */
    val loadingVisibility = MutableLiveData<Int>()
    val showMessage = MutableLiveData<MessageData>()
    /**
     * Only true is ever posted, and the activity ignores the value.
     */
    val proceedToPayment = MutableLiveData<Boolean>()

    val amount = MutableLiveData<String>()
    val packageName = MutableLiveData<String>()
    val propertyName = MutableLiveData<String>()
    val startDate = MutableLiveData<String>()
    val expiry = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()

        // Clearing cancels a pending renewal call, so its callbacks cannot post after the view
        // model is gone.
        disposables.clear()

        userData = null
        unitData = null
        propertyData = null
    }

    fun initData() {
        // Formats a date as the day without a leading zero, the month name abbreviated in the
        // device locale, and a four-digit year.
        val sdf = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

        propertyName.postValue(propertyData?.name)

        // An amount of 50.0 formats as "50.00" and becomes "RM50", while 49.5 stays "RM49.50". If
        // the amount is null, the formatter prints "null".
        amount.postValue("RM" + String.format("%.2f", unitData?.packageData?.amount).replace(".00", ""))
        packageName.postValue(unitData?.packageData?.name)

        // When a date is absent, its LiveData is never posted and its field stays empty.
        unitData?.packageData?.effectiveFrom?.let {
            startDate.postValue(sdf.format(it.toDate()))
        }

        unitData?.packageData?.effectiveUntil?.let {
            expiry.postValue(sdf.format(it.toDate()))
        }
    }

    /**
     * Does nothing when the unit id is missing or empty, or while a check is still running.
     */
    fun checkAvailableRenew() {

        unitData?.id?.let{
            // The let block already excludes null, so this condition rejects only an empty id.
            if(!it.isNullOrEmpty() && !paymentBtnBlock) {
                loadingVisibility.postValue(View.VISIBLE)
                // The flag is set before subscribing, so a second tap made during the request
                // returns at once.
                paymentBtnBlock = true

                disposables.add(apiManager.checkAvailableForRenew(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->
                        val result: RenewStatus = GsonBuilder().create().fromJson(t.toString(), RenewStatus::class.java)

                        loadingVisibility.postValue(View.GONE)
                        // The flag is reset before branching, so the button works again after
                        // either answer.
                        paymentBtnBlock = false

                        if(result.availableForRenew) {
                            proceedToPayment.postValue(true)
                        } else {
                            showMessage.postValue(MessageData(R.string.alert, R.string.no_need_renew, null))
                        }
                    }, { error ->
                        loadingVisibility.postValue(View.GONE)
                        // The error path also releases the flag; otherwise the button would stay
                        // blocked.
                        paymentBtnBlock = false
                        // The error object is not passed on, so the dialog always shows the
                        // something_wrong text under the error title.
                        showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
                    })
                )
            }
        }
    }
}
