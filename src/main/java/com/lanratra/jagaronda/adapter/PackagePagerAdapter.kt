/*
 * Supplies ViewPager pages, one per subscription package, each inflated fresh and added to the
 * container in instantiateItem and removed again in destroyItem. A custom package hides its price
 * and discount, while other packages show a price with a trailing .00 stripped and a discount line
 * built from a string resource. updatePackageList replaces the list, and because getItemPosition
 * reports every page as gone, the pager rebuilds all pages afterward.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.PackageData
import com.lanratra.jagaronda.ui.subscribepackage.SubscribePackageActivity

class PackagePagerAdapter : PagerAdapter() {

    private lateinit var packageList : ArrayList<PackageData>

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val rootView = inflater.inflate(R.layout.adapter_subscribe_package, container, false)

        val tvName = rootView.findViewById<TextView>(R.id.tv_name)
        val tvAmount = rootView.findViewById<TextView>(R.id.tv_amount)
        val tvDiscount = rootView.findViewById<TextView>(R.id.tv_discount)
        val tvDesc = rootView.findViewById<TextView>(R.id.tv_desc)
        val btnSubscribe = rootView.findViewById<Button>(R.id.btn_subscribe)

        val packageData = packageList[position]
        if(packageData.isCustomPackage){
            tvAmount.visibility = View.GONE
            tvDiscount.visibility = View.GONE
        } else {
            tvAmount.visibility = View.VISIBLE
            tvDiscount.visibility = View.VISIBLE
            // Formats to two decimals and then drops .00, so an amount of 150.0 gives RM150 while
            // 150.5 stays RM150.50.
            tvAmount.text = "RM" + String.format("%.2f", packageData.amount).replace(".00","")
            val discount = String.format(container.context.getString(R.string.save_discount), packageData.discount)
            tvDiscount.text = discount.replace(".00","")
        }
        tvName.text = packageData.name
        // Turns literal backslash-n sequences in the content into real line breaks.
        tvDesc.text = packageData.content.replace("\\n","\n")

        btnSubscribe.setOnClickListener {
            // Only fires when the page's context is exactly SubscribePackageActivity, not a
            // subclass of it.
            if(it.context.javaClass == SubscribePackageActivity::class.java){
                (it.context as SubscribePackageActivity).intentToSelectedPackage()
            }
        }

        container.addView(rootView)
        return rootView
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes notifyDataSetChanged destroy and recreate every page, so replaced data shows
        // instead of stale pages.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return if (::packageList.isInitialized) packageList.size else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as View))
    }

    fun updatePackageList(packageList : ArrayList<PackageData>){
        this.packageList = packageList
        notifyDataSetChanged()
    }
}
