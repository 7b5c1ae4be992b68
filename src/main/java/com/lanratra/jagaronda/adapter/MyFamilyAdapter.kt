/*
 * Feeds a RecyclerView from a list of ContactUserData, where each entry's type picks either a
 * contact row or a description row. updateMyFamilyList installs the list and redraws every row.
 * Contact rows show a name and a photo, and their remove button hands that contact to
 * MyFamilyActivity. removeTenant drops one entry by user id in place and animates the change.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.ContactUserData
import com.lanratra.jagaronda.ui.myfamily.MyFamilyActivity
import com.lanratra.jagaronda.utils.extension.load

class MyFamilyAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Unset until updateMyFamilyList runs; getItemCount checks isInitialized, so the adapter
     * reports zero rows before then.
     */
    private lateinit var contactUserList: ArrayList<ContactUserData>

    companion object {
        // getItemViewType matches these values against ContactUserData.type, so the model's type
        // field must use these numbers.
        const val CONTACT_VIEW = 0
        const val DESCRIPTION_VIEW = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var vh: RecyclerView.ViewHolder
        // Only the two constants assign vh; any other view type leaves it unset, and reading it at
        // return throws.
        when (viewType) {
            CONTACT_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_contact, parent, false)
                vh = ViewHolderMyFamily(view)
            }
            DESCRIPTION_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_desc, parent, false)
                vh = ViewHolderDesc(view)
            }
        }
        return vh
    }
    
    override fun getItemViewType(position: Int): Int {
        // The row kind comes from each entry's type field rather than its position, so description
        // rows can sit anywhere in the list.
        return contactUserList[position].type
        }

    override fun getItemCount(): Int {
        return if (this::contactUserList.isInitialized) contactUserList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == CONTACT_VIEW) {
            val viewHolder = holder as ViewHolderMyFamily
            viewHolder.tvName?.text = contactUserList[position].userData?.name
            contactUserList[position].userData?.let {
                val imageUrl = it.imageUrl
                // A null or empty URL skips the load call.
                if(imageUrl != null && imageUrl.isNotEmpty()) {
                    viewHolder.ivProfile?.load(imageUrl)
                }
            }
            // The listener reads the entry at the position captured during this bind. It reaches
            // the activity only when the button's context is a MyFamilyActivity, and does nothing
            // for an entry without userData.
            viewHolder.btnRemove?.setOnClickListener {
                contactUserList[position].userData?.let { contact ->
                    (it.context as? MyFamilyActivity)?.removeTenantData(contact)
                }
            }
        }
    }

    fun updateMyFamilyList(contactUserList: ArrayList<ContactUserData>) {
        // The list is kept by reference, so removeTenant later changes the caller's list too.
        this.contactUserList = contactUserList
        notifyDataSetChanged()
    }

    fun removeTenant(userId: String?) {
        // Removes only the first entry whose userData id equals userId; a null userId matches an
        // entry whose userData or id is null.
        for (i in 0 until contactUserList.size) {
            if (contactUserList[i].userData?.id == userId) {
                contactUserList.remove(contactUserList[i])
                notifyItemRemoved(i)
                // itemCount is read after the removal, so the range covers the rows that moved up.
                // With 5 rows and i = 1, the list drops to 4 rows and positions 1 to 3 are
                // rebound, which refreshes the positions their remove listeners captured.
                notifyItemRangeChanged(i, itemCount - i)
                // Stopping right after the removal keeps the loop, whose range was fixed from the
                // old size, from indexing past the shortened list.
                break
            }
        }
    }

    class ViewHolderMyFamily(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var ivProfile: ImageView? = itemView.findViewById(R.id.iv_profile)
        var btnRemove: ImageButton? = itemView.findViewById(R.id.btn_remove)
    }

    class ViewHolderDesc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvFamilyDesc: TextView? = itemView.findViewById<View>(R.id.tv_desc) as TextView

        init {
            // The text never varies, so it is set once here, and onBindViewHolder skips
            // description rows.
            tvFamilyDesc?.text = itemView.context.resources.getString(R.string.family_description)
        }
    }
}
