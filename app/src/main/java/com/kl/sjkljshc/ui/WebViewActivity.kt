package com.kl.sjkljshc.ui

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.ActivityWebviewBinding
import ui.click.ClickDispatcher

/** Shows the page param_url under the title param_title. */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWebviewBinding>(this, R.layout.activity_webview)
        binding.webBack.setOnClickListener(ClickDispatcher(this, 5))
        // A missing title leaves the title text empty.
        binding.webTitle.text = intent.getStringExtra("param_title")
        // Links open inside this page rather than in an outside browser.
        binding.webView.webViewClient = WebViewClient()
        // A missing param_url loads an empty string rather than passing null.
        binding.webView.loadUrl(intent.getStringExtra("param_url") ?: "")
    }
}
