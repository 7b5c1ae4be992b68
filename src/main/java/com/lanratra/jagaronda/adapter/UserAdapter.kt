/*
 * Lists users by name in a RecyclerView, and each row has a call button that opens the dialer with
 * that user's mobile number. setUserList replaces the whole list, and updateUserData swaps in a
 * changed user matched by id. Until setUserList runs, getItemCount reports zero.
 */
package com.lanratra.jagaronda.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.UserData

class UserAdapter : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    lateinit var userDataList: ArrayList<UserData>

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvName = itemView.findViewById<TextView>(R.id.tv_name)
        var btnCall = itemView.findViewById<ImageButton>(R.id.btn_call)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_contact_list_user, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return when {
            ::userDataList.isInitialized -> userDataList.size
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName?.text = userDataList[position].name

        holder.btnCall?.setOnClickListener {
            // ACTION_DIAL only fills the number into the dialer; the user still has to place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${userDataList[position].mobileNumber}")
            holder.itemView.context.startActivity(intent)
        }
    }

    fun setUserList(userDataList: ArrayList<UserData>) {
        this.userDataList = userDataList
        notifyDataSetChanged()
    }

    fun updateUserData(userData: UserData) {
        // Only the first entry with a matching id is replaced. If no entry matches, the list stays
        // the same, but every row is still redrawn.
        for (index in this.userDataList.indices) {
            if (this.userDataList[index].id == userData.id) {
                this.userDataList[index] = userData
                break
            }
        }
        notifyDataSetChanged()
    }
}
