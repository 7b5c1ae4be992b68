/*
 * Builds a patrol route for a property from scanned QR codes. initData sets the title from
 * routeName and starts two Firestore fetches: checkpoint locations and units with QR codes. The
 * callback that brings count back to zero hides the loading view and shows the content. Each
 * scanned code is matched first against units, then against checkpoints, and the match is appended
 * to the adapter. createNewRoute sends the adapter's checkpoints to FirestoreManager and posts
 * either the saved route with its returned id or an error message.
 */
package com.lanratra.jagaronda.ui.createroute

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.CreateRouteAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.CheckPoint
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.ParcelableCheckPoint
import com.lanratra.jagaronda.model.ParcelableRouteData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class CreateRouteViewModel : BaseViewModel() {
    @Inject
    lateinit var firestoreManager: FirestoreManager

    var userData: UserData? = null
    var propertyData: PropertyData? = null
    var routeName: String? = null
    var lastUse: Timestamp? = null

    val title = MutableLiveData<String>()
    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val enableSaveButton = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val successCreateRoute = MutableLiveData<ParcelableRouteData>()
    val showMessage = MutableLiveData<MessageData>()

    var adapter: CreateRouteAdapter? = CreateRouteAdapter()
    var unitDataList = ArrayList<UnitData>()
    var checkPointList = ArrayList<CheckPoint>()

    var isButtonEnabled = false

    // Number of fetches still pending; content is shown once it drops to zero
    var count = 0

    init {
        adapter?.initData()
    }

    override fun onCleared() {
        super.onCleared()
        adapter = null
        userData = null
        propertyData = null
        routeName = null
        lastUse = null
    }

    fun initData() {
        // Resetting count here makes each call start a fresh tally of pending fetches.
        count = 0
        this.title.value = this.routeName
        fetchCheckPointList()
        getUnitList()
    }

    fun addCheckPointByQR(code: String) {
        // Units are searched first, so a code assigned to both a unit and a checkpoint is added as
        // a unit.
        val unitData = unitDataList.find { it.assignQRCode == code }
        if (unitData == null) {
            val checkPoint = checkPointList.find { it.assignQrCode == code }
            if (checkPoint == null) {
                showMessage.postValue(
                    MessageData(R.string.error, R.string.invalid_qr, null)
                )
                return
            }

            // A checkpoint with no geopoint is added with a null geoPoint; otherwise latitude and
            // longitude are copied into a Coordinate.
            adapter?.addCheckPoint(
                ParcelableCheckPoint(
                id = checkPoint.id,
                assignQrCode = checkPoint.assignQrCode,
                geoPoint = checkPoint.geopoint?.let { Coordinate(it.latitude, it.longitude) },
                imageUrl = checkPoint.imageUrl,
                name = checkPoint.name,
                type = "check_in"
            )
            )
        } else {
            // The unit's label joins house number and street, so house number 12 on Main St is
            // shown as "12, Main St".
            adapter?.addCheckPoint(
                ParcelableCheckPoint(
                id = unitData.id,
                assignQrCode = unitData.assignQRCode,
                geoPoint = unitData.geoPoint,
                imageUrl = unitData.imageUrl,
                name = "${unitData.houseNumber}, ${unitData.street}",
                type = "unit"
            )
            )
        }

        // Only reached after a match was added; an unknown code returns early and leaves the
        // button state unchanged.
        enableSaveButton.postValue(true)
    }

    fun createNewRoute() {
        val propertyId = this.propertyData?.propertyId
        val routeName = this.routeName
        val checkpointList = adapter?.getCheckPointList()

        // Without checkpoints, a property id or a route name, the call returns silently, with no
        // loading state and no message.
        if (checkpointList.isNullOrEmpty() || propertyId.isNullOrEmpty() || routeName.isNullOrEmpty()) {
            return
        }

        val newRouteData = ParcelableRouteData().apply {
            name = routeName
            checkPoint = checkpointList
            // When no lastUse was given, the local route record uses the current time.
            lastUse = this@CreateRouteViewModel.lastUse ?: Timestamp.now()
            createdAt = Timestamp.now()
        }

        isLoading.postValue(true)

        firestoreManager.createNewRoute(propertyId, routeName, lastUse, checkpointList) { id, e ->
            isLoading.postValue(false)
            // Success needs both a null error and a non-empty id; a missing id with no error still
            // posts an error message, carrying a null exception.
            if (e == null && id.isNullOrEmpty().not()) {
                newRouteData.id = id!!
                successCreateRoute.postValue(newRouteData)
            } else {
                showMessage.postValue(
                    MessageData(R.string.error, null, e)
                )
            }
        }
    }

    private fun fetchCheckPointList() {
        // With no property id, count is never raised and no callback runs, so the content is never
        // made visible.
        val propertyId = this.propertyData?.propertyId ?: return
        count++
        firestoreManager.getCheckPointLocationList(propertyId) { dataList, e ->
            count--
            if (dataList != null) {
                // A null result keeps the previous list but still counts as finished, so a failed
                // fetch still reveals the content.
                checkPointList = dataList
            }

            // If both fetches start before either answers, count goes 2 to 1 on the first callback
            // and 1 to 0 on the second, and only the second callback shows the content.
            if (count <= 0) {
                checkCompleteFetchingData()
            }
        }
    }

    private fun getUnitList() {
        val propertyId = this.propertyData?.propertyId ?: return
        count++
        firestoreManager.getUnitListWithQR(propertyId) { dataList, e ->
            count--

            if (dataList != null) {
                unitDataList = dataList
            }

            if (count <= 0) {
                checkCompleteFetchingData()
            }
        }
    }

    private fun checkCompleteFetchingData() {
        // postValue lets this be called from the fetch callbacks regardless of the thread they
        // arrive on.
        loadingVisibility.postValue(View.GONE)
        contentVisibility.postValue(View.VISIBLE)
    }
}
