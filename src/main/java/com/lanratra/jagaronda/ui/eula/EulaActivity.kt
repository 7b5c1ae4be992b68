/*
 * Displays the EULA: the activity builds its layout through data binding, gets an EulaViewModel
 * from ViewModelFactory and observes two LiveData streams. Each Uri posted on loadWebView is
 * wrapped as a query parameter and loaded into the WebView, with the progress bar shown while a
 * page loads. Each errorMessage value opens an alert dialog. The binding must exist before initVM
 * runs, because initVM assigns into it.
 */
package com.lanratra.jagaronda.ui.eula

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanratra.jagaronda.R
import com.lanratra.jagaronda.databinding.ActivityEulaBinding
import com.lanratra.jagaronda.injection.ViewModelFactory
import java.net.URLEncoder

class EulaActivity: AppCompatActivity() {

    private  lateinit var binding: ActivityEulaBinding
    private lateinit var viewModel: EulaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eula)
        initVM()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initVM() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(EulaViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout refresh as
        // their values change.
        binding.lifecycleOwner = this
        // Every emitted Uri replaces the WebView client and starts a new load.
        viewModel.loadWebView.observe(this, object: Observer<Uri>{
            override fun onChanged(uri: Uri) {
                loadWebViewLoad(uri)
            }
        })
        viewModel.errorMessage.observe(this, Observer {
            AlertDialog.Builder(this).setTitle(it.titleRes!!).setMessage(it.error?.localizedMessage)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }.show()
        })
    }

    // Shows the EULA document through the embedded Google Drive viewer.
    private fun loadWebViewLoad(uri: Uri) {
        val webView: WebView = findViewById(R.id.webView)
        webView.webViewClient = object : WebViewClient(){
            // The progress bar is looked up again in each callback; it stays visible from the
            // start of a load until onPageFinished hides it.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                val progressBar: ProgressBar = findViewById(R.id.progressBar)
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                val progressBar: ProgressBar = findViewById(R.id.progressBar)
                progressBar.visibility = View.GONE
            }
        }
        // Encoding turns the whole Uri into one parameter value, so its own ':', '/' and '&'
        // become %3A, %2F and %26 instead of splitting the viewer's query string.
        val url: String = URLEncoder.encode(uri.toString(), "UTF-8");
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccessFromFileURLs = true
        webView.settings.allowUniversalAccessFromFileURLs = true
        webView.settings.builtInZoomControls = true
        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$url")

    }
}
