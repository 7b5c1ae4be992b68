/*
 * Shows each unit's house number in a RecyclerView list and passes a tapped unit back to the
 * SearchUnitActivity hosting it. The list stays unset until updateUnitList assigns it, and
 * getItemCount reports zero until then, so no row is bound early.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.searchunit.SearchUnitActivity
import com.lanratra.jagaronda.utils.extension.getParentActivity

class SearchUnitAdapter : RecyclerView.Adapter<SearchUnitAdapter.ViewHolder>() {

    lateinit var unitDataList: List<UnitData>

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHouseNumber: TextView? = itemView.findViewById<View>(R.id.tv_name) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_search, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return when {
            ::unitDataList.isInitialized -> unitDataList.size
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvHouseNumber?.text = unitDataList[position].houseNumber
        holder.itemView.setOnClickListener {
            // The tap is handled only when the clicked view's context class is exactly
            // SearchUnitActivity; any other context, including a subclass or a wrapping context,
            // makes the tap do nothing.
            if (it.context.javaClass == SearchUnitActivity::class.java) {
                val activity = it.getParentActivity() as? SearchUnitActivity
                activity?.selectedUnit(unitDataList[position])
            }
        }
    }

    fun updateUnitList(unitDataList: List<UnitData>) {
        this.unitDataList = unitDataList
        notifyDataSetChanged()
    }
}
