/*
 * Collects a user's name, phone number and email into UserInfoViewModel through text watchers,
 * then moves on either to password creation or to registering straight away. onCreate binds the
 * layout and calls initVM, which attaches the LiveData observers first and only then copies the
 * intent extras into the view model and calls initData, so the values posted by those setters
 * reach observers that are already registered. The Next button's enabled state and background
 * transition follow enableNextButton, and the progress dialog follows isLoading. Registration
 * results arrive as successRegister or errorMessage, and showMessage displays each one. A
 * successful registration opens AddressInfoActivity and finishes this screen.
 */
package com.lanratra.jagaronda.ui.userinfo

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityUserInfoBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.addressinfo.AddressInfoActivity
import com.lanratra.jagaronda.ui.createpassword.CreatePasswordActivity
import com.lanratra.jagaronda.utils.extension.createProgressDialog
import com.lanratra.jagaronda.utils.extension.hideKeyboard
import kotlinx.android.synthetic.main.activity_user_info.*

class UserInfoActivity : AppCompatActivity() {

  private lateinit var binding: ActivityUserInfoBinding

  // Created on the first loading signal and reused after that, then dismissed and cleared in
  // onDestroy.
  private var progressDialog: AlertDialog? = null

  private lateinit var viewModel: UserInfoViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)

    // viewModel is lateinit and every listener below writes into it, so it must be assigned before
    // they are attached.
    initVM()
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // Tapping empty content hides the keyboard and clears focus from all three fields, and
    // returning true consumes the touch.
    ll_content.setOnTouchListener(object : View.OnTouchListener {
      override fun onTouch(v: View, event: MotionEvent): Boolean {
        hideKeyboard(v)
        et_name.clearFocus()
        et_phone.clearFocus()
        tv_email.clearFocus()
        return true
      }
    })
    et_name.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {
        // Each watcher copies the whole text into the matching view-model property, and that
        // property's setter runs validation again.
        viewModel.name = s.toString()
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })

    et_phone.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {
        viewModel.mobile = s.toString()
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })

    tv_email.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {
        viewModel.email = s.toString()
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })

    btn_country_code.setOnClickListener {

    }
    btn_next.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        hideKeyboard(v)
        et_name.clearFocus()
        et_phone.clearFocus()
        tv_email.clearFocus()

        // Third-party sign-ins register right away. Other users go to CreatePasswordActivity with
        // the name, the email and the full number: countryCode "+60" and mobile "123456789" give
        // "+60123456789".
        if (viewModel.isThirdPartyLogin) {
          viewModel.registerUser()
        } else {
          val createPasswordIntent = Intent(this@UserInfoActivity, CreatePasswordActivity::class.java)
          createPasswordIntent.putExtra("NAME", viewModel.name)
          createPasswordIntent.putExtra("EMAIL", viewModel.email)
          createPasswordIntent.putExtra("MOBILE", "${viewModel.countryCode}${viewModel.mobile}")
          startActivity(createPasswordIntent)
        }
      }
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismissing the dialog here stops it from leaking its window once the activity is gone.
    progressDialog?.dismiss()
    progressDialog = null
    viewModel.isLoading.removeObservers(this)
    viewModel.disableEmailEdit.removeObservers(this)
    viewModel.enableNextButton.removeObservers(this)
    viewModel.successRegister.removeObservers(this)
    viewModel.errorMessage.removeObservers(this)
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  private fun initVM() {
    viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(UserInfoViewModel::class.java)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    // Null values, such as the one set in onCleared, are ignored. True creates the dialog once and
    // shows it only if it is not already visible. False dismisses it but keeps the instance for
    // reuse.
    viewModel.isLoading.observe(this, Observer {
      it?.let { isLoading ->
        when {
          isLoading -> {
            if (progressDialog == null) {
              progressDialog = createProgressDialog(this@UserInfoActivity)
            }
            if (progressDialog != null && progressDialog?.isShowing == false) {
              progressDialog?.show()
            }
          }
          else -> {
            progressDialog?.dismiss()
          }
        }
      }
    })

    viewModel.disableEmailEdit.observe(this, Observer {
      // The value itself is ignored, so any emission disables the email field.
      tv_email.isEnabled = false
    })

    // A new activity starts with a fresh background drawable, so the applied state starts as
    // disabled.
    viewModel.isButtonEnabled = false
    viewModel.enableNextButton.observe(this, Observer {
      it?.let {
        val buttonState = it
        // btn_next must have a TransitionDrawable background, or this cast throws. The 500 ms
        // transition plays only when the requested state differs from the last one applied, which
        // is tracked in isButtonEnabled, so repeated true values do not restart it.
        val transitionDrawable = btn_next.background as TransitionDrawable

        if (buttonState && !viewModel.isButtonEnabled) {
          transitionDrawable.startTransition(500)
        } else if (!buttonState && viewModel.isButtonEnabled) {
          transitionDrawable.reverseTransition(500)
        }
        btn_next.isEnabled = buttonState
        viewModel.isButtonEnabled = buttonState
      }
    })

    viewModel.successRegister.observe(this, Observer {
      // Passing true for isPush makes the OK button continue to AddressInfoActivity.
      showMessage(MessageData(R.string.successsful,
        R.string.thank_you_register, null), true)
    })

    viewModel.errorMessage.observe(this, Observer {
      it?.let {
        showMessage(it, false)
      }
    })

    // Missing extras become empty strings. Assigning name and email here runs validation, and the
    // resulting button state reaches the observer attached above.
    viewModel.isThirdPartyLogin = intent.getBooleanExtra("IS_THIRD_PARTY_LOGIN", false)
    viewModel.name = intent.getStringExtra("NAME") ?: ""
    viewModel.email = intent.getStringExtra("EMAIL") ?: ""
    viewModel.imageUrl = intent.getStringExtra("IMAGE_URL") ?: ""

    viewModel.initData()
  }

  private fun showMessage(messageData: MessageData, isPush: Boolean) {
    // The message text comes from the string resource if one is given, otherwise from the error's
    // localized message, otherwise from a generic fallback.
    val error = messageData.error
    val msg = messageData.message?.run {
      getString(this@run)
    } ?: if (error != null) error.localizedMessage else getString(R.string.something_wrong)

    val builder = AlertDialog.Builder(this)
    builder.setMessage(msg)
    builder.setPositiveButton(getString(R.string.ok)) { di, _ ->
      di.dismiss()
      // Only a successful registration continues: the registered userData is passed on and this
      // screen finishes, so Back does not return to the form.
      if (isPush) {
        val addressIntent = Intent(this@UserInfoActivity, AddressInfoActivity::class.java)
        addressIntent.putExtra("USER_DATA", viewModel.userData)
        startActivity(addressIntent)
        finish()
      }
    }
    messageData.titleRes?.let { res ->
      builder.setTitle(getString(res))
    }
    builder.create().show()
  }
}
