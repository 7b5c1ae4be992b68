/*
 * Shows street names as search results. Tapping a row, when its context is exactly a
 * SearchStreetActivity, sends that street string to selectedStreet on the activity returned by
 * getParentActivity. updateStreetList replaces the list wholesale.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.ui.searchstreet.SearchStreetActivity
import com.lanratra.jagaronda.utils.extension.getParentActivity

class SearchStreetAdapter : RecyclerView.Adapter<SearchStreetAdapter.ViewHolder>() {
    private lateinit var streetList: List<String>

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The cast requires a TextView with id tv_name in the shared search layout.
        var tvStreet: TextView? = itemView.findViewById<View>(R.id.tv_name) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_search, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // No rows until updateStreetList has been called.
        return if (this::streetList.isInitialized) streetList.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvStreet?.text = streetList[position]
        holder.itemView.setOnClickListener {
            // Exact class equality: a wrapped context or a subclass skips the callback, and the
            // safe cast then guards the activity type.
            if (it.context.javaClass == SearchStreetActivity::class.java) {
                (it.getParentActivity() as? SearchStreetActivity)?.selectedStreet(streetList[position])
            }
        }
    }

    fun updateStreetList(streetList: List<String>) {
        // Keeps the given reference and redraws every row.
        this.streetList = streetList
        notifyDataSetChanged()
    }
}
