/*
 * Shows the user's emergency contacts together with a description item, binding each contact's
 * name and profile image and offering a remove button. updateContactList supplies the whole list,
 * and each entry's own type field picks its row: 0 for a contact, 1 for the description. The
 * remove button forwards the contact id to the hosting EmergencyContactActivity's view model.
 * addContact and removeContact edit the list in place and notify only the rows whose positions
 * shift. getContactList returns just the type-0 entries.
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
import com.lanratra.jagaronda.ui.emergencycontact.EmergencyContactActivity
import com.lanratra.jagaronda.utils.extension.load

class EmergencyContactAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by updateContactList, which stores the caller's list itself, so later adds and
     * removals change that same list. getItemCount returns zero until it is set.
     */
    private lateinit var contactUserList: ArrayList<ContactUserData>

    /**
     * View type 0 inflates a contact row and 1 the description row, matching the type values that
     * getItemViewType reads from the entries.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var vh: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_contact, parent, false)
                vh = ViewHolderMyFamily(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_desc, parent, false)
                vh = ViewHolderDesc(view)
            }
        }
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        return contactUserList[position].type
    }

    override fun getItemCount(): Int {
        return if (this::contactUserList.isInitialized) contactUserList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            with(holder as ViewHolderMyFamily) {
                tvName?.text = contactUserList[position].userData?.name
                // The image loads only when the URL is non-null and non-empty, since a null URL
                // counts as length 0.
                if ((contactUserList[position].userData?.imageUrl?.length ?: 0) > 0) {
                    ivProfile?.load(contactUserList[position].userData?.imageUrl!!)
                }
                btnRemove?.setOnClickListener {
                    // Tapping remove on an entry without an id does nothing.
                    contactUserList[position].id?.let { contactId ->
                        (it.context as? EmergencyContactActivity)?.viewModel?.removeContact(contactId)
                    }
                }
            }
        }
    }

    fun updateContactList(contactUserList: ArrayList<ContactUserData>) {
        this.contactUserList = contactUserList
        notifyDataSetChanged()
    }

    fun addContact(contactUserData: ContactUserData) {
        // New contacts go to index 0 and show first. The rows after it are rebound because their
        // positions shifted by one: with 3 items after insertion, rows 1 and 2 are refreshed.
        contactUserList.add(0, contactUserData)
        notifyItemInserted(0)
        if (itemCount > 1) {
            notifyItemRangeChanged(1, itemCount - 1)
        }
    }

    /**
     * Removes the first entry whose id equals the given one, and a null id matches an entry with a
     * null id. Returning straight after the removal ends the loop before it iterates the changed
     * list. Rows from the index onward rebind: with 4 items, removing index 1 leaves 3, so 2 rows
     * starting at 1 refresh.
     */
    fun removeContact(contactId: String?) {
        for ((index, contact) in contactUserList.withIndex()) {
            if (contact.id == contactId) {
                contactUserList.remove(contactUserList[index])
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, itemCount - index)
                return
            }
        }
    }

    // Only the contact entries, without the description item
    fun getContactList(): ArrayList<ContactUserData> {
        // The result is a new list, so changing it leaves the adapter's list untouched.
        return ArrayList(contactUserList.filterIndexed { _, item -> item.type == 0 })
    }

    class ViewHolderMyFamily(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var ivProfile: ImageView? = itemView.findViewById(R.id.iv_profile)
        var btnRemove: ImageButton? = itemView.findViewById(R.id.btn_remove)
    }

    class ViewHolderDesc(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The text is set once when the holder is created because it never depends on position,
         * and onBindViewHolder binds nothing for this type.
         */
        private val tvContactDesc: TextView = itemView.findViewById(R.id.tv_desc) as TextView

        init {
            tvContactDesc.text = itemView.context.resources.getString(R.string.emergency_contact_desc)
        }
    }
}
