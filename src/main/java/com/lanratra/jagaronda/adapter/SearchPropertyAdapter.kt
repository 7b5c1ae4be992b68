/*
 * Shows property search results by name. When a row is tapped and its context is exactly a
 * SearchPropertyActivity, the row's propertyId goes to selectedProperty on the activity returned
 * by getParentActivity. updatePropertyDataList swaps in the whole result list.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.ui.searchproperty.SearchPropertyActivity
import com.lanratra.jagaronda.utils.extension.getParentActivity

class SearchPropertyAdapter : RecyclerView.Adapter<SearchPropertyAdapter.ViewHolder>() {
    private lateinit var propertyDataList: List<PropertyData>

    /**
     * A nested, not inner, class, so the holder cannot reach the adapter's list.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The non-null cast requires the layout to contain a TextView with id tv_name, even though
        // the field type is nullable.
        var tvProperty: TextView? = itemView.findViewById<View>(R.id.tv_name) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_search, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (this::propertyDataList.isInitialized) propertyDataList.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvProperty?.text = propertyDataList[position].name
        holder.itemView.setOnClickListener {
            // Compares exact classes, so a context that is a wrapper or a subclass of
            // SearchPropertyActivity fails this test and the tap is ignored.
            if (it.context.javaClass == SearchPropertyActivity::class.java) {
                (it.getParentActivity() as? SearchPropertyActivity)?.selectedProperty(
                    propertyDataList[position].propertyId
                )
            }
        }
    }

    /**
     * Replaces the list wholesale and redraws all rows; before the first call getItemCount returns
     * zero.
     */
    fun updatePropertyDataList(propertyDataList: List<PropertyData>) {
        this.propertyDataList = propertyDataList
        notifyDataSetChanged()
    }
}
