/*
 * Shows a user's name, phone and email through data binding and opens edit or change-password
 * screens, passing the current UserData under "USER_DATA". Edits come back through
 * onActivityResult with the EDIT_USER request code. A returned UserData replaces the view model's
 * copy, refreshes the bound fields and sets isEditUser. On back or up navigation, the updated
 * UserData is returned to the caller as RESULT_OK, but only if at least one edit came back.
 */
package com.lanratra.jagaronda.ui.userinformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityUserInformationBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import com.lanratra.jagaronda.model.UserData
import com.lanratra.jagaronda.ui.changepassword.ChangePasswordActivity
import com.lanratra.jagaronda.ui.edituser.EditUserActivity

class UserInformationActivity : AppCompatActivity() {

    private lateinit var viewModel: UserInformationViewModel
    private lateinit var binding: ActivityUserInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initVM runs, because initVM assigns the view model and
        // lifecycle owner to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_information)
        initVM()
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(myToolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        val llUserName = findViewById<LinearLayout>(R.id.ll_username)
        llUserName.setOnClickListener {
            Intent(this, EditUserActivity::class.java).apply {
                putExtra("USER_DATA", viewModel.userData)
                // Both the username and phone rows use the same EDIT_USER request code and differ
                // only in USER_INFORMATION_TYPE, so onActivityResult treats their results the same
                // way.
                putExtra("USER_INFORMATION_TYPE", "USERNAME")
                startActivityForResult(this, resources.getInteger(R.integer.EDIT_USER))
            }
        }

        val llUserPhone = findViewById<LinearLayout>(R.id.ll_phone)
        llUserPhone.setOnClickListener {
            Intent(this, EditUserActivity::class.java).apply {
                putExtra("USER_DATA", viewModel.userData)
                putExtra("USER_INFORMATION_TYPE", "MOBILE NUMBER")
                startActivityForResult(this, resources.getInteger(R.integer.EDIT_USER))
            }
        }

        val btnChangePassword = findViewById<Button>(R.id.btn_change_password)
        btnChangePassword.setOnClickListener {
            // This screen is started without a request code, so nothing it changes reaches
            // onActivityResult or sets isEditUser.
            Intent(this, ChangePasswordActivity::class.java).apply {
                putExtra("USER_DATA", viewModel.userData)
                startActivity(this)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // setResult has to come before super.onBackPressed, which finishes the activity. Without
        // an edit, the caller gets the default result and no data.
        if (viewModel.isEditUser) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("USER_DATA", viewModel.userData)
            })
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == resources.getInteger(R.integer.EDIT_USER)) {
            // A canceled result, or one without a UserData extra, leaves the view model and
            // isEditUser unchanged.
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<UserData>("USER_DATA")?.let {
                    viewModel.userData = it
                    viewModel.initData()
                    viewModel.isEditUser = true
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(UserInformationViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // If the launching intent has no extra, userData stays null and initData fills no fields.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.initData()
    }
}
