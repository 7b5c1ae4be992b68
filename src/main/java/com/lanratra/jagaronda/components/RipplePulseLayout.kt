/*
 * Layout that draws one circle in the theme colour behind its children and pulses it outward.
 * startRippleAnimationWithDelay cancels any running pulse, then plays scale and fade animators
 * together in an endless loop. stopRippleAnimation cancels them and hides the circle again.
 */
package com.lanratra.jagaronda.components

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.lanratra.jagaronda.utils.getThemePrimaryColor

class RipplePulseLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val rippleView = View(context)
    private var animatorSet: AnimatorSet? = null

    init {
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        circle.setColor(getThemePrimaryColor(context))
        rippleView.background = circle
        rippleView.visibility = View.INVISIBLE
        // The circle is added in the constructor, before any inflated children, so it draws
        // beneath them.
        addView(rippleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun startRippleAnimation() {
        startRippleAnimationWithDelay(0)
    }

    fun startRippleAnimationWithDelay(delay: Long) {
        // Cancelling first stops two animator sets from driving the same view when start is called
        // again.
        stopRippleAnimation()
        val animators = listOf(
            ObjectAnimator.ofFloat(rippleView, "scaleX", 0f, 1f),
            ObjectAnimator.ofFloat(rippleView, "scaleY", 0f, 1f),
            ObjectAnimator.ofFloat(rippleView, "alpha", 0.6f, 0f)
        )
        animators.forEach {
            // Repeat is set on each animator because the set only plays them together. All three
            // share the 1800 ms duration, so they stay in step.
            it.repeatCount = ValueAnimator.INFINITE
            it.duration = 1800
        }
        rippleView.visibility = View.VISIBLE
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            startDelay = delay
            start()
        }
    }

    fun stopRippleAnimation() {
        animatorSet?.cancel()
        animatorSet = null
        rippleView.visibility = View.INVISIBLE
    }
}
