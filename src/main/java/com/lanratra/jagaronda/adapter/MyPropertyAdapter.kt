/*
 * Feeds a RecyclerView with property rows and separator lines, picking the row kind from each
 * item's type field: 0 inflates a row showing the property name with its unit and street, and 1
 * inflates a plain separator. The list arrives through updateMyPropertyList, which swaps it in and
 * triggers a full rebind; before that call the adapter reports no items. Tapping a property row
 * hands that item to the hosting MyPropertyActivity.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.MyPropertyData
import com.lanratra.jagaronda.ui.myproperty.MyPropertyActivity

class MyPropertyAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays unset until updateMyPropertyList runs, and getItemCount checks for that, so no other
     * method reads it earlier.
     */
    private lateinit var myPropertyDataList : List<MyPropertyData>

    /**
     * Looks up the row's views once when the row is inflated, so that rebinding only sets text.
     */
    class ViewHolderMyProperty(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var tvProperty : TextView? = null
        var tvUnit : TextView? = null
        var btnRemove : ImageButton? = null
        init{
            tvProperty = itemView.findViewById(R.id.tv_property)
            tvUnit = itemView.findViewById(R.id.tv_unit)
            btnRemove = itemView.findViewById(R.id.btn_remove)
        }
    }

    class ViewHolderEmpty(itemView : View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        lateinit var vh: RecyclerView.ViewHolder
        if(viewType==0){
            val inflater = LayoutInflater.from(parent.context)
            val v1 = inflater.inflate(R.layout.adapter_my_property, parent, false)
            vh = ViewHolderMyProperty(v1)
        } else if(viewType == 1){
            val inflater = LayoutInflater.from(parent.context)
            val v2 = inflater.inflate(R.layout.adapter_seperator_line, parent, false)
            vh = ViewHolderEmpty(v2)
        }
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        return myPropertyDataList[position].type
    }

    override fun getItemCount() : Int {
        return if (::myPropertyDataList.isInitialized) myPropertyDataList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This matches what getItemViewType returned for this item, and separator rows (type 1)
        // need no binding.
        val viewType = holder.itemViewType
        if(viewType==0){
            val vh = holder as ViewHolderMyProperty

            vh.tvProperty?.text = myPropertyDataList[position].propertyName
            vh.tvUnit?.text = myPropertyDataList[position].unitNumber.toString() + ", " + myPropertyDataList[position].street

            holder.itemView.setOnClickListener {
                var activity: MyPropertyActivity? = null
                // Only a row hosted in MyPropertyActivity passes on a selection; under any other
                // context the tap does nothing.
                if(it.context is MyPropertyActivity)
                    activity = it.context as MyPropertyActivity
                activity?.selectPropertyData(myPropertyDataList[position])
            }
        }
    }

    fun updateMyPropertyList(myPropertyDataList: ArrayList<MyPropertyData>){
        this.myPropertyDataList = myPropertyDataList
        notifyDataSetChanged()
    }
}
