/*
 * Page indicator that draws one rounded dot per adapter page and widens the dot for the current
 * page. setViewPager hooks page-selection and adapter-change callbacks, and each callback rebuilds
 * every dot from scratch through refreshDots.
 */
package com.lanratra.jagaronda.components

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.lanratra.jagaronda.utils.extension.getDp
import com.lanratra.jagaronda.utils.getThemePrimaryColor

class WormDotsIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null

    /**
     * The adapter should already be set on the pager. The observer is registered only on the
     * adapter present at this call, so data changes in a later adapter are not observed.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                refreshDots()
            }
        })
        viewPager.adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                refreshDots()
            }
        })
        refreshDots()
    }

    private fun refreshDots() {
        // Old dots are removed before the null check, so with no pager or no adapter the indicator
        // ends up empty.
        removeAllViews()
        val pager = viewPager ?: return
        for (i in 0 until (pager.adapter?.count ?: 0)) {
            val selected = i == pager.currentItem
            val dot = View(context)
            val shape = GradientDrawable()
            shape.cornerRadius = 4.getDp().toFloat()
            shape.setColor(if (selected) getThemePrimaryColor(context) else Color.LTGRAY)
            dot.background = shape
            // The selected dot is 24 dp wide and the others 8 dp. With a 4 dp corner radius on an
            // 8 dp height, both ends are fully round.
            val params = LayoutParams((if (selected) 24 else 8).getDp(), 8.getDp())
            params.setMargins(4.getDp(), 0, 4.getDp(), 0)
            addView(dot, params)
        }
    }
}
