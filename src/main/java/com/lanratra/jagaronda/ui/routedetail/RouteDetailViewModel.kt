/*
 * Turns a route into display state: its name becomes the title LiveData and its check points go to
 * the adapter. initData must run after routeData is assigned.
 */
package com.lanratra.jagaronda.ui.routedetail

import androidx.lifecycle.MutableLiveData
import com.lanratra.jagaronda.adapter.RouteDetailAdapter
import com.lanratra.jagaronda.base.BaseViewModel
import com.lanratra.jagaronda.model.ParcelableRouteData

class RouteDetailViewModel : BaseViewModel()
{
	var routeData: ParcelableRouteData? = null
	val title = MutableLiveData<String>()
	/**
	 * Nullable so onCleared can release it together with the route.
	 */
	var adapter: RouteDetailAdapter? = RouteDetailAdapter()

	override fun onCleared()
	{
		super.onCleared()

		this.routeData = null
		this.adapter = null
	}

	fun initData()
	{
		routeData?.apply {
			name?.let {
				// postValue delivers on the main thread later, so observers see the title after
				// the current work finishes.
				title.postValue(it)
			}

			checkPoint?.let {
				adapter?.setCheckPointList(it)
			}
		}
	}
}
