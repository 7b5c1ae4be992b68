/*
 * Shows routes by name in a RecyclerView. Each row has a remove button that asks the hosting
 * RoutesActivity to drop the route. Tapping a row converts that RouteData and its checkpoints to
 * parcelable form and opens RouteDetailActivity with it. The data arrives through setRouteList,
 * and removeRouteById edits that same list object in place.
 */
package com.lanratra.jagaronda.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.Coordinate
import com.lanratra.jagaronda.model.ParcelableCheckPoint
import com.lanratra.jagaronda.model.ParcelableRouteData
import com.lanratra.jagaronda.model.RouteData
import com.lanratra.jagaronda.ui.routedetail.RouteDetailActivity
import com.lanratra.jagaronda.ui.routes.RoutesActivity

class RouteAdapter : RecyclerView.Adapter<RouteAdapter.ViewHolder>() {
    /**
     * Stays unset until setRouteList runs; only getItemCount checks isInitialized, so
     * removeRouteById and getRouteList need setRouteList called first.
     */
    private lateinit var routeDataList: ArrayList<RouteData>

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var btnRemove: ImageButton? = itemView.findViewById(R.id.btn_remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_route, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Reports zero rows while no list has been set, so the adapter can be attached before data
        // loads.
        return if (this::routeDataList.isInitialized) routeDataList.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName?.text = routeDataList[position].name
        holder.btnRemove?.setOnClickListener {
            (it.context as? RoutesActivity)?.removeRoute(routeDataList[position].id)
        }
        holder.itemView.setOnClickListener {
            val parcelableRouteData = routeDataList[position].run {
                val list: ArrayList<ParcelableCheckPoint> = arrayListOf()
                // A null checkPoint list yields an empty list rather than null; a missing geopoint
                // becomes a null Coordinate, otherwise its latitude and longitude are copied.
                this.checkPoint?.forEach {
                    list.add(
                        ParcelableCheckPoint(
                            it.id,
                            it.assignQrCode,
                            if (it.geopoint != null) Coordinate(
                                it.geopoint!!.latitude, it.geopoint!!.longitude
                            ) else null,
                            it.imageUrl,
                            it.name,
                            it.type
                        )
                    )
                }
                // As the last expression of run, this object becomes parcelableRouteData.
                ParcelableRouteData(id, name, list, createdAt)
            }
            val intent = Intent(it.context, RouteDetailActivity::class.java)
            // Stored under the key ROUTE_DATA, so the reading side must use that same key.
            intent.putExtra("ROUTE_DATA", parcelableRouteData)
            it.context.startActivity(intent)
        }
    }

    fun setRouteList(routeDataList: ArrayList<RouteData>) {
        // Keeps the caller's list reference, so later edits through removeRouteById change the
        // caller's list too.
        this.routeDataList = routeDataList
        notifyDataSetChanged()
    }

    fun removeRouteById(routeId: String) {
        // filter first gathers every route with the id, then removeAll drops them all; with ids a,
        // b, a and routeId a, only b remains, and with no match nothing changes but the view still
        // redraws.
        this.routeDataList.removeAll(this.routeDataList.filter { it.id == routeId })
        notifyDataSetChanged()
    }

    fun getRouteList(): ArrayList<RouteData> {
        // Returns the adapter's own list, not a copy.
        return this.routeDataList
    }
}
