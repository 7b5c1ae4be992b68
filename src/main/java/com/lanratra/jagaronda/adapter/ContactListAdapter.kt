/*
 * Shows a contact list that mixes separator lines, management contacts and guard contacts, and
 * picks each row's layout from the integer type stored on its ContactData. updateContactList
 * supplies the data and redraws all rows; until then the list is empty. Tapping a management or
 * guard row opens the phone dialer with that contact's number.
 */
package com.lanratra.jagaronda.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.ContactData

class ContactListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var contactDataList: List<ContactData>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var vh: RecyclerView.ViewHolder

        // Only types 0, 1 and 2 are handled; any other type leaves vh unset, and reading it throws
        // UninitializedPropertyAccessException.
        when (viewType) {
            0 -> {  // Seperator Line
                val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_seperator_line, parent, false)
                vh = ViewHolderSeperator(v)
            }
            1 -> {  // Management contact
                val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_contact_list_management, parent, false)
                vh = ViewHolderManagement(v)
            }
            2 -> {  // Guard contact
                val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_contact_list_guard, parent, false)
                vh = ViewHolderGuard(v)
            }
        }

        return vh
    }

    override fun getItemViewType(position: Int): Int {
        // The type field doubles as the view type: 0 is a separator, 1 a management contact, 2 a
        // guard.
        return contactDataList[position].type
    }

    override fun getItemCount(): Int {
        // Zero before updateContactList, so getItemViewType is not asked for a position before the
        // list exists.
        return if (this::contactDataList.isInitialized) {
            contactDataList.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator rows (type 0) carry no data and are left unbound.
        when (holder.itemViewType) {
            1 -> {
                (holder as ViewHolderManagement).tvTitle?.text = contactDataList[position].managementData?.name

                holder?.itemView?.setOnClickListener {
                    // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                    // needed and the user places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + contactDataList[position].managementData?.phone)
                    holder.itemView.context.startActivity(intent)
                }
            }

            2 -> {
                (holder as ViewHolderGuard).tvTitle?.text = contactDataList[position].guardData?.name
                // A missing guard entry or shift counts as 0, the morning shift; any other value,
                // e.g. 1, shows the night shift.
                holder.tvShift?.text = if ((contactDataList[position].guardData?.shift?:0) == 0) holder.itemView.context.getString(R.string.morning_shift) else holder.itemView.context.getString(R.string.night_shift)

                holder?.itemView?.setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + contactDataList[position].guardData?.mobileNumber)
                    holder.itemView.context.startActivity(intent)
                }
            }
        }
    }

    class ViewHolderSeperator(itemView: View): RecyclerView.ViewHolder(itemView) {
    }

    class ViewHolderManagement(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tv_title) as TextView
    }

    class ViewHolderGuard(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tv_title) as TextView
        var tvShift: TextView? = itemView.findViewById<View>(R.id.tv_shift) as TextView
    }

    /**
     * Replaces the list and redraws every row; positions and view types are read from it on each
     * bind.
     */
    fun updateContactList(contactDataList: List<ContactData>) {
        this.contactDataList = contactDataList

        this.notifyDataSetChanged()
    }
}
