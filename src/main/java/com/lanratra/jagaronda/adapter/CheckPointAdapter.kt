/*
 * Shows a paged list of checkpoint records in a RecyclerView, where a null entry stands for a
 * trailing loading row. updateCheckPointList sets the list and must run before addCheckPointList,
 * onLoadMore or onLoaded, since those use the lateinit list directly. onLoadMore appends the null
 * placeholder and onLoaded drops it when it is last, each notifying only the changed position.
 * getItemViewType turns null entries into the loading layout and any other entry into a checkpoint
 * row.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.CheckPointData

import java.text.SimpleDateFormat
import java.util.Locale

class CheckPointAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns one of these and onCreateViewHolder compares against VIEW_TYPE_ITEM,
     * so any other value inflates the loading row.
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0

    private lateinit var checkPointList: ArrayList<CheckPointData?>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_ITEM) {
            ContentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_check_point, parent, false
                )
            )
        } else {
            LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_loading, parent, false
                )
            )
        }

    /**
     * Reports 0 until updateCheckPointList has set the list, so the RecyclerView can ask for a
     * count before data arrives.
     */
    override fun getItemCount(): Int = when (::checkPointList.isInitialized) {
        true -> checkPointList.size
        false -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val data = checkPointList[position]
            // Both formatters follow the device locale; "hh:mm aaa" gives a 12-hour time with an
            // AM/PM marker.
            val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
            val timeFormat = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
            data?.apply {
                holder.tvName?.text = guardName
                // Only shift 0 counts as morning; every other value shows the night shift text and
                // icon.
                holder.tvShift?.text = when (data.shift == 0) {
                    true -> holder.itemView.context.getString(R.string.morning_shift)
                    false -> holder.itemView.context.getString(R.string.night_shift)
                }
                // Only the exact string "check_in" shows checked in; anything else, including
                // null, shows pass by.
                holder.tvType?.text = when (type == "check_in") {
                    true -> holder.itemView.context.getString(R.string.checked_in)
                    false -> holder.itemView.context.getString(R.string.pass_by)
                }

                holder.ivShift?.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        if (shift == 0) R.drawable.ic_morning_shift else R.drawable.ic_night_shift
                    )
                )

                // A null createdAt sets null text, which clears text left over in a recycled view.
                holder.tvDate?.text = data.createdAt?.toDate()?.let { dateFormat.format(it) }
                holder.tvTime?.text = data.createdAt?.toDate()?.let { timeFormat.format(it) }
            }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar?.isIndeterminate = true
        }
    }

    // A null entry is shown as the loading row.
    override fun getItemViewType(position: Int): Int =
        if (checkPointList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    fun addCheckPointList(checkPointList: ArrayList<CheckPointData?>) {
        // The parameter shadows the field, so the size passed on is the new batch's: 10 old items
        // plus 5 new notifies positions 10 to 14.
        val oldItemCount = this.checkPointList.size
        this.checkPointList.addAll(checkPointList)
        notifyItemRangeInserted(oldItemCount, checkPointList.size)
    }

    fun updateCheckPointList(checkPointList: ArrayList<CheckPointData?>) {
        // The caller's list is kept by reference, so later adds and removes change that same list.
        this.checkPointList = checkPointList
        notifyDataSetChanged()
    }

    fun onLoadMore() {
        val oldItemCount = this.checkPointList.size
        // The placeholder lands at the old size, e.g. index 20 when 20 items were shown.
        checkPointList.add(null)
        notifyItemInserted(oldItemCount)
    }

    fun onLoaded() {
        // last() throws on an empty list. With 21 entries ending in null, position 20 is reported
        // removed.
        if (checkPointList.last() == null) {
            val oldItemCount = checkPointList.size
            checkPointList.remove(checkPointList.last())
            notifyItemRemoved(oldItemCount - 1)
        }
    }

    /**
     * Views are looked up once per holder; a field stays null if its id is absent, and binding
     * then skips it.
     */
    private class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var tvShift: TextView? = itemView.findViewById(R.id.tv_shift)
        var tvType: TextView? = itemView.findViewById(R.id.tv_type)
        var tvDate: TextView? = itemView.findViewById(R.id.tv_date)
        var tvTime: TextView? = itemView.findViewById(R.id.tv_time)
        var ivShift: ImageView? = itemView.findViewById(R.id.iv_shift)
    }

    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
    }

}
