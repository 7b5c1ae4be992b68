/*
 * Shows one notice on its own screen. It builds the data-bound layout, hands the notice and
 * notification parcelables from the launching Intent to CommunityDetailViewModel, and resizes the
 * picture after the first layout pass. When the notice has an image and the device runs Lollipop
 * or newer, the shared-element enter transition is held back until the block passed to load runs,
 * so the animation starts with the picture in place.
 */
package com.lanratra.jagaronda.ui.communitydetail

import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityCommunityDetailBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.utils.extension.load
import kotlinx.android.synthetic.main.activity_community_detail.*

class CommunityDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCommunityDetailBinding
    private lateinit var viewModel: CommunityDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_detail)

        // initVM must run before the code below reads viewModel.noticeData.
        initVM()

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Heights are known only after layout, so the picture is set then to 30 percent of
        // parent_view: a 2000-pixel parent gives a 600-pixel picture.
        iv_picture.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the resize runs once, since assigning layoutParams causes
                // another layout pass.
                iv_picture.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = iv_picture.layoutParams
                val desiredHeight = (parent_view.height * 0.30).toInt()
                layoutParams.height = desiredHeight
                iv_picture.layoutParams = layoutParams
            }
        })

        viewModel.noticeData?.let { noticeData ->
            if (noticeData.imageUrl != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supportPostponeEnterTransition()
                val transitionSet = TransitionSet()
                    .addTransition(ChangeImageTransform())
                    .addTransition(ChangeBounds())

                iv_picture.load(noticeData.imageUrl.toString()) {
                    supportStartPostponedEnterTransition()
                }
                // Image scaling and bounds changes animate together as the shared element moves
                // into place.
                window.sharedElementEnterTransition = transitionSet
            }
        }
    }

    // The toolbar's Up arrow acts like Back and returns to the previous screen.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(CommunityDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The extras are read under these two keys, and either may be null. bind() runs last so it
        // sees both values.
        viewModel.notificationData = this.intent.getParcelableExtra("NOTIFICATION_DATA")
        viewModel.noticeData = this.intent.getParcelableExtra("NOTICE_DATA")
        viewModel.bind()
    }
}
