/*
 * Shows a voucher code generated for a unit and lets the user share it or return to the main
 * screen. initVM must run before the description is set, because it fills the view model's
 * unitData and voucherCode from the intent extras, and initData pushes the code into LiveData read
 * by the layout binding. Sharing sends the code as plain text through a system chooser. The back
 * press is ignored, so the close button is the only way out.
 */
package com.lanratra.jagaronda.ui.generatevouchercode

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityGenerateCodeBinding
import com.lanratra.jagaronda.ui.main.MainActivity

class GenerateCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityGenerateCodeBinding
    lateinit var viewModel: GenerateCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_code)
        initVM()

        findViewById<TextView>(R.id.tv_desc).text = String.format(
            getString(R.string.create_voucher_desc),
            "${viewModel.unitData?.houseNumber}, ${viewModel.unitData?.street}")

        // button close
        findViewById<Button>(R.id.btn_close).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes every
            // activity above it, including this one, instead of stacking a new instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        // button share
        findViewById<ImageButton>(R.id.btn_share).setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT,  getString(R.string.share_voucher_subject))
                putExtra(Intent.EXTRA_TEXT, viewModel.voucherCode)
            }

            startActivity(Intent.createChooser(
                shareIntent,
                getString(R.string.share_using)
            ))
        }

    }

    private fun initVM(){
        viewModel = ViewModelProviders.of(this).get(GenerateCodeViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the binding would not observe LiveData such as
        // viewModel.code.
        binding.lifecycleOwner = this

        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        // The !! throws a NullPointerException if the VOUCHER_CODE extra is missing.
        viewModel.voucherCode = intent.getStringExtra("VOUCHER_CODE")!!
        viewModel.initData()
    }

    override fun onBackPressed() {
        // DO NOTHING
    }
}
