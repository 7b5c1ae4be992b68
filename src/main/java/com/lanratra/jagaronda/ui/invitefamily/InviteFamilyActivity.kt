/*
 * Builds the invite screen. onCreate sets up the data-bound layout and the toolbar, whose up arrow
 * behaves like back. initVM wires the view model and copies the property and unit extras into it.
 * It then encodes the unit's identifiers as a QR code and hands the bitmap to the view model for
 * display.
 */
package com.lanratra.jagaronda.ui.invitefamily

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityInviteFamilyBinding
import com.lanratra.jagaronda.injection.ViewModelFactory

class InviteFamilyActivity: AppCompatActivity() {

    private lateinit var viewModel: InviteFamilyViewModel
    private lateinit var binding: ActivityInviteFamilyBinding

    /**
     * Binding must be assigned before initVM runs, because initVM sets binding.viewModel and
     * binding.lifecycleOwner on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_family)

        initVM()

        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(InviteFamilyViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A missing extra leaves the field null, and the text fields and the QR payload then fall
        // back to null or empty parts.
        viewModel.propertyData = intent.getParcelableExtra("PROPERTY_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        // initData copies from propertyData and unitData, so it has to run after both are set.
        viewModel.initData()
        textToImageEncode()
    }

    fun textToImageEncode() {
        // The payload is "RONDA:<propertyId>:<unitId>": property 12 and unit 7 give "RONDA:12:7",
        // and a null unitData gives "RONDA::".
        val Value = "RONDA:${viewModel.unitData?.propertyId ?: ""}:${viewModel.unitData?.id ?: ""}"

        // The code asks for an 80 by 80 QR code with no hints, and on IllegalArgumentException the
        // method returns early, so qrCode never receives a value.
        val bitMatrix: BitMatrix = try {
            MultiFormatWriter().encode(
                Value, BarcodeFormat.QR_CODE, 80, 80, null
            )
        } catch (Illegalargumentexception: IllegalArgumentException) {
            return
        }
        val bitMatrixWidth = bitMatrix.width

        val bitMatrixHeight = bitMatrix.height

        // Pixels are stored row by row, so pixel (x, y) sits at y * width + x; at width 80, (3, 2)
        // lands at index 163.
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)

        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth

            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] = if (bitMatrix.get(
                        x,
                        y
                    )
                ) ContextCompat.getColor(this, android.R.color.black) else ContextCompat.getColor(this, android.R.color.white)
            }
        }
        val bitmap = Bitmap.createBitmap(
            bitMatrixWidth,
            bitMatrixHeight,
            Bitmap.Config.ARGB_4444
        )

        bitmap.setPixels(pixels, 0, 80, 0, 0, 80, 80)
        viewModel.setupQRCode(bitmap)
    }
}
