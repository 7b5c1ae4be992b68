/*
 * Holds a unit's intercom entries for display. initData fetches them from Firestore using
 * unitData's property and unit ids, and the update and remove methods edit that same list in
 * place. Every path ends in prepareIntercomAdapter, which pads the list with empty placeholders
 * before handing it to the adapter, so the placeholders end up inside myIntercomDataList itself.
 */
package com.lanratra.jagaronda.ui.myintercom

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.MyIntercomAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.MyIntercomData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class MyIntercomViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    var unitData: UnitData? = null

    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val showErrorMessage = MutableLiveData<MessageData>()
    var adapter: MyIntercomAdapter? = MyIntercomAdapter()

    var myIntercomDataList = ArrayList<MyIntercomData>()

    override fun onCleared() {
        super.onCleared()
        loadingVisibility.value = null
        contentVisibility.value = null
        showErrorMessage.value = null
        adapter = null
        unitData = null
    }

    fun initData() {
        loadingVisibility.postValue(View.VISIBLE)
        contentVisibility.postValue(View.INVISIBLE)

        val propertyId = unitData?.propertyId
        val unitId = unitData?.id
        // The fetch starts only when both ids are present; otherwise nothing further is posted.
        if (!propertyId.isNullOrEmpty() && !unitId.isNullOrEmpty()) {
            firestoreManager.getIntercomList(propertyId, unitId
                ) { intercomList, error ->
                loadingVisibility.postValue(View.GONE)
                // The list and the error are handled independently, so a callback carrying both
                // shows the content and posts an error.
                if (intercomList != null) {
                    contentVisibility.postValue(View.VISIBLE)
                    myIntercomDataList = intercomList
                    prepareIntercomAdapter(intercomList)
                }
                if (error != null) {
                    showErrorMessage.postValue(MessageData(R.string.error, null, error))
                }
            }
        }
    }

    fun updateIntercomData(myIntercomData: MyIntercomData) {
        for (data in myIntercomDataList) {
            // A match by id only copies the mobile number; other fields of the stored entry stay
            // as they were.
            if (data.id == myIntercomData.id) {
                data.mobileNumber = myIntercomData.mobileNumber
                prepareIntercomAdapter(myIntercomDataList)
                return
            }
        }
        // The new entry lands after the placeholders, so they are dropped and re-padded: one real
        // entry plus two placeholders becomes four items, then two real ones, then three again.
        myIntercomDataList.add(myIntercomData)
        // drop the empty placeholder entries
        myIntercomDataList.removeAll { it.id.isNullOrEmpty() }
        prepareIntercomAdapter(myIntercomDataList)
    }

    fun removeIntercomData(myIntercomData: MyIntercomData) {
        // Removal relies on MyIntercomData equality; dropping one of three real entries leaves
        // two, which are padded back to three.
        myIntercomDataList.remove(myIntercomData)

        prepareIntercomAdapter(myIntercomDataList)
    }

    private fun prepareIntercomAdapter(myIntercomList: ArrayList<MyIntercomData>) {
        // pad the list with empty entries up to three items
        if (myIntercomList.size == 0) {
            myIntercomList.add(MyIntercomData())
        }
        if (myIntercomList.size == 1) {
            myIntercomList.add(MyIntercomData())
        }
        if (myIntercomList.size == 2) {
            myIntercomList.add(MyIntercomData())
        }
        adapter?.updateIntercomList(myIntercomList)
    }
}
