/*
 * Binds a list of notices to card rows showing property, title, content and a picture, and opens a
 * detail screen when a row is tapped. updateNoticeData supplies the data, and setFirestoreManager
 * must be called before binding any row whose picture still needs a download address. Glide loads
 * each picture from an address stored on the item, or from one resolved through FirestoreManager
 * and then stored on the item.
 */
package com.lanratra.jagaronda.adapter

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.lanratra.jagaronda.network.FirestoreManager
import com.lanratra.jagaronda.ui.communitydetail.CommunityDetailActivity
import com.lanratra.jagaronda.ui.main.MainActivity

class CommunityAdapter: RecyclerView.Adapter<CommunityAdapter.ViewHolder>() {
    private lateinit var noticeDataList: List<NoticeData>
    private lateinit var firestoreManager: FirestoreManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_community, parent, false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Reports zero until updateNoticeData has set the list, so the RecyclerView can be
        // attached before any data arrives.
        return if (this::noticeDataList.isInitialized) {
            noticeDataList.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder?.tvProperty?.text = noticeDataList[position].propertyName
        holder?.tvTitle?.text = noticeDataList[position].title
        holder?.tvContent?.text = noticeDataList[position].content

        // With no stored imageUrl the view is cleared first, so a recycled holder does not keep
        // the previous row's picture while the address is being resolved.
        holder.ivPicture?.also { ivPicture ->
            if (noticeDataList[position].imageUrl == null) {
                // Only the first media source is used. A null or empty list leaves the image view
                // empty.
                Glide.with(holder.itemView.context.applicationContext).clear(ivPicture)
                val imageUri = noticeDataList[position].mediaSources?.firstOrNull()

                if (imageUri != null) {
                    // The lookup runs asynchronously and its second callback argument is ignored;
                    // a null uri loads nothing.
                    firestoreManager.getFileUri(imageUri) { uri, _ ->
                        if (uri != null && holder.adapterPosition == position) {
                            // The holder may have been rebound to another row by the time the
                            // callback runs, so the picture loads only if it still shows this
                            // position. Storing the address on the item lets later binds take the
                            // direct branch.
                            noticeDataList[position].imageUrl = uri

                            Glide
                                    .with(holder.itemView.context.applicationContext)
                                    .load(noticeDataList[position].imageUrl)
                                    .transition(DrawableTransitionOptions().crossFade())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                    .into(ivPicture)
                        }
                    }
                }
            } else {
                Glide
                        .with(holder.itemView.context.applicationContext)
                        .load(noticeDataList[position].imageUrl)
                        .transition(DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(ivPicture)
            }
        }

        holder?.itemView?.setOnClickListener {
            val intent = Intent(it.context, CommunityDetailActivity::class.java)
            intent.putExtra("NOTICE_DATA", noticeDataList[position])

            // Shared-element transitions need Lollipop or later. The picture is paired with the
            // name NOTICE_IMAGE, which the detail screen's image must also carry for the animation
            // to match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                var p1 = Pair.create(holder.itemView.findViewById<ImageView>(R.id.iv_picture) as View, "NOTICE_IMAGE")
                val options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(it.context as MainActivity, p1)
                it.context.startActivity(intent, options.toBundle())
            } else {
                it.context.startActivity(intent)
            }
        }
    }

    /**
     * The lateinit field throws on access if a row needing an address lookup is bound before this
     * call.
     */
    fun setFirestoreManager(firestoreManager: FirestoreManager) {
        this.firestoreManager = firestoreManager
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvProperty: TextView? = itemView.findViewById(R.id.tv_property)
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
        var ivPicture: ImageView? = itemView.findViewById(R.id.iv_picture)
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    fun updateNoticeData(noticeDataList: List<NoticeData>) {
        this.noticeDataList = noticeDataList

        this.notifyDataSetChanged()
    }
}
