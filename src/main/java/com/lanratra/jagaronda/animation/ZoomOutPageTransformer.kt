/*
 * Shrinks and fades ViewPager pages as they move away from the centre, and fully hides pages more
 * than one position off.
 */
package com.lanratra.jagaronda.animation

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        if (position < -1 || position > 1) {
            view.alpha = 0f
        } else {
            // Example: at position 0.5 the scale is max(0.85, 0.5) = 0.85 and alpha drops to 0.5;
            // at position 0 both are 1.
            val scale = max(MIN_SCALE, 1 - abs(position))
            val vertMargin = view.height * (1 - scale) / 2
            val horzMargin = view.width * (1 - scale) / 2
            // Pulls the shrunken page back toward the centre, narrowing the gap that scaling
            // leaves.
            view.translationX = if (position < 0) horzMargin - vertMargin / 2 else -horzMargin + vertMargin / 2
            view.scaleX = scale
            view.scaleY = scale
            view.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
        }
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
