/*
 * Shows the user from the launching intent as a QR code next to that user's name, mobile number
 * and email. The activity builds the data-bound layout and hands the intent's user to the view
 * model. It then encodes the user's id into an 80 by 80 QR bitmap and passes that bitmap back to
 * the view model for the layout to display. The toolbar's up arrow behaves like the back button.
 */
package com.lanratra.jagaronda.ui.myqrcode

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
import com.lanratra.jagaronda.databinding.ActivityMyQrBinding

class MyQRCodeActivity : AppCompatActivity() {

    lateinit var viewModel: MyQRCodeViewModel
    lateinit var binding: ActivityMyQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initVM runs, because initVM assigns the view model and
        // lifecycle owner to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_qr)
        initVM()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(MyQRCodeViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The user must be set before initData and textToImageEncode run, since both of them read
        // it.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.initData()
        textToImageEncode()
    }

    private fun textToImageEncode() {
        val bitMatrix: BitMatrix
        try {
            bitMatrix = MultiFormatWriter().encode(
                    viewModel.userData?.id, BarcodeFormat.QR_CODE, 80, 80, null
            )
        } catch (e: IllegalArgumentException) {
            // If encoding throws, the method returns early and the view model never receives a QR
            // image.
            return
        }
        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        for (y in 0 until bitMatrixHeight) {
            // The pixel array is row-major. For example, module (3, 2) of an 80-wide matrix lands
            // at index 2 * 80 + 3 = 163.
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {
                // Dark modules become opaque black and all other modules become white.
                pixels[offset + x] = if (bitMatrix[x, y]) {
                    ContextCompat.getColor(this, android.R.color.black)
                } else {
                    ContextCompat.getColor(this, android.R.color.white)
                }
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444)
        bitmap.setPixels(pixels, 0, 80, 0, 0, 80, 80)
        viewModel.setupQRCode(bitmap)
    }

}
