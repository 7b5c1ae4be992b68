/*
 * Loads and edits one property's route list for a screen, feeding the results to an adapter and to
 * LiveData fields the view observes. Callers set propertyData before initData, which fetches the
 * routes through firestoreManager. removeRoute deletes one route and, on success, drops it from
 * the adapter without reloading the list. Every field update uses postValue, so the callbacks may
 * run on any thread.
 */
package com.lanratra.jagaronda.ui.routes

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.adapter.RouteAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import javax.inject.Inject

class RoutesViewModel : BaseViewModel() {

    @Inject
    lateinit var firestoreManager: FirestoreManager

    val isLoading = MutableLiveData<Boolean>()
    val loadingVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    val showMessage = MutableLiveData<MessageData>()

    var propertyData: PropertyData? = null
    var userData: UserData? = null

    var adapter: RouteAdapter? = RouteAdapter()

    fun initData() {
        val propertyId = propertyData?.propertyId

        // Without a property id there is nothing to fetch, so only the loading indicator is hidden
        // and contentVisibility is left unset.
        if (propertyId.isNullOrEmpty()) {
            loadingVisibility.postValue(View.GONE)
        } else {
            getRouteList(propertyId)
        }
    }

    fun removeRoute(routeId: String) {
        val propertyId = propertyData?.propertyId

        if (propertyId.isNullOrEmpty()) {
            showMessage.postValue(MessageData(R.string.error, R.string.something_wrong, null))
        } else {
            // isLoading stays true until the callback runs, whether the removal succeeded or
            // failed.
            isLoading.postValue(true)
            firestoreManager.removeRoute(propertyId, routeId) { error ->
                isLoading.postValue(false)
                // A failed removal leaves the adapter untouched, so the row stays on screen.
                if (error != null) {
                    showMessage.postValue(MessageData(R.string.error, null, error))
                } else {
                    adapter?.removeRouteById(routeId)
                }
            }
        }
    }

    private fun getRouteList(propertyId: String) {
        firestoreManager.getRouteList(propertyId) { data, error ->
            loadingVisibility.postValue(View.GONE)
            // data and error are checked separately, so a callback carrying both updates the list
            // and also shows the error.
            if (data != null) {
                contentVisibility.postValue(View.VISIBLE)
                adapter?.setRouteList(data)
            }

            if (error != null) {
                showMessage.postValue(MessageData(R.string.error, null, error))
            }
        }
    }

}
