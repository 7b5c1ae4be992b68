/*
 * Hosts a payment page in a WebView and turns the PaymentWebViewModel's LiveData events into
 * screen actions. Intent extras are copied into the view model before initData() is called, and a
 * URL emitted on loadWebView is loaded with JavaScript enabled. Error and reload events become
 * alert dialogs. After each page finishes loading, the first <pre> element's HTML is written to
 * the JavaScript console, where the chrome client parses it as JSON and closes the screen on a
 * successful cancel.
 */
package com.lanratra.jagaronda.ui.paymentweb

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityPaymentWebBinding
import com.lanratra.jagaronda.model.MessageData
import com.lanratra.jagaronda.ui.splashscreen.SplashScreen
import kotlinx.android.synthetic.main.activity_payment_web.*
import org.json.JSONObject

class PaymentWebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentWebBinding
    private lateinit var viewModel: PaymentWebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_web)
        initVM()

        // The toolbar reference comes from the synthetic layout import, and the up arrow goes
        // through onSupportNavigateUp to normal back handling.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.loadWebView.removeObservers(this)
        viewModel.reloadApplication.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this).get(PaymentWebViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Null values are ignored, and each non-null URL resets both WebView clients before it
        // loads.
        viewModel.loadWebView.observe(this, Observer {
            if (it != null) loadWebViewLoad(it)
        })

        viewModel.reloadApplication.observe(this, Observer {
            // Only a true value shows the success dialog. Because isRestart is true and isDismiss
            // is false, its OK button relaunches SplashScreen.
            if (it != null && it) {
                showMessage(
                    MessageData(
                        R.string.successsful,
                        R.string.success_reload,
                        null
                    ), false, true
                )
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            if (it != null) showMessage(it, true)
        })

        // The extras are assigned before initData() is called, and any missing extra leaves its
        // field null.
        viewModel.userData = intent.getParcelableExtra("USER_DATA")
        viewModel.unitData = intent.getParcelableExtra("UNIT_DATA")
        viewModel.packageData = intent.getParcelableExtra("PACKAGE_DATA")
        viewModel.targetLatLng = intent.getParcelableExtra("LATLNG")
        viewModel.paymentType = intent.getStringExtra("PAYMENT_TYPE")

        viewModel.initData()
    }

    private fun loadWebViewLoad(url: String) {
        val Web_Settings = webview.settings
        Web_Settings.javaScriptEnabled = true
        webview.webChromeClient = object : WebChromeClient() {
            // Returning true consumes every console message. Empty text and "Cannot get data" are
            // skipped, and any other non-JSON text throws and is only logged.
            override fun onConsoleMessage(cmsg: ConsoleMessage): Boolean {
                val text = cmsg.message()
                if (text.isNotEmpty() && text != "Cannot get data") {
                    try {
                        val jObj = JSONObject(text)
                        if (jObj.has("result") && jObj.has("action")) {
                            // For example, {"result":"success","action":"cancel transaction"}
                            // finishes the activity, while any other result or action leaves it
                            // open. Because get() returns an Object, == uses equals, so only
                            // string values match.
                            if (jObj.get("result") == "success" && jObj.get("action") == "cancel transaction") {
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(PaymentWebActivity::class.java.simpleName, e.message)
                    }
                }
                return true
            }
        }
        webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                // Echo the page's <pre> content to the console so onConsoleMessage can read the result
                webview.loadUrl("javascript:console.log(document.body.getElementsByTagName('pre')[0].innerHTML);")
            }
        }
        webview.loadUrl(url)
    }

    @SuppressLint("WrongConstant")
    private fun showMessage(messageData: MessageData, isDismiss: Boolean, isRestart: Boolean = false) {
        // The message is chosen in this order: the message string resource, then the error's
        // localizedMessage, then the generic something_wrong text.
        val message = messageData.message?.let { getString(it) }
            ?: if (messageData.error != null) messageData.error?.localizedMessage else getString(R.string.something_wrong)

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)

        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            // isDismiss wins over isRestart, and with both false the OK button only closes the
            // dialog.
            if (isDismiss) finish()
            else if (isRestart) {
                val intent = Intent(this, SplashScreen::class.java)
                // CLEAR_TASK combined with NEW_TASK empties the current task, so SplashScreen
                // starts as its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        // The title is set only when titleRes is non-null.
        messageData.titleRes?.let { builder.setTitle(getString(it)) }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

}
