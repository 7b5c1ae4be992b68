/*
 * Lists the checkpoint names of one route, one text row each, with no click handling.
 * setCheckPointList replaces the whole list and redraws it, and until it is called the adapter
 * shows no rows.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.ParcelableCheckPoint

class RouteDetailAdapter : RecyclerView.Adapter<RouteDetailAdapter.ViewHolder>() {
    private lateinit var checkPointList: ArrayList<ParcelableCheckPoint>

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_route_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Zero rows before setCheckPointList, which lets the RecyclerView lay out before data
        // exists.
        return if (this::checkPointList.isInitialized) checkPointList.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName?.text = checkPointList[position].name
    }

    fun setCheckPointList(checkPointList: ArrayList<ParcelableCheckPoint>) {
        // Holds the passed reference and redraws every row, not just the changed ones.
        this.checkPointList = checkPointList
        notifyDataSetChanged()
    }
}
