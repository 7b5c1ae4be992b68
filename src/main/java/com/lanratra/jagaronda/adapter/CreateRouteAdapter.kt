/*
 * Shows a route's check points as a list that ends in an "add" item, and lets the user remove
 * points or add new ones. initData creates the list with one empty entry, and that entry stays
 * last because addCheckPoint always inserts just before it. View type 0 is a check point row and
 * type 1 is the add row. Tapping the add row asks the hosting CreateRouteActivity to open the
 * scanner, and each removal tells that activity whether saving is allowed. initData must run
 * before addCheckPoint or getItemViewType touches the list.
 */
package com.lanratra.jagaronda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.ParcelableCheckPoint
import com.lanratra.jagaronda.ui.createroute.CreateRouteActivity

class CreateRouteAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the check points followed by one trailing empty entry. It stays uninitialized until
     * initData, and getItemCount reports zero items until then.
     */
    private lateinit var checkPointList: ArrayList<ParcelableCheckPoint>

    /**
     * Maps the view type from getItemViewType to a layout: 0 inflates a check point row and 1
     * inflates the add row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var vh: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_route, parent, false)
                vh = ViewHolderCheckPoint(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_add, parent, false)
                vh = ViewHolderAdd(view)
            }
        }
        return vh
    }

    // Entries without a type are the "add" item, all others are check points
    override fun getItemViewType(position: Int): Int {
        return if (checkPointList[position].type != null && checkPointList[position].type!!.isNotEmpty()) 0
        else 1
    }

    override fun getItemCount(): Int {
        return if (this::checkPointList.isInitialized) checkPointList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            0 -> {
                with(holder as ViewHolderCheckPoint) {
                    tvName?.text = checkPointList[position].name
                    // The click removes the entry at the position this row was bound with.
                    btnRemove?.setOnClickListener {
                        removeCheckPoint(it.context, position)
                    }
                }
            }
            1 -> {
                with(holder as ViewHolderAdd) {
                    itemView.setOnClickListener {
                        (it.context as? CreateRouteActivity)?.intentToScanner()
                    }
                }
            }
        }
    }

    /**
     * Saving is enabled only while more than one entry remains, meaning the add entry plus at
     * least one check point. For example, 2 check points plus the add entry give size 3; removing
     * one leaves size 2 and saving stays enabled, while removing another leaves size 1 and
     * disables it.
     */
    private fun removeCheckPoint(context: Context, position: Int) {
        checkPointList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding the rows from the removed position onward gives their click listeners the
        // shifted positions.
        notifyItemRangeChanged(position, checkPointList.size)
        (context as? CreateRouteActivity)?.enableSave(checkPointList.size > 1)
    }

    fun initData() {
        checkPointList = arrayListOf()
        // Empty entry that is shown as the "add" item
        checkPointList.add(ParcelableCheckPoint())
        notifyDataSetChanged()
    }

    fun addCheckPoint(checkPoint: ParcelableCheckPoint) {
        // The last index holds the add entry, so inserting at it pushes that entry back by one:
        // with size 3, the insert goes to index 2 and the add entry moves to 3. On an empty list
        // the position is -1 and nothing is added.
        val position = checkPointList.size - 1
        if (position >= 0) {
            checkPointList.add(position, checkPoint)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the adapter's own list, including the trailing empty add entry.
     */
    fun getCheckPointList(): ArrayList<ParcelableCheckPoint> {
        return checkPointList
    }

    class ViewHolderCheckPoint(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var btnRemove: ImageButton? = itemView.findViewById(R.id.btn_remove)
    }

    class ViewHolderAdd(itemView: View): RecyclerView.ViewHolder(itemView)
}
