/*
 * Opens the URL passed in its intent in a WebView with JavaScript and DOM storage on, and lets the
 * back button walk the page history. Because the extra key is private, callers outside the class
 * build that intent through getIntent.
 */
package com.garsarel.controllers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityWebGarsarelBinding
import javax.inject.Inject

/**
 * Shows one web page in the app (privacy policy, terms, links from messages); the progress bar runs
 * while a page loads.
 */
class WebActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper

    private lateinit var binding: ActivityWebGarsarelBinding

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebGarsarelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The start and stop hooks bracket each navigation, including links followed inside
            // the page, so the bar runs for every load, not just the first.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.gpbProgressBar.start()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.gpbProgressBar.stop()
                }
            }
            // orEmpty turns a missing extra into an empty string, since loadUrl takes a non-null
            // String in Kotlin.
            loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps back through the WebView's history first; only when there is none does the
        // activity close.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "key-web-url"

        fun getIntent(context: Context, url: String): Intent =
            Intent(context, WebActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
