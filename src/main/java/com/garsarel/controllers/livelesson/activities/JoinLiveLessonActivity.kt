/*
 * Opens a full-screen activity that shows a live lesson page in a WebView, using a URL passed in
 * through the launch intent. The open helper puts the URL into the intent, and the activity reads
 * it lazily the first time it is needed. Each resume reloads the page with the user's premium flag
 * added as a query parameter. A spinner is shown until loading reaches 100 percent, then the
 * WebView is revealed. A main-frame load error or a missing URL closes the activity.
 */
package com.garsarel.controllers.livelesson.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityJoinLiveLessonBinding
import javax.inject.Inject
import timber.log.Timber

class JoinLiveLessonActivity : BaseActivity() {
    companion object {
        const val EXTRA_LIVE_LESSON_URL = "live_lesson_url"

        fun open(context: Context, liveLessonUrl: String) {
            val intent = Intent(context, JoinLiveLessonActivity::class.java)
            intent.putExtra(EXTRA_LIVE_LESSON_URL, liveLessonUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until onCreate inflates the layout, so later code reaches the views through safe
     * calls.
     */
    var binding: ActivityJoinLiveLessonBinding? = null

    @Inject
    lateinit var spHelper: SPHelper

    private val liveLessonUrl: String? by lazy { intent.getStringExtra(EXTRA_LIVE_LESSON_URL) }

    /**
     * Ensures the error toast appears at most once per activity instance, even though finish runs
     * on every main-frame error.
     */
    private var showedError = false

    override fun inject() {
        GarsaRelApp.getMainComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, which is why this comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val binding = ActivityJoinLiveLessonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background reloads the lesson and replaces
        // both clients.
        loadWebView()
    }

    fun loadWebView() {
        binding?.notificationProgressBar?.start()
        binding?.webView?.isVisible = false

        liveLessonUrl?.let { url ->
            binding?.webView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress >= 100) {
                        binding?.notificationProgressBar?.stop()
                        binding?.webView?.isVisible = true
                    }
                }
            }

            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
                    // Only errors for the page itself close the screen; failed images, scripts and
                    // other subresources are ignored.
                    if (request.isForMainFrame) {
                        if (!showedError) {
                            showedError = true
                            Toast.makeText(
                                this@JoinLiveLessonActivity,
                                "Failed to load live lesson. Check your internet connection and try again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        finish()
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Returning false keeps every link navigation inside this WebView instead of
                    // handing it to another app.
                    return false
                }
            }

            binding?.webView?.settings?.javaScriptEnabled = true
            binding?.webView?.settings?.domStorageEnabled = true

            binding?.webView?.let {
                // Adds the premium flag to any existing query, so a URL ending in ?id=5 becomes
                // ?id=5&is_premium_user=true or false.
                val urlWithQueries = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("is_premium_user", spHelper.isSubscriptionPremium().toString())
                    .build()
                    .toString()
                Timber.i("Loading LiveLesson URL: $urlWithQueries")
                it.loadUrl(urlWithQueries)
            }
        } ?: run {
            // Without a URL there is nothing to show, so the screen closes at once.
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
