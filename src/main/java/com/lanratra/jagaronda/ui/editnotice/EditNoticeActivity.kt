/*
 * Shows one notice whose data arrives as intent extras, and lets an admin open it for editing or
 * delete it. initVM copies the extras into EditNoticeViewModel, whose LiveData fields fill the
 * data-bound layout, and then calls initData. On Lollipop and above the screen postpones its enter
 * transition until the notice image has loaded, so the shared-element animation starts from a
 * drawn image. The edit button passes the same extras on to EditNoticeDetailActivity. Deleting
 * goes through the view model, and its isLoading, successDelete and showErrorMessage observers
 * drive a progress dialog and a result dialog.
 */
package com.lanratra.jagaronda.ui.editnotice

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityEditNoticeBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.admin.AdminActivity
import com.lanratra.jagaronda.ui.editnoticedetail.EditNoticeDetailActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import com.lanratra.jagaronda.utils.extension.load

class EditNoticeActivity : AppCompatActivity() {

    lateinit var viewModel: EditNoticeViewModel
    lateinit var binding: ActivityEditNoticeBinding
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initVM, because initVM assigns binding.viewModel and
        // binding.lifecycleOwner.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_edit_notice
        )
        // initVM fills viewModel.noticeData from the intent, so it has to run before the image
        // check below reads it.
        initVM()

        val toolbar = findViewById<View>(
            R.id.toolbar
        ) as Toolbar
        setSupportActionBar(toolbar)
        // The title is hidden and the up arrow shown; tapping the arrow reaches
        // onSupportNavigateUp, which acts as Back.
        supportActionBar?.setDisplayShowTitleEnabled (
            false
        )

        supportActionBar?.setDisplayHomeAsUpEnabled (true)

        // Only a notice with an imageUrl loads its image here; otherwise initData resolves the
        // image into noticeImage.
        if (viewModel.noticeData?.imageUrl != null || viewModel.noticeData?.imageUrl != null) {
            viewModel.noticeData?.imageUrl?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The enter transition waits until the load callback below calls
                    // supportStartPostponedEnterTransition, so the animation never runs on an
                    // empty ImageView.
                    supportPostponeEnterTransition()
                    val transition = TransitionSet()
                        .addTransition(ChangeImageTransform())
                        .addTransition(ChangeBounds())

                    val imageLink = it.toString()
                    findViewById<ImageView>(R.id.iv_picture).load(imageLink) {
                        supportStartPostponedEnterTransition()
                    }
                    // The shared image animates both its bounds and its image matrix between the
                    // two screens.
                    window.sharedElementEnterTransition = transition

                }
            }

        }

        findViewById<Button>(R.id.btn_edit).setOnClickListener {
            val intent = Intent(this, EditNoticeDetailActivity::class.java)
            // The keys match those read in initVM, and STATUS "EDIT" is passed as well.
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            intent.putExtra("NOTICE_DATA", viewModel.noticeData)
            intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
            intent.putExtra("STATUS", "EDIT")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The names "NOTICE_IMAGE" and "BUTTON" must equal the transitionName of the
                // matching views in the started screen for the shared elements to animate.
                val pair1 = Pair.create<View, String>(
                    findViewById<ImageView>(R.id.iv_picture),
                    "NOTICE_IMAGE"
                )
                val pair2 = Pair.create<View, String>(
                    findViewById<Button>(R.id.btn_edit),
                    "BUTTON"
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, pair1, pair2
                )
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }
        }

        findViewById<Button>(R.id.btn_delete).setOnClickListener {
            // The result arrives later through the successDelete or showErrorMessage observer set
            // up in initVM.
            viewModel.deleteNotice()
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress dialog is dismissed so its window does not outlive the activity.
        progressDialog?.dismiss()
        progressDialog = null
        viewModel.showErrorMessage.removeObservers(this)
        viewModel.successDelete.removeObservers(this)
    }

    override fun onNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initVM() {
        // ViewModelProviders returns the same view model across configuration changes, so after a
        // rotation the extras are copied again and initData runs again.
        viewModel = ViewModelProviders.of(this).get(EditNoticeViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Error dialogs keep the user on this screen, because isDismiss is false.
        viewModel.showErrorMessage.observe(this, Observer {
            showMessage(it, false)
        })

        // With isDismiss true, tapping OK on the success dialog returns to AdminActivity.
        viewModel.successDelete.observe(this, Observer {
            showMessage(
                MessageData(
                    R.string.successsful,
                    R.string.success_delete_notice,
                    null
                ), true
            )
        })

        // The dialog is created once and reused, show is skipped while it is already showing, and
        // a null value is ignored.
        viewModel.isLoading.observe(this, Observer { isLoading ->
            isLoading?.let {
                if (it) {
                    if (progressDialog == null) {
                        progressDialog = createProgressDialog(this)
                    }
                    if (progressDialog?.isShowing == false)
                        progressDialog?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }
        })
        // The extras are read after the observers are attached, and initData sets the values on
        // the main thread so the bound views update straight away.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitDataList = intent.getParcelableArrayListExtra("UNIT_DATA_LIST")
        viewModel.noticeData = intent.getParcelableExtra("NOTICE_DATA")
        viewModel.initData()
    }

    /**
     * The message is chosen in this order: the message string resource, then the error's
     * localizedMessage, then the generic something_wrong text. The title is set only when titleRes
     * is present.
     */
    private fun showMessage(messageData: MessageData, isDismiss: Boolean) {
        val message = messageData.message?.let {
            getString(it)
        } ?: if (messageData.error != null) {
            messageData.error?.localizedMessage
        } else {
            getString(R.string.something_wrong)
        }
        val dialogBuilder = AlertDialog.Builder(this).setMessage(
            message
        )
        dialogBuilder.setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()

            if (isDismiss) {
                val intent = Intent(this, AdminActivity::class.java)
                // If AdminActivity is already in the task, every activity above it, this one
                // included, is finished, and the existing instance gets onNewIntent instead of
                // being recreated.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        messageData.titleRes?.let {
            dialogBuilder.setTitle(
                getString(it)
            )
        }


        dialogBuilder.create().apply {
            // Touching outside does not close the dialog, but Back can still cancel it, and then
            // the OK handler and its navigation do not run.
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
