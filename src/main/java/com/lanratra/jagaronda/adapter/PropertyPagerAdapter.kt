/*
 * Supplies ViewPager pages, one per unit, each showing the image of the property that the unit
 * belongs to. instantiateItem finds the first property whose id matches the unit's and loads its
 * image with Glide, so both lists must be set together, as the constructor and
 * updatePropertyDataList do. Every page is reported as changed, so an update rebuilds all pages.
 */
package com.lanratra.jagaronda.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.model.PropertyData
import com.lanratra.jagaronda.model.UnitData

class PropertyPagerAdapter(var propertyDataList: ArrayList<PropertyData>,
                           var unitDataList: ArrayList<UnitData>
) : PagerAdapter() {

    /**
     * Holds the ImageView of each instantiated page, keyed by position; a rebuilt page overwrites
     * its entry.
     */
    var views = HashMap<Int, ImageView>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val rootView = inflater.inflate(R.layout.adapter_property_select, container, false)

        val imgProperty = rootView.findViewById<ImageView>(R.id.iv_property)
        for(property in propertyDataList){
            // A unit with no matching property leaves the image as the layout defines it.
            if(property.propertyId != unitDataList[position].propertyId)
                continue
            // Loads against the application context so the request is not tied to one screen's
            // lifecycle, and caches both the source and the resized images on disk.
            Glide.with(rootView.context.applicationContext)
                .load(property.imageUrl)
                .transition(DrawableTransitionOptions().crossFade()).apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imgProperty)
            break
        }
        views[position] = imgProperty
        container.addView(rootView)
        return rootView
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return unitDataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the inflated page's root view to be a ConstraintLayout.
        container.removeView((`object` as ConstraintLayout))
    }

    fun updatePropertyDataList(propertyDataList: ArrayList<PropertyData>, unitDataList: ArrayList<UnitData>){
        this.propertyDataList = propertyDataList
        this.unitDataList = unitDataList
        notifyDataSetChanged()
    }
}
