/*
 * Renders a flat list of street headers, each followed by its unit rows, and keeps a shared list
 * of selected unit ids in step with taps. A row whose unitData is null is treated as a header, and
 * any other row is a unit. Tapping a header adds or removes every unit id on its street. Tapping a
 * unit toggles its id and then recomputes whether its header counts as fully selected. The
 * collapse toggle is passed to the host activity's view model, and addNoticeList and
 * removeNoticeList splice rows in after a header or take them out. setNoticeList, setUnits and
 * setUnitDataList must run before rows are bound or tapped, because those lateinit fields are read
 * then.
 */
package com.lanratra.jagaronda.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.SelectUnitNoticeModel
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeActivity

class SelectUnitNoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Unit rows for a street are expected to sit right after that street's header, because the
     * splice and notify ranges below depend on it.
     */
    private lateinit var unitList: MutableList<SelectUnitNoticeModel>
    /**
     * Read only when a header is collapsed and its unit rows are absent from unitList; units of
     * one street must be contiguous here.
     */
    private lateinit var unitDataList: List<UnitData>
    /**
     * Holds the caller's list reference, so adding or removing ids here changes the caller's list
     * as well.
     */
    private lateinit var units: ArrayList<String>
    private val ITEM = 1
    private var HEADER = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_notice_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_notice_item, parent, false)
            ItemViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 until setNoticeList has run, so the list is not read before it exists.
        return if (::unitList.isInitialized) unitList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (unitList[position].unitData == null) HEADER else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.rb?.text = unitList[position].name
            // The radio button's checked state is changed only when isSelected is non-null.
            unitList[position].isSelected?.let { isSelected ->
                holder.rb?.isChecked = isSelected
            }
            // The listener keeps the position from bind time, which is why the splice methods
            // rebind the rows that follow.
            holder.rb?.setOnClickListener {
                unitList[position].isSelected?.let {
                    unitList[position].isSelected = !it
                    holder.rb?.isChecked = !it
                }
                headerSelect(position)
            }
            holder.btnToggle?.setImageResource(
                if (unitList[position].isCollapse == true) R.drawable.ic_arrow_down_pink
                else R.drawable.ic_arrow_up_pink
            )
            holder.btnToggle?.setOnClickListener {
                // A null isCollapse counts as expanded, so the first tap stores true and reports
                // the section as collapsing.
                val isCollapse = unitList[position].isCollapse ?: false
                unitList[position].isCollapse = !isCollapse
                expandOrCollapseSection(
                    holder.itemView.context,
                    unitList[position].name,
                    !isCollapse
                )
            }
        } else if (holder is ItemViewHolder) {
            holder.rb?.text = unitList[position].unitData?.houseNumber
            // The checked state comes from whether the id is in units, not from the model's
            // isSelected.
            unitList[position].unitData?.id?.let { address ->
                holder.rb?.isChecked = units.contains(address)
            }
            holder.rb?.setOnClickListener {
                unitList[position].unitData?.id?.let { address ->
                    if (units.contains(address)) {
                        units.remove(address)
                        holder.rb?.isChecked = false
                    } else {
                        units.add(address)
                        holder.rb?.isChecked = true
                    }
                }
                // After the toggle, the header's all-selected flag is recomputed.
                itemSelect(position)
            }
        }
    }

    fun setNoticeList(unitList: List<SelectUnitNoticeModel>) {
        this.unitList = unitList.toMutableList()
        notifyDataSetChanged()
    }

    fun setUnitDataList(unitDataList: List<UnitData>) {
        this.unitDataList = unitDataList
    }

    fun setUnits(units: ArrayList<String>) {
        this.units = units
    }

    fun addNoticeList(street: String, unitList: List<SelectUnitNoticeModel>) {
        // Example: with the header at 3 and 5 new rows, rows 4 to 8 are inserted and every row
        // from 9 to the end is rebound.
        val index = this.unitList.indexOfFirst { it.name == street && it.unitData == null }
        val nextIndex = index + 1
        this.unitList.addAll(nextIndex, unitList)
        notifyItemChanged(index)
        notifyItemRangeInserted(nextIndex, unitList.size)
        notifyItemRangeChanged(nextIndex + unitList.size, itemCount - (nextIndex + unitList.size))
    }

    fun removeNoticeList(street: String) {
        val index = this.unitList.indexOfFirst { it.name == street && it.unitData == null }
        // The notify range assumes that the removed rows were the ones directly after the header.
        val filterList = unitList.filter {
            it.name == street && it.unitData != null
        }
        unitList.removeAll(filterList)
        notifyItemChanged(index)
        notifyItemRangeRemoved(index + 1, filterList.size)
        notifyItemRangeChanged(index + 1, itemCount)
    }

    private fun headerSelect(position: Int) {
        val street = unitList[position].name
        var itemCount = 1
        val isSelected = unitList[position].isSelected
        // When the header is expanded, this walks the visible rows after it until the street
        // changes. itemCount counts the header plus each unit row, so a header with 3 units
        // rebinds 4 rows.
        if (unitList[position].isCollapse != true) {
            for (i in position + 1 until unitList.size) {
                if (unitList[i].unitData?.street != street) {
                    break
                }
                unitList[i].unitData?.id?.also { address ->
                    if (units.contains(address) && isSelected == false) {
                        units.remove(address)
                    } else if (!units.contains(address) && isSelected == true) {
                        units.add(address)
                    }
                }
                itemCount += 1
            }
            notifyItemRangeChanged(position, itemCount)
        } else {
            // When the header is collapsed, its unit rows are not in the list, so the ids come
            // from unitDataList, starting at that street's first entry.
            val index = unitDataList.indexOfFirst { it.street == street }
            for (i in index until unitDataList.size) {
                if (unitDataList[i].street != street) {
                    break
                }
                if (units.contains(unitDataList[i].id) && isSelected == false) {
                    units.remove(unitDataList[i].id)
                } else if (!units.contains(unitDataList[i].id) && isSelected == true) {
                    units.add(unitDataList[i].id)
                }
            }
            notifyItemChanged(position)
        }
    }

    private fun itemSelect(position: Int) {
        val streetName = unitList[position].name
        // This relies on a unit row's name matching its street header's name.
        val headerPosition =
            unitList.indexOfFirst { it.name == streetName && it.unitData == null }
        var allItemSelected = true

        // The header stays selected only while every unit with an id on its street is selected
        for (i in headerPosition + 1 until unitList.size) {
            if (unitList[i].unitData?.street == streetName) {
                val id = unitList[i].unitData?.id
                // A unit with no id can't be selected, so it does not uncheck the header.
                if (!id.isNullOrEmpty() && !units.contains(id)) {
                    allItemSelected = false
                    break
                }
            }
        }
        unitList[headerPosition].isSelected = allItemSelected
        notifyItemChanged(headerPosition)
    }

    private fun expandOrCollapseSection(
        context: Context,
        street: String,
        isCollapse: Boolean
    ) {
        (context as? SelectUnitNoticeActivity)?.viewModel?.expandOrCollapseSection(
            street, isCollapse
        )
    }

    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rb: AppCompatRadioButton? = null
        var btnToggle: ImageButton? = null

        init {
            rb = itemView.findViewById(R.id.rb_header)
            btnToggle = itemView.findViewById(R.id.btn_toggle)
        }
    }

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rb: AppCompatRadioButton? = null

        init {
            rb = itemView.findViewById(R.id.rb_item)
        }
    }
}
