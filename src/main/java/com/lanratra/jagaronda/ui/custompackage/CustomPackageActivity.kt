/*
 * Shows a form for a custom package, with an amount, a month count, a discount, a start month and
 * a proceed button. Each text field's watcher writes its parsed value into CustomPackageViewModel.
 * The view model's setters update the package and post enableNextButton, which this activity
 * observes to animate and enable the button. The month picker edits the view model's shared
 * Calendar and passes it back through setDate. initVM runs before any listener is attached,
 * because it creates the view model and copies the user, unit, package and status extras into it.
 * Proceeding forwards those same four extras to ChequeOrCashActivity.
 */
package com.lanratra.jagaronda.ui.custompackage

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityCustomPackageBinding
import com.lanratra.jagaronda.ui.chequeorcash.ChequeOrCashActivity
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

class CustomPackageActivity : AppCompatActivity() {

    lateinit var viewModel : CustomPackageViewModel
    lateinit var binding : ActivityCustomPackageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_custom_package
        )

        initVM()
        setSupportActionBar (findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<EditText>(R.id.et_amount).addTextChangedListener(object:TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text, or text that is no number such as a lone ".", counts as 0.0. An amount of
                // zero keeps the proceed button disabled.
                viewModel.amount = s.toString().toDoubleOrNull() ?: 0.0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<EditText>(R.id.et_month).addTextChangedListener(object:TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text counts as 0 months, which keeps the proceed button disabled; any
                // other text is parsed with toInt.
                viewModel.month = if (s.toString().isEmpty()) 0 else s.toString().toInt()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<EditText>(R.id.et_discount).addTextChangedListener(object:TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The discount setter does not call validateData, so this field never changes
                // whether the proceed button is enabled.
                viewModel.discount = s.toString().toDoubleOrNull() ?: 0.0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<Button>(R.id.btn_date).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View) {
                val now = Calendar.getInstance()
                val monthPickerDialog = MonthPickerDialog.Builder(
                    this@CustomPackageActivity,
                    object : MonthPickerDialog.OnDateSetListener {
                        override fun onDateSet(month: Int, year: Int) {
                            val cal = viewModel.cal
                            // The picker's initial month comes from Calendar.MONTH, so the month
                            // it returns uses the same zero-based scale. Day 1 is set here, and
                            // setDate then zeroes the time.
                            cal.set(year, month, 1)
                            viewModel.setDate(cal)
                        }
                    },
                    viewModel.cal.get(Calendar.YEAR),
                    viewModel.cal.get(Calendar.MONTH)
                )
                // The selectable years run from two years before the current year to one year
                // after it: if the current year is Y, the range is Y-2 to Y+1.
                monthPickerDialog.setYearRange(now.get(Calendar.YEAR)-2, now[Calendar.YEAR]+1).build().show()
            }
        })

        findViewById<Button>(R.id.btn_proceed).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View) {
                val intent = Intent(this@CustomPackageActivity, ChequeOrCashActivity::class.java)
                // The casts choose the Parcelable overload of putExtra for these nullable values.
                intent.putExtra("USER_DATA", viewModel.userData as Parcelable?)
                intent.putExtra("UNIT_DATA", viewModel.unitData as Parcelable?)
                intent.putExtra("PACKAGE_DATA", viewModel.packageData as Parcelable?)
                intent.putExtra("STATUS", viewModel.paymentAction)
                startActivity(intent)
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts like the back button and returns to the previous screen.
        onBackPressed()
        return true
    }

    private fun initVM(){
        viewModel =
            ViewModelProviders.of(this).get(CustomPackageViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A newly inflated button background always starts in the disabled look.
        viewModel.isButtonEnabled = false
        viewModel.enableNextButton.observe(this, Observer {
            if (it != null) {
                val isEnabled = it

                val drawable = findViewById<Button>(R.id.btn_proceed).background as TransitionDrawable
                // isButtonEnabled records which end of its transition the background is at, so the
                // background only animates on a real change. Posting true twice runs
                // startTransition once, and posting false after true runs reverseTransition.
                if (isEnabled && !viewModel.isButtonEnabled) drawable.startTransition(500) else if (!isEnabled && viewModel.isButtonEnabled) drawable.reverseTransition(
                    500
                )

                findViewById<Button>(R.id.btn_proceed).isEnabled =
                    isEnabled
                viewModel.isButtonEnabled = isEnabled
            }
        })

        // These extras must be set before initData, because setDate writes the start timestamp
        // into packageData. With no package extra, the timestamps stay null and validateData never
        // posts true.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.packageData = intent.getParcelableExtra("PACKAGE_DATA")
        viewModel.paymentAction = intent.getStringExtra("STATUS")

        // Normalises cal and publishes its date, so the screen opens with a start month already
        // chosen: the current one at first, or the kept one after recreation.
        viewModel.initData()
    }
}
