/*
 * Binds visitor records to a RecyclerView, turning each into a row with visit date, check-in and
 * check-out times, vehicle plate, main visitor name, unit address, purpose and report status. The
 * backing list holds nullable entries, and a null entry gets a spinner row instead of a visitor
 * row. For paging, onLoadMore adds that null while a page loads, onLoaded removes it, and
 * addVisitorList appends the new page. updateVisitorList must run before the append, status and
 * paging methods, because they read the list directly. The unit set through setUnitData is shared
 * by every row.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.VisitorData
import com.lanratra.jagaronda.ui.visitorhistory.VisitorHistoryActivity
import java.text.SimpleDateFormat
import java.util.Locale

class VisitorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned only by updateVisitorList, which keeps the caller's list rather than a copy.
     */
    private lateinit var visitorList: ArrayList<VisitorData?>
    private var unitData: UnitData? = null
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    companion object {
        /**
         * Status codes matched against VisitorData.status when a row is bound.
         */
        const val NO_REPORT = 0
        const val REPORTED = 1
        const val SOLVED = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_ITEM) {
            ContentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_visitor, parent, false)
            )
        } else {
            LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val visitor = visitorList[position]
            // The main visitor is the first entry typed "main". noVisitor is true when there is no
            // such entry or its name is null or empty, and it drives the name, status bar and
            // refuse views below.
            val mainVisitor = visitor?.visitorList?.find { it.type == "main" }
            val noVisitor = mainVisitor?.name.isNullOrEmpty()
            // Check-in falls back to the creation time, so a record without checkIn still shows a
            // time, while a missing checkOut shows "-".
            val checkIn = visitor?.checkIn?.toDate() ?: visitor?.createdAt?.toDate()
            val checkOut = visitor?.checkOut?.toDate()

            visitor?.createdAt?.let {
                // Day of month and short weekday in the device locale, e.g. a record created
                // Tuesday the 5th shows "5" and "Tue" in English.
                holder.tvDate?.text = SimpleDateFormat("d", Locale.getDefault()).format(it.toDate())
                holder.tvDay?.text = SimpleDateFormat("EEE", Locale.getDefault()).format(it.toDate())
            }

            // Twelve-hour time with a marker, so 14:05 shows as "02:05 PM".
            holder.tvCheckIn?.text = if (checkIn != null) SimpleDateFormat("hh:mm a", Locale.getDefault()).format(checkIn) else "-"
            holder.tvCheckOut?.text = if (checkOut != null) SimpleDateFormat("hh:mm a", Locale.getDefault()).format(checkOut) else "-"
            holder.tvCarPlate?.text = visitor?.vehicleNumber

            holder.tvVisitorName?.visibility = if (noVisitor) View.GONE else View.VISIBLE
            holder.tvVisitorName?.text = mainVisitor?.name

            // When either house number or street is null or empty the unit text is cleared;
            // otherwise both are joined, e.g. "12, Main Road".
            val hasHouseInfo = unitData?.houseNumber.isNullOrEmpty() || unitData?.street.isNullOrEmpty()
            holder.tvUnit?.text = if (hasHouseInfo) null else "${unitData?.houseNumber}, ${unitData?.street}"

            // Null or unrecognised purpose codes fall back to the "others" string.
            holder.tvVisitPurpose?.text = holder.itemView.context.getString(
                when (visitor?.purposeOfVisit) {
                    "worker" -> R.string.worker
                    "drop_off" -> R.string.drop_off
                    "pick_up" -> R.string.pick_up
                    "visitor_parking" -> R.string.visitor_parking
                    "contractor" -> R.string.contractor
                    "delivery" -> R.string.delivery
                    "walk_in" -> R.string.walk_in
                    "overnight_parking" -> R.string.overnight_parking
                    else -> R.string.others
                }
            )

            // Clicks act only when the row sits inside VisitorHistoryActivity; in any other
            // context the safe cast yields null and nothing happens.
            holder.itemView.setOnClickListener {
                (it.context as? VisitorHistoryActivity)?.intentToVisitorArrival(visitor)
            }

            // REPORTED and SOLVED both show the reported view, coloured red or green. The status
            // bar and refuse view appear only when there is no main visitor name.
            when (visitor?.status) {
                NO_REPORT -> {
                    holder.statusBar?.visibility = View.GONE
                    holder.refuseView?.visibility = if (noVisitor) View.VISIBLE else View.GONE
                    holder.reportedView?.visibility = View.GONE
                }
                REPORTED -> {
                    holder.statusBar?.visibility = if (noVisitor) View.VISIBLE else View.GONE
                    holder.refuseView?.visibility = if (noVisitor) View.VISIBLE else View.GONE
                    holder.reportedView?.visibility = View.VISIBLE
                    holder.tvReported?.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.holo_red_dark))
                }
                SOLVED -> {
                    holder.statusBar?.visibility = if (noVisitor) View.VISIBLE else View.GONE
                    holder.refuseView?.visibility = if (noVisitor) View.VISIBLE else View.GONE
                    holder.reportedView?.visibility = View.VISIBLE
                    holder.tvReported?.setTextColor(ContextCompat.getColor(holder.itemView.context, android.R.color.holo_green_light))
                }
            }
        } else if (holder is LoadingViewHolder) {
            holder.progressBar?.isIndeterminate = true
        }
    }

    /**
     * Returns 0 until the list is first set, so the adapter can be attached before data arrives.
     */
    override fun getItemCount(): Int = if (this::visitorList.isInitialized) visitorList.size else 0

    // A null entry stands for the loading row at the end of the list
    override fun getItemViewType(position: Int): Int = if (visitorList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    fun updateVisitorList(visitorList: ArrayList<VisitorData?>) {
        this.visitorList = visitorList
        notifyDataSetChanged()
    }

    fun addVisitorList(visitorList: ArrayList<VisitorData?>) {
        // The size is taken before addAll so the range starts at the old end, e.g. 10 rows plus 5
        // new gives notifyItemRangeInserted(10, 5).
        val prevSize = this.visitorList.size
        this.visitorList.addAll(visitorList)
        notifyItemRangeInserted(prevSize, visitorList.size)
    }

    fun updateVisitorStatus(position: Int, visitorData: VisitorData) {
        // Only the status is copied in. A null entry at that position is left untouched, but the
        // row is still redrawn.
        visitorList[position]?.status = visitorData.status
        notifyItemChanged(position)
    }

    fun setUnitData(unitData: UnitData) {
        // Sends no notification, so only rows bound afterwards show the new unit.
        this.unitData = unitData
    }

    fun onLoadMore() {
        val prevSize = visitorList.size
        // The null entry appended here becomes the loading row at index prevSize.
        visitorList.add(null)
        notifyItemInserted(prevSize)
    }

    fun onLoaded() {
        // Expects a non-empty list, because last() throws on an empty one. With 11 entries ending
        // in the loader, position 10 is removed and notified.
        if (visitorList.last() == null) {
            val prevSize = visitorList.size
            visitorList.remove(visitorList.last())
            notifyItemRemoved(prevSize - 1)
        }
    }

    /**
     * Fields are nullable because findViewById returns null when the inflated layout lacks the id.
     */
    private inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView? = itemView.findViewById(R.id.tv_date)
        var tvDay: TextView? = itemView.findViewById(R.id.tv_day)
        var tvVisitPurpose: TextView? = itemView.findViewById(R.id.tv_visit_purpose)
        var tvVisitorName: TextView? = itemView.findViewById(R.id.tv_visitor_name)
        var tvCarPlate: TextView? = itemView.findViewById(R.id.tv_car_plate)
        var tvUnit: TextView? = itemView.findViewById(R.id.tv_unit)
        var tvCheckIn: TextView? = itemView.findViewById(R.id.tv_in)
        var tvCheckOut: TextView? = itemView.findViewById(R.id.tv_out)
        var statusView: RelativeLayout? = itemView.findViewById(R.id.rl_status)
        var statusBar: View? = itemView.findViewById(R.id.v_status)
        var refuseView: LinearLayout? = itemView.findViewById(R.id.ll_refuse)
        var reportedView: LinearLayout? = itemView.findViewById(R.id.ll_reported)
        var tvReported: TextView? = itemView.findViewById(R.id.tv_reported)
    }

    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
    }
}
