/*
 * Shows a paged list of payments in a RecyclerView, with a spinner row at the end while another
 * page loads. Null entries in transactionList mark spinner rows. getItemViewType maps null to the
 * loading type and anything else to the item type, and onCreateViewHolder inflates the matching
 * layout. updateTransactionList must run before addTransactionList, onLoadMore or onLoaded,
 * because those three use the list directly. onLoadMore appends a spinner row, onLoaded removes
 * it, and addTransactionList appends a page and reports only the inserted range.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.PaymentData
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0

    // A null entry stands for the loading row shown while more items are fetched.
    lateinit var transactionList: MutableList<PaymentData?>

    private inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPackageName = itemView.findViewById<TextView>(R.id.tv_name)
        var tvAmount = itemView.findViewById<TextView>(R.id.tv_amount)
        var tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        var tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
    }

    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_transaction_history, parent, false)
            return ContentViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return LoadingViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return when {
            ::transactionList.isInitialized -> transactionList.size
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                val data = transactionList[position]
                val simpleDateFormat = SimpleDateFormat("d MMM yyyy, hh:mm aaa", Locale.getDefault())
                holder.tvPackageName?.text = data?.packageData?.name
                // The amount is formatted to two decimals and then any ".00" is cut off. For
                // example, 25.0 becomes "25.00" and shows as "RM 25", while 25.5 shows as "RM
                // 25.50".
                holder.tvAmount?.text = "RM " + String.format("%.2f", data?.packageData?.amount).replace(".00", "")
                holder.tvStatus?.text = data?.status
                // The date text is set only when createdAt and its converted date are both
                // non-null.
                data?.createdAt?.toDate()?.run {
                    holder.tvDate?.text = simpleDateFormat.format(this)
                }
            }
            is LoadingViewHolder -> {
                holder.progressBar?.isIndeterminate = true
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
         return when (transactionList[position]) {
             null -> VIEW_TYPE_LOADING
             else -> VIEW_TYPE_ITEM
         }
    }

    fun updateTransactionList(transactionList: MutableList<PaymentData?>) {
        this.transactionList = transactionList
        notifyDataSetChanged()
    }

    fun addTransactionList(transactionList: List<PaymentData?>) {
        // The new range starts at the old size. With 10 rows and 5 new ones, rows 10 to 14 are
        // reported as inserted.
        val oldItemCount = this.transactionList.size
        this.transactionList.addAll(transactionList)
        notifyItemRangeInserted(oldItemCount, transactionList.size)
    }

    fun onLoadMore() {
        val oldItemCount = transactionList.size
        // The null goes at index oldItemCount, which is the end of the list, so getItemViewType
        // gives it the loading layout.
        transactionList.add(null)
        notifyItemInserted(oldItemCount)
    }

    fun onLoaded() {
        // Only a trailing null is removed, so if the last row is a payment nothing changes. The
        // list must not be empty, because last() throws on an empty list.
        if (transactionList.last() == null) {
            val oldItemCount = transactionList.size
            transactionList.remove(transactionList.last())
            // The removed row was the last one. With 11 rows, row 10 is reported as removed.
            notifyItemRemoved(oldItemCount - 1)
        }
    }
}
