/*
 * Shows a paged list of notices, each with title, content, date, time and picture, plus a spinner
 * row while more notices load. The host hands over a FirestoreManager and the first page through
 * updateNoticeData, then calls onLoadMore, addNoticeList and onLoaded as pages arrive. onLoadMore
 * appends a null entry that getItemViewType turns into the loading row, and onLoaded takes it off
 * again if it is still last. A picture comes from imageUrl or, failing that, from the first media
 * source resolved through FirestoreManager and saved back onto the notice. Tapping a row opens
 * EditNoticeActivity with that notice and the data given to setIntentData.
 */
package com.lanratra.jagaronda.adapter

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.NoticeData
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.ui.editnotice.EditNoticeActivity
import com.lanratra.jagaronda.ui.pushnotice.PushNoticeActivity

import java.text.SimpleDateFormat
import java.util.Locale

class AdminNoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: 0 is a notice row and 1 is the loading footer; onCreateViewHolder inflates
     * a notice row only for 0.
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0

    /**
     * This list is shared with the caller, not copied. addNoticeList, onLoadMore and onLoaded
     * throw until updateNoticeData has set it.
     */
    private lateinit var noticeList: MutableList<NoticeData?>
    private lateinit var firestoreManager: FirestoreManager

    private var userData: UserData? = null
    private var propertyData: PropertyData? = null
    private var unitDataList: ArrayList<UnitData>? = null

    override fun getItemCount(): Int {
        // Returns 0 before any data arrives, so the adapter can be attached to the RecyclerView
        // early.
        return if (this::noticeList.isInitialized) noticeList.size else 0
    }

    // A null entry stands for the loading footer.
    override fun getItemViewType(position: Int): Int {
        return if (noticeList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_notice, parent, false)
            ContentViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val item = noticeList[position]
            holder.tvTitle?.text = item?.title
            // Content holds a backslash followed by n where a line should break, and this turns
            // each such pair into a real newline.
            holder.tvContent?.text = item?.content?.replace("\\n", "\n")
            // When createdAt is null, the date and time views are left unchanged.
            item?.createdAt?.let { timeStamp ->
                val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                // hh gives a 12-hour clock and aaa adds the AM/PM marker, both in the device
                // locale.
                val timeFormat = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
                holder.tvDate?.text = dateFormat.format(timeStamp.toDate())
                holder.tvTime?.text = timeFormat.format(timeStamp.toDate())
            }
            // Only the first media source is used, and a notice with neither an imageUrl nor media
            // sources leaves the image view empty.
            if (item?.imageUrl == null) {
                // Clears any picture left from the notice this recycled view showed before, while
                // the URI lookup runs.
                holder.ivPicture?.let { Glide.with(holder.itemView.context.applicationContext).clear(it) }
                item?.mediaSources?.firstOrNull()?.let {
                    // The resolved URI is stored on the notice, so later binds of this row take
                    // the imageUrl branch and skip the lookup. firestoreManager must be set by
                    // then, or the lateinit access throws. A row bound to another notice meanwhile
                    // keeps its own picture.
                    firestoreManager.getFileUri(it) { uri, _ ->
                        noticeList[position]?.imageUrl = uri
                        if (holder.adapterPosition == position) holder.ivPicture?.let { iv ->
                            Glide
                                .with(holder.itemView.context.applicationContext)
                                .load(uri)
                                .transition(DrawableTransitionOptions().crossFade())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .into(iv)
                        }
                    }
                }
            } else {
                // This branch runs only when item is non-null, since a null item takes the first
                // branch.
                holder.ivPicture?.let { iv ->
                    Glide
                        .with(holder.itemView.context.applicationContext)
                        .load(item.imageUrl)
                        .transition(DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(iv)
                }
            }
            // Captures the bind-time position but reads the list on click, so an imageUrl resolved
            // after binding is passed along.
            holder.itemView.setOnClickListener {
                val intent = Intent(it.context, EditNoticeActivity::class.java)
                intent.putExtra("NOTICE_DATA", noticeList[position])
                intent.putExtra("USER_DATA", userData)
                intent.putExtra("PROPERTY_DATA", propertyData)
                intent.putExtra("UNIT_DATA_LIST", unitDataList)
                // Shared-element transitions need API 21. The cast fails unless the row's context
                // is a PushNoticeActivity, and NOTICE_IMAGE must match the transition name in the
                // opened screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val pair =
                        Pair.create(holder.ivPicture as View, "NOTICE_IMAGE")
                    val activityOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(it.context as PushNoticeActivity, pair)
                    it.context.startActivity(intent, activityOptions.toBundle())
                } else it.context.startActivity(intent)
            }
        } else if (holder is LoadingViewHolder) {
            // The footer spins with no progress value, because the time the next page will take is
            // unknown.
            holder.progressBar?.isIndeterminate = true
        }
    }

    private inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPicture: ImageView? = itemView.findViewById(R.id.iv_picture)
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var tvDate: TextView? = itemView.findViewById(R.id.tv_date)
        var tvTime: TextView? = itemView.findViewById(R.id.tv_time)
        var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
    }

    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
    }

    fun setFirestoreManager(firestoreManager: FirestoreManager) {
        this.firestoreManager = firestoreManager
    }

    /**
     * Kept only to be sent as extras on each row click. Any of them may be null.
     */
    fun setIntentData(userData: UserData?, propertyData: PropertyData?, unitDataList: ArrayList<UnitData>?) {
        this.userData = userData
        this.propertyData = propertyData
        this.unitDataList = unitDataList
    }

    /**
     * Swaps in the caller's list and redraws every row, so there is no item animation.
     */
    fun updateNoticeData(noticeList: ArrayList<NoticeData?>) {
        this.noticeList = noticeList
        notifyDataSetChanged()
    }

    /**
     * Appends after the current end. For example, with 10 items, adding 5 reports positions 10 to
     * 14 as inserted.
     */
    fun addNoticeList(noticeList: ArrayList<NoticeData?>) {
        val prevIndex = this.noticeList.size
        this.noticeList.addAll(noticeList)
        notifyItemRangeInserted(prevIndex, noticeList.size)
    }

    /**
     * Adds the footer placeholder. With 10 notices, the null lands at index 10 and one row is
     * reported inserted there.
     */
    fun onLoadMore() {
        val prevIndex = noticeList.size
        noticeList.add(null)
        notifyItemInserted(prevIndex)
    }

    /**
     * last() throws on an empty list. Nothing changes unless the final entry is the footer, so an
     * extra call after it has gone does no harm.
     */
    fun onLoaded() {
        val lastItem = noticeList.last()
        if (lastItem == null) {
            val prevIndex = noticeList.size
            noticeList.remove(noticeList.last())
            // With 11 entries and the footer last, prevIndex is 11 and position 10 is reported
            // removed.
            notifyItemRemoved(prevIndex - 1)
        }
    }
}
