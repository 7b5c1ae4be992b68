/*
 * Screen that collects a notice's title, description, optional picture and expiry date, then
 * passes the notice on to SelectUnitNoticeActivity. initVM copies the intent extras into
 * EditNoticeDetailViewModel, calls initData and ties the next button to enableNextButton. After
 * that, the text watchers, the image picker result and the date picker push each change into the
 * view model. The next button forwards the same user, property, unit list and status, together
 * with the view model's current notice, to the unit selection screen.
 */
package com.lanratra.jagaronda.ui.editnoticedetail

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityEditNoticeDetailBinding
import com.lanratra.jagaronda.ui.selectunitnotice.SelectUnitNoticeActivity
import com.lanratra.jagaronda.utils.extension.load
import java.util.Calendar

class EditNoticeDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditNoticeDetailBinding
    lateinit var viewModel: EditNoticeDetailViewModel
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private val REQUEST_PICK_IMAGE = 1004

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_notice_detail)
        initVM()
        // initData leaves a picture the notice already carries to this screen.
        viewModel.noticeData?.imageUrl?.let { binding.ivPicture.load(it.toString()) }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable would reach the view model as the text null, because Kotlin's
                // toString accepts null.
                viewModel.setNoticeTitle(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setNoticeContent(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.ivPicture.setOnClickListener {
            // ACTION_GET_CONTENT with an image MIME type lets any app offering images answer. The
            // chosen Uri comes back in onActivityResult.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        }

        // The expiry starts from the notice's current one, or today, and cannot lie in the past.
        binding.btnExpiry.setOnClickListener {
            val calendar = Calendar.getInstance()
            viewModel.noticeData?.expiration?.toDate()?.let { calendar.time = it }
            val dialog = DatePickerDialog(this, { _, year, month, day ->
                val date = Calendar.getInstance()
                // The time is fixed at 23:59:59 so the notice lasts through the whole chosen day.
                // For example, picking 5 March gives 5 March 23:59:59 in local time. Calendar.set
                // leaves the current milliseconds in place.
                date.set(year, month, day, 23, 59, 59)
                viewModel.setNoticeExpiry(date.time)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            // Because minDate is the current moment and not midnight, today remains selectable.
            dialog.datePicker.minDate = System.currentTimeMillis()
            dialog.show()
        }

        binding.btnNext.setOnClickListener {
            // The user, property, unit list and status are passed on unchanged, and the notice
            // goes on as the view model now holds it.
            val intent = Intent(this, SelectUnitNoticeActivity::class.java)
            intent.putExtra("USER_DATA", viewModel.userData)
            intent.putExtra("PROPERTY_DATA", viewModel.propertyData)
            intent.putExtra("UNIT_DATA_LIST", viewModel.unitDataList)
            intent.putExtra("NOTICE_DATA", viewModel.noticeData)
            intent.putExtra("STATUS", viewModel.status)
            startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the button observer when the screen is destroyed.
        viewModel.enableNextButton.removeObservers(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data can be null when the picker is cancelled. The Uri check covers that case as well as
        // a result without a Uri.
        val uri = data?.data
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && uri != null) {
            // The same Uri goes to the view model's setter and into the noticeImage LiveData.
            viewModel.setImageUri(uri)
            viewModel.noticeImage.value = uri
        }
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(EditNoticeDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Reset before observing, so the first value is compared with a disabled button. For
        // example, the values true, true, false run startTransition once and then
        // reverseTransition once.
        viewModel.isButtonEnabled = false
        viewModel.enableNextButton.observe(this, Observer {
            if (it != null) {
                val drawable = binding.btnNext.background as? TransitionDrawable
                if (it && !viewModel.isButtonEnabled) {
                    drawable?.startTransition(500)
                } else if (!it && viewModel.isButtonEnabled) {
                    drawable?.reverseTransition(500)
                }
                binding.btnNext.isEnabled = it
                viewModel.isButtonEnabled = it
            }
        })

        // The extras must be set before initData, which builds or reads the notice from them.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitDataList = intent.getParcelableArrayListExtra("UNIT_DATA_LIST")
        viewModel.noticeData = intent.getParcelableExtra("NOTICE_DATA")
        viewModel.status = intent.getStringExtra("STATUS")
        viewModel.initData()
    }
}
