/*
 * Holds the state for the unit detail screen. initData turns unitData into the title, expiry and
 * membership labels, then loads tenants in two Firestore steps: first the unit's tenant list, then
 * each tenant's user record, collected into the adapter. Pressing payment either asks for a
 * voucher directly or first checks renewal eligibility through the API. The tenant load and the
 * renewal check share one loading indicator, which is hidden only when both retrieveTenantData and
 * checkingPaymentStatus are false. userData and unitData must be set before initData is called.
 */
package com.lanratra.jagaronda.ui.unitdetail

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.UserAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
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

class UnitDetailViewModel : BaseViewModel() {
    @Inject
    lateinit var apiManager: ApiManagerInterface

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var userData: UserData? = null
    var unitData: UnitData? = null
    /**
     * This flag stops a second renewal check from starting while one is in flight. It is set in
     * checkAvailableRenew and cleared in both the success and error callbacks.
     */
    var paymentBtnBlock: Boolean = false
    /**
     * Counts the getUserData replies still outstanding. The tenant list counts as complete when
     * this reaches zero.
     */
    var countDown = 0
    var retrieveTenantData: Boolean = false
    var checkingPaymentStatus: Boolean = false

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val contentVisibility: MutableLiveData<Int> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()
    val expiry: MutableLiveData<String> = MutableLiveData()
    val showMessage: MutableLiveData<MessageData> = MutableLiveData()
    val navigateTo: MutableLiveData<String> = MutableLiveData()
    val memberStatus: ObservableInt = ObservableInt()
    val paymentTitle: ObservableInt = ObservableInt()

    var adapter: UserAdapter? = UserAdapter()
    /**
     * Replaced with a fresh list at the start of each load, so tenants from an earlier load are
     * not carried over.
     */
    var tenantList: ArrayList<UserData> = ArrayList()

    override fun onCleared() {
        super.onCleared()
        // Disposes a pending renewal request, so its callbacks do not run after the view model is
        // cleared.
        disposables.clear()
        adapter = null
        userData = null
        unitData = null
    }

    fun initData() {
        // Formats the day without padding and the month abbreviated, in the device locale.
        val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        val sb = StringBuilder()
        // For example, houseNumber "12" and street "Elm" give the title "12, Elm".
        sb.append(unitData?.houseNumber).append(", ")
        sb.append(unitData?.street)
        title.value = sb.toString()
        // If there is no effectiveUntil, expiry is left unset.
        unitData?.packageData?.effectiveUntil?.let {
            expiry.value = dateFormat.format(it.toDate())
        }
        // Whether assignedTo is null also decides what proceedPaymentGenerateCode does. Null gives
        // "no" with a generate-code button; otherwise it gives "yes" with a renewal button.
        memberStatus.set(if (unitData?.assignedTo == null) R.string.no else R.string.yes)
        paymentTitle.set(if (unitData?.assignedTo == null) R.string.generate_code else R.string.renewal)

        getTenantList()
    }

    fun proceedPaymentGenerateCode() {
        if (unitData?.assignedTo == null) {
            navigateTo.postValue("GENERATE_VOUCHER")
        } else {
            checkAvailableRenew()
        }
    }

    private fun getTenantList() {
        // Without a unit id nothing is loaded, and neither visibility value is posted.
        val unitId = unitData?.id ?: return
        tenantList = ArrayList()
        retrieveTenantData = true
        loadingVisibility.postValue(View.VISIBLE)
        firestoreManager.getTenantListByUnit(unitId) { dataList, exc ->
            dataList?.let { data ->
                countDown = data.size
                if (data.size > 1) {
                    data.sortWith(Comparator { v1, v2 ->
                        compareValues(v1.type, v2.type)
                    })
                }
                // The sort fixes the order in which requests are sent. tenantList is filled in the
                // order the replies arrive.
                data.forEach { i -> getUserData(i.userId) }
            }
            // A null or empty list triggers no getUserData calls, so the load has to finish here.
            // The error dialog appears only when exc is non-null; an empty result with no error
            // simply shows empty content.
            if (dataList == null || dataList.isEmpty()) {
                retrieveTenantData = false
                if (exc != null) showMessage.postValue(
                    MessageData(R.string.error, R.string.something_wrong, null)
                )
                // retrieveTenantData was just cleared, so this now depends only on whether a
                // renewal check is still running.
                if (!retrieveTenantData && !checkingPaymentStatus) loadingVisibility.postValue(
                    View.GONE
                )
                contentVisibility.postValue(View.VISIBLE)
            }
        }
    }

    private fun getUserData(userId: String) {
        // Every reply decrements the counter, including failed ones, so a missing user only leaves
        // a gap in the list. For example, with 3 tenants the third reply brings countDown to 0 and
        // publishes the list.
        firestoreManager.getUserData(userId) { data, exc ->
            countDown--
            data?.let { tenantList.add(it) }
            if (countDown <= 0) {
                retrieveTenantData = false
                if (!retrieveTenantData && !checkingPaymentStatus) loadingVisibility.postValue(
                    View.GONE
                )
                contentVisibility.postValue(View.VISIBLE)
                // adapter is null after onCleared, so a late reply publishes nothing.
                adapter?.setUserList(tenantList)
            }
        }
    }

    private fun checkAvailableRenew() {
        val unitId = unitData?.id
        // Returns early without a unit id or while an earlier check is still pending.
        if (unitId.isNullOrEmpty() || paymentBtnBlock) return
        checkingPaymentStatus = true
        loadingVisibility.postValue(View.VISIBLE)
        paymentBtnBlock = true
        disposables.add(
            apiManager.checkAvailableForRenew(unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val gson = GsonBuilder().create()
                    // The response is turned into a string and parsed with Gson into RenewStatus.
                    // Its availableForRenew field picks the outcome.
                    val status = gson.fromJson(it.toString(), RenewStatus::class.java)
                    checkingPaymentStatus = false
                    if (!retrieveTenantData && !checkingPaymentStatus) loadingVisibility.postValue(
                        View.GONE
                    )
                    paymentBtnBlock = false
                    if (status.availableForRenew) {
                        // Eligible units go to the subscribe screen as a renewal. Otherwise an
                        // alert says no renewal is needed.
                        navigateTo.postValue("RENEWAL")
                    } else {
                        showMessage.postValue(
                            MessageData(
                                R.string.alert,
                                R.string.no_need_renew,
                                null
                            )
                        )
                    }
                }, {
                    // The failure path resets the same flags as the success path, so the button
                    // works again and the loading indicator can be hidden.
                    checkingPaymentStatus = false
                    if (!retrieveTenantData && !checkingPaymentStatus) loadingVisibility.postValue(
                        View.GONE
                    )
                    paymentBtnBlock = false
                    showMessage.postValue(
                        MessageData(
                            R.string.error,
                            R.string.something_wrong,
                            null
                        )
                    )
                })
        )
    }

}
