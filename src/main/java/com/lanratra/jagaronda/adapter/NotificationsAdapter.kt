/*
 * Feeds a RecyclerView with a paged list of notifications. Each entry's type string picks a view
 * type, and each row shows an HTML message, a timestamp and an unread marker; tapping a row is
 * passed on to NotificationsActivity. A null entry is a loading row. Call setUserId and
 * updateNotificationList first, because addNotificationList, onLoadMore and onLoaded all use the
 * list without checking that it is set.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.NotificationData
import com.lanratra.jagaronda.ui.notifications.NotificationsActivity
import com.lanratra.jagaronda.utils.fromHtml
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes: the four notification kinds share one layout, and loading uses 1001, which
     * stays apart from 0 to 3.
     */
    private var PROPERTY_EMERGENCY = 0
    private val USER_EMERGENCY = 1
    private val VISITOR = 2
    private val PROPERTY_NOTICE = 3
    private val VIEW_TYPE_LOADING = 1001
    /**
     * Key used to look up the current user in each item's readStatus map when binding rows and
     * handling taps.
     */
    private var userId: String = ""

    /**
     * May hold null entries, which getItemViewType maps to the loading row.
     */
    private lateinit var notificationList: ArrayList<NotificationData?>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only returns these five codes, so one branch always assigns vh before it
        // is returned.
        lateinit var vh: RecyclerView.ViewHolder
        if (viewType == PROPERTY_EMERGENCY || viewType == USER_EMERGENCY || viewType == VISITOR || viewType == PROPERTY_NOTICE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_notification, parent, false)
            vh = ViewHolderVisitor(view)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading, parent, false)
            vh = LoadingViewHolder(view)
        }
        return vh
    }

    /**
     * A null entry, or an unrecognised type string, falls through to VIEW_TYPE_LOADING. For
     * example, "VISITOR" gives 2 and null gives 1001.
     */
    override fun getItemViewType(position: Int): Int {

        return if (notificationList[position]?.type == "PROPERTY_EMERGENCY")
            PROPERTY_EMERGENCY
        else if (notificationList[position]?.type == "USER_EMERGENCY")
            USER_EMERGENCY
        else if (notificationList[position]?.type == "VISITOR")
            VISITOR
        else if (notificationList[position]?.type == "PROPERTY_NOTICE")
            PROPERTY_NOTICE
        else
            VIEW_TYPE_LOADING
    }

    /**
     * The isInitialized check lets the RecyclerView ask for a count before any data has been set;
     * it gets 0.
     */
    override fun getItemCount(): Int = if (this::notificationList.isInitialized) notificationList.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Null when this position is a loading row.
        val notificationData = notificationList[position]

        if (holder.itemViewType == PROPERTY_EMERGENCY) {

            // The property name and emergency type fill the resource's placeholders in order.
            val content = String.format(
                holder.itemView.context.getString(R.string.emergency_info_html),
                notificationData?.propertyName,
                notificationData?.emergencyType,
            )

            (holder as ViewHolderVisitor).apply {
                // fromHtml turns the formatted markup into styled text.
                tvContent?.text = content.fromHtml()

                // Day without padding, abbreviated month, year, then 12-hour time with an AM/PM
                // marker.
                tvDate?.text = SimpleDateFormat(
                    "d MMM yyyy, hh:mm aaa",
                    Locale.getDefault(),
                ).format(
                    notificationData?.createdAt?.toDate()
                )

                // A row counts as unread unless readStatus holds true for userId, so a missing key
                // or a null map shows the marker. INVISIBLE keeps the icon's space.
                ivStatus?.visibility = if (notificationData?.readStatus?.get(userId) != true) View.VISIBLE else View.INVISIBLE
            }

            // The first tap marks the row read; every tap then opens the emergency screen, whether
            // or not the row was read before. If the context is not a NotificationsActivity, the
            // safe cast makes the tap do nothing.
            holder.itemView.setOnClickListener { view ->
                if (notificationData?.readStatus?.get(userId) != true) {
                    // Changing the item's own map in place means a later rebind of this row shows
                    // it as read without reloading the list.
                    notificationData?.readStatus?.put(userId, true)
                    // GONE collapses the icon until a rebind sets INVISIBLE again.
                    holder.ivStatus?.visibility = View.GONE

                    if (notificationData != null) {
                        (view.context as? NotificationsActivity)?.updateNotificationStatus(notificationData)
                    }
                }
                if (notificationData != null) {
                    (view.context as? NotificationsActivity)?.intentToEmergency(notificationData)
                }
            }

        } else if (holder.itemViewType == USER_EMERGENCY) {

            // For a user emergency, the creator's userName is used, or their name if that is null;
            // the generic emergency label fills the second placeholder.
            val content = String.format(
                holder.itemView.context.getString(R.string.emergency_info_html),
                notificationData?.createdBy?.userName
                    ?: notificationData?.createdBy?.name,
                holder.itemView.context.getString(R.string.emergency),
            )

            (holder as ViewHolderVisitor).apply {
                tvContent?.text = content.fromHtml()

                tvDate?.text = SimpleDateFormat(
                    "d MMM yyyy, hh:mm aaa",
                    Locale.getDefault(),
                ).format(
                    notificationData?.createdAt?.toDate()
                )

                ivStatus?.visibility = if (notificationData?.readStatus?.get(userId) != true) View.VISIBLE else View.INVISIBLE
            }

            holder.itemView.setOnClickListener { view ->
                if (notificationData?.readStatus?.get(userId) != true) {
                    notificationData?.readStatus?.put(userId, true)
                    holder.ivStatus?.visibility = View.GONE

                    if (notificationData != null) {
                        (view.context as? NotificationsActivity)?.updateNotificationStatus(notificationData)
                    }
                }
                if (notificationData != null) {
                    (view.context as? NotificationsActivity)?.intentToEmergency(notificationData)
                }
            }

        } else if (holder.itemViewType == VISITOR) {

            // For a visitor, the name is shown if present, then the vehicle number, and otherwise
            // an empty string.
            val content = String.format(
                holder.itemView.context.getString(R.string.visitor_arrived),
                notificationData?.visitorName
                    ?: notificationData?.vehicleNumber ?: ""
            )

            (holder as ViewHolderVisitor).apply {
                tvContent?.text = content.fromHtml()

                tvDate?.text = SimpleDateFormat(
                    "d MMM yyyy, hh:mm aaa",
                    Locale.getDefault(),
                ).format(
                    notificationData?.createdAt?.toDate()
                )

                ivStatus?.visibility = if (notificationData?.readStatus?.get(userId) != true) View.VISIBLE else View.INVISIBLE
            }

            holder.itemView.setOnClickListener { view ->
                if (notificationData?.readStatus?.get(userId) != true) {
                    notificationData?.readStatus?.put(userId, true)
                    holder.ivStatus?.visibility = View.GONE

                    if (notificationData != null) {
                        (view.context as? NotificationsActivity)?.updateNotificationStatus(notificationData)
                    }
                }
                // Visitor rows open the visitor-arrival screen instead of the emergency screen.
                if (notificationData != null) {
                    (view.context as? NotificationsActivity)?.intentToVisitorArrival(notificationData)
                }
            }

        } else if (holder.itemViewType == PROPERTY_NOTICE) {

            // For a notice, a missing title falls back to the generic new-notice label, and a
            // missing property name becomes empty.
            val content = String.format(
                holder.itemView.context.getString(R.string.new_property_notice),
                notificationData?.noticeTitle ?: holder.itemView.context.getString(R.string.new_notice),
                notificationData?.propertyName ?: "",
            )

            (holder as ViewHolderVisitor).apply {
                tvContent?.text = content.fromHtml()

                tvDate?.text = SimpleDateFormat(
                    "d MMM yyyy, hh:mm aaa",
                    Locale.getDefault(),
                ).format(
                    notificationData?.createdAt?.toDate()
                )

                ivStatus?.visibility = if (notificationData?.readStatus?.get(userId) != true) View.VISIBLE else View.INVISIBLE
            }

            holder.itemView.setOnClickListener { view ->
                if (notificationData?.readStatus?.get(userId) != true) {
                    notificationData?.readStatus?.put(userId, true)
                    holder.ivStatus?.visibility = View.GONE

                    if (notificationData != null) {
                        (view.context as? NotificationsActivity)?.updateNotificationStatus(notificationData)
                    }
                }
                // Notice rows open the notice screen.
                if (notificationData != null) {
                    (view.context as? NotificationsActivity)?.intentToNotice(notificationData)
                }
            }

        } else if (holder.itemViewType == VIEW_TYPE_LOADING && holder is LoadingViewHolder) {
            // The loading row only needs its spinner set to indeterminate.
            holder.progressBar?.isIndeterminate = true
        }

    }

    /**
     * Does not refresh the rows, so call it before the list is bound, or rows already shown keep
     * the read state of the old id.
     */
    fun setUserId(userId: String) {
        this.userId = userId
    }

    /**
     * One holder for all four notification kinds. The views are nullable, so a missing id leaves a
     * field null and the safe calls during binding skip it.
     */
    private inner class ViewHolderVisitor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView? = null
        var tvDate: TextView? = null
        var ivStatus: ImageView? = null

        init {
            tvContent = itemView.findViewById(R.id.tv_content)
            tvDate = itemView.findViewById(R.id.tv_date)
            ivStatus = itemView.findViewById(R.id.iv_status)
        }
    }

    /**
     * Holder for the loading row's progress bar.
     */
    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = null

        init {
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    /**
     * Keeps the caller's list object itself, so later appends through this adapter also change
     * that list. Every row is rebound.
     */
    fun updateNotificationList(notificationList: ArrayList<NotificationData?>) {
        this.notificationList = notificationList
        notifyDataSetChanged()
    }

    /**
     * Appends after the current last index. For example, 20 items plus 10 new ones gives
     * notifyItemRangeInserted(20, 10). Call onLoaded first, or the new items land after the
     * loading row.
     */
    fun addNotificationList(notificationList: ArrayList<NotificationData?>) {
        val size = this.notificationList.size
        this.notificationList.addAll(notificationList)
        notifyItemRangeInserted(size, notificationList.size)
    }

    // A null entry stands for the loading row.
    fun onLoadMore() {
        // With 20 items, the null loading row goes at index 20 and notifyItemInserted(20) is
        // raised.
        val size = notificationList.size
        notificationList.add(null)
        notifyItemInserted(size)
    }

    /**
     * The list must not be empty. The last entry is removed only when it is the loading null; for
     * example, 21 entries ending in null give notifyItemRemoved(20).
     */
    fun onLoaded() {
        if (notificationList.last() == null) {
            val size = notificationList.size
            notificationList.remove(notificationList.last())
            notifyItemRemoved(size - 1)
        }
    }
}
