/*
 * Holds the state behind unit selection and sends the notice through FirestoreManager. initData
 * turns the flat unit list into modelList, with a header row per street followed by that street's
 * unit rows. It gives the adapter the units, the notice's chosen unit ids and only the header
 * rows, and expandOrCollapseSection later adds or removes a street's unit rows.
 * nextButtonOnClicked uploads or updates according to type, then reports through isLoading and
 * either successPostNotice or showErrorMessage.
 */
package com.lanratra.jagaronda.ui.selectunitnotice

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.SelectUnitNoticeAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.SelectUnitNoticeModel
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager

import javax.inject.Inject

class SelectUnitNoticeViewModel : BaseViewModel() {

    /**
     * Must be assigned before nextButtonOnClicked runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firestoreManager: FirestoreManager

    val isLoading = MutableLiveData<Boolean>()

    val showErrorMessage = MutableLiveData<MessageData>()
    val successPostNotice = MutableLiveData<Boolean>()

    var adapter: SelectUnitNoticeAdapter? = SelectUnitNoticeAdapter()

    /**
     * Kept in insertion order, so each street's header comes before that street's unit rows;
     * header rows are the ones whose unitData is null.
     */
    val modelList = ArrayList<SelectUnitNoticeModel>()

    var userData: UserData? = null
    var propertyData: PropertyData? = null
    var unitDataList: ArrayList<UnitData>? = null
    var noticeData: NoticeData? = null
    var bitmap: Bitmap? = null

    /**
     * Next acts only for "NEW" and "EDIT"; any other value, null included, does nothing.
     */
    var type: String? = null

    fun initData() {
        unitDataList?.forEach { unit ->
            // add Street
            if (modelList.none { it.name == unit.street }) {
                modelList.add(SelectUnitNoticeModel(0, unit.street, null, true, true))
            }

            noticeData?.units?.let {
                // deselect street if unit not send in Notice
                if (!it.contains(unit.id)) {
                    // The header was found or added earlier in this same iteration, so the index
                    // is never -1. For example, with street A holding u1 and u2 and notice units
                    // [u1], reaching u2 clears A's isSelected.
                    val indexOfStreet = modelList.indexOfFirst { it.name == unit.street && it.unitData == null }
                    if (modelList[indexOfStreet].isSelected == true) {
                        modelList[indexOfStreet].isSelected = false
                    }
                }
            }

            // add unit
            modelList.add(SelectUnitNoticeModel(1, unit.street, unit, null, null))
        }

        val noticeList = modelList.filter { it.unitData == null }
        unitDataList?.let {
            adapter?.setUnitDataList(it)
        }
        // A null notice or null units list gives the adapter an empty selection.
        adapter?.setUnits(noticeData?.units ?: arrayListOf())
        adapter?.setNoticeList(noticeList)
    }

    fun expandOrCollapseSection(street: String, isCollapse: Boolean) {
        if (isCollapse) {
            adapter?.removeNoticeList(street)
        } else {
            // Expanding passes back only that street's unit rows, in list order; the unitData
            // check leaves out the header.
            val list = modelList.filter { it.name == street && it.unitData != null }
            adapter?.addNoticeList(street, list)
        }
    }

    fun nextButtonOnClicked() {
        when (type) {
            "NEW" -> {
                // NEW requires a picture, so a null bitmap skips the upload with no message, while
                // EDIT below accepts a null bitmap.
                if (userData != null && noticeData != null && bitmap != null) {
                    isLoading.postValue(true)
                    // postValue may be called from any thread. Loading is cleared before the
                    // result is posted, so the progress dialog closes before the alert opens.
                    firestoreManager.uploadNewNotice(userData!!, noticeData!!, bitmap!!) { exception ->
                        isLoading.postValue(false)
                        if (exception == null) {
                            successPostNotice.postValue(true)
                        } else {
                            showErrorMessage.postValue(MessageData(R.string.error, null, exception))
                        }
                    }
                }
            }
            "EDIT" -> {
                if (userData != null && noticeData != null) {
                    isLoading.postValue(true)
                    firestoreManager.updateNoticeDetail(userData!!, noticeData!!, bitmap) { exception ->
                        isLoading.postValue(false)
                        if (exception == null) {
                            successPostNotice.postValue(true)
                        } else {
                            showErrorMessage.postValue(MessageData(R.string.error, null, exception))
                        }
                    }
                }
            }
        }
    }

}
