/*
 * Backs the family screen for one unit: it loads the unit's tenants through FirestoreManager,
 * feeds them to MyFamilyAdapter and lets the signed-in user remove another tenant. Callers set
 * unitData and userData before initData, and initData must have filled tenantDataList before
 * removeTenant is used. Results and failures reach the view only through the LiveData fields,
 * which the Firestore callbacks post to.
 */
package com.lanratra.jagaronda.ui.myfamily

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.MyFamilyAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.ContactUserData
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.TenantData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class MyFamilyViewModel: BaseViewModel() {
    @Inject lateinit var firestoreManager: FirestoreManager

    val isLoading = MutableLiveData<Boolean>()
    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    val errorMessage = MutableLiveData<MessageData>()

    var adapter: MyFamilyAdapter? = MyFamilyAdapter()
    var unitData: UnitData? = null
    var userData: UserData? = null
    var propertyData: PropertyData? = null

    var tenantDataList = arrayListOf<TenantData>()

    override fun onCleared() {
        super.onCleared()
        loadingVisibility.value = null
        contentVisibility.value = null
        errorMessage.value = null
        // Dropping the adapter turns any Firestore callback arriving after clearing into a no-op,
        // since the adapter is only reached through safe calls.
        adapter = null
        userData = null
        unitData = null
    }

    fun initData() {
        val unitId = unitData?.id
        val userId = userData?.id
        // A null or empty id on either side skips the query and shows the generic error.
        if (unitId.isNullOrEmpty() || userId.isNullOrEmpty())
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        else{
            // The callback's second parameter shadows the field of the same name, so the field is
            // assigned through this below.
            firestoreManager.getTenantData(unitId, { tenantList, tenantDataList, errorStatus ->
                loadingVisibility.postValue(View.GONE)
                if (tenantList != null){
                    contentVisibility.postValue(View.VISIBLE)
                    val contactList = arrayListOf<ContactUserData>()
                    tenantList.forEach {
                        // The signed-in user is left out, so tenants A, B and the user yield
                        // entries A, B and the trailing one.
                        if (it.id != userId)
                            contactList.add(ContactUserData(null, it))
                    }
                    // trailing entry of type 1 after the family members
                    contactList.add(ContactUserData(null, null, 1))
                    adapter?.updateMyFamilyList(contactList)
                }
                tenantDataList?.let { this.tenantDataList = it }
                errorStatus?.let { errorMessage.postValue(MessageData(R.string.error, null, it)) }
            })
        }
    }

    fun removeTenant(tenantData: UserData) {
        val unitId = unitData?.id
        // Both the signed-in user and the target must appear in tenantDataList, or indexing the
        // empty filter result throws.
        val userTenantData = tenantDataList.filter { it.userId == userData?.id }[0]
        val removeTenantData = tenantDataList.filter { it.userId == tenantData.id }[0]

        if (unitId != null) {
            // only a tenant with a lower type may remove another one
            if (userTenantData.type < removeTenantData.type) {
                isLoading.value = true
                firestoreManager.removeTenantFromUnit(removeTenantData.id, { isSuccess, err ->
                    isLoading.postValue(false)
                    if (isSuccess) {
                        // Only the adapter row goes; tenantDataList keeps the entry until the next
                        // initData.
                        adapter?.removeTenant(removeTenantData.userId)
                    } else {
                        errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, err))
                    }
                })
            } else {
                errorMessage.postValue(MessageData(R.string.error, R.string.no_authority_remove, null))
            }
        } else {
            errorMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        }
    }
}
