/*
 * Shows OnBoardData records as RecyclerView rows, each with the user's name, the unit's house
 * number and street, and a formatted creation date. Records are added one at a time and removed by
 * id, and both changes go through one backing list. Tapping a row passes its record to the hosting
 * VerifyUserActivity's dialog.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.OnBoardData
import com.lanratra.jagaronda.ui.verifyuser.VerifyUserActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class VerifyUserAdapter(): RecyclerView.Adapter<VerifyUserAdapter.ViewHolder>() {
    /**
     * Item count and rows read this list, so change it only through the two methods below, which
     * keep the notifications in step.
     */
    private var onBoardList: ArrayList<OnBoardData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellForRow =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_on_board, parent, false)
        return ViewHolder(cellForRow)
    }

    override fun getItemCount(): Int{
        return onBoardList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Gives 12-hour time with an AM/PM marker and the month name in the device locale.
        val mdf = SimpleDateFormat("d MMMM yyyy, hh:mm aaa", Locale.getDefault())

        holder.tvName?.text = onBoardList[position].user?.name
        holder.tvUnit?.text = "${onBoardList[position].unit?.houseNumber}, ${onBoardList[position].unit?.street}"
        // A null createdAt leaves the date text null.
        holder.tvDate?.text = onBoardList[position].createdAt?.toDate()?.let { mdf.format(it) }

        holder.itemView.setOnClickListener {
            (it.context as VerifyUserActivity).showDialog(onBoardList[position])
        }
    }

    fun addOnBoardList(onBoardData: OnBoardData){
        onBoardList.add(onBoardData)
        // The new item is last, so its index is size minus one; a third item notifies position 2.
        notifyItemInserted(onBoardList.size - 1)
    }

    fun removeOnBoardId(onBoardId: String){
        onBoardList.removeAll {
            it.id == onBoardId
        }
        // Any number of items can match, including none, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var tvUnit: TextView? = itemView.findViewById(R.id.tv_unit)
        var tvDate: TextView? = itemView.findViewById(R.id.tv_date)
    }
}
