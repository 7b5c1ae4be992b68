/*
 * Shows intercom phone entries and a description row in a RecyclerView, with row kind and title
 * taken from position alone. Rows 0, 1 and 2 are titled A, B and C, and row 3 is the description.
 * For that row to appear, the list passed to updateIntercomList must hold a fourth entry. Each
 * intercom row shows its number or a grey placeholder, and a tap hands the entry and its title to
 * MyIntercomActivity.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.MyIntercomData
import com.lanratra.jagaronda.ui.myintercom.MyIntercomActivity

class MyIntercomAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Unset until updateIntercomList runs; getItemCount reports zero rows until then.
     */
    private lateinit var myIntercomDataList: List<MyIntercomData>

    companion object {
        const val INTERCOM_VIEW = 0
        const val DESCRIPTION_VIEW = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var vh: RecyclerView.ViewHolder
        // Only the two constants assign vh; any other view type leaves it unset, and reading it at
        // return throws.
        when (viewType) {
            INTERCOM_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_intercom, parent, false)
                vh = ViewHolderIntercom(view)
            }
            DESCRIPTION_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_desc, parent, false)
                vh = ViewHolderDesc(view)
            }
        }
        return vh
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so the description row at index 3 is counted only
        // when the list has an entry there.
        return if (this::myIntercomDataList.isInitialized) myIntercomDataList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == INTERCOM_VIEW) {
            val context = holder.itemView.context
            val phoneNumber = myIntercomDataList[position].mobileNumber
            // Titles depend on position, not data: every intercom row past index 1 is titled C.
            val intercomTitle: String = when(position) {
                0 -> context.getString(R.string.intercom_a_upper)
                1 -> context.getString(R.string.intercom_b_upper)
                else -> context.getString(R.string.intercom_c_upper)
            }

            val viewHolder = holder as ViewHolderIntercom
            viewHolder.tvIntercomTitle?.text = intercomTitle
            // Visibility is set both ways because a recycled view keeps the previous row's state.
            viewHolder.tvOptional?.visibility = if (position == 0) View.GONE else View.VISIBLE
            // A null or empty number shows a sample number in light grey, and a real number is
            // drawn in black. Both branches set the colour so that a recycled view does not keep
            // the other branch's colour.
            if (phoneNumber.isNullOrEmpty()) {
                viewHolder.tvPhone?.text = "eg: +60123456789"
                viewHolder.tvPhone?.setTextColor(ContextCompat.getColor(context, R.color.colorLightGray))
            } else {
                viewHolder.tvPhone?.text = myIntercomDataList[position].mobileNumber
                viewHolder.tvPhone?.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            }

            // The listener captures this bind's position and passes that entry, with its title as
            // the edit screen's type, to the edit screen.
            holder.itemView.setOnClickListener {
                (it.context as? MyIntercomActivity)?.navigateToEditIntercom(myIntercomDataList[position], intercomTitle)
            }
        }
    }

    fun updateIntercomList(myIntercomDataList: ArrayList<MyIntercomData>) {
        // The ArrayList is kept by reference as a read-only List, and notifyDataSetChanged redraws
        // every row, including the description.
        this.myIntercomDataList = myIntercomDataList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with four entries, positions 0 to 2 are intercom rows and 3 is the description.
        // A fifth entry at position 4 would be another intercom row titled C.
        return when(position) {
            3 -> DESCRIPTION_VIEW
            else -> INTERCOM_VIEW
        }
    }

    class ViewHolderIntercom(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvIntercomTitle: TextView? = itemView.findViewById(R.id.tv_intercom_title)
        var tvOptional: TextView? = itemView.findViewById(R.id.tv_optional)
        var tvIntercomType: TextView? = itemView.findViewById(R.id.tv_intercom_type)
        var tvPhone: TextView? = itemView.findViewById(R.id.tv_phone)
    }

    class ViewHolderDesc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvIntercomDesc: TextView? = itemView.findViewById<View>(R.id.tv_desc) as TextView

        init {
            // The description text never varies, so it is set once when the holder is created, and
            // onBindViewHolder skips these rows.
            tvIntercomDesc?.text = itemView.context.resources.getString(R.string.intercom_description)
        }
    }
}
