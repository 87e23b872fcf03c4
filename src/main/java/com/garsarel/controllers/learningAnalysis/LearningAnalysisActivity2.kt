/*
 * Shows a learning-analysis web page inside a WebView, for the user stored in SPHelper. The page
 * URL is built once from that user's data. onCreate sets up the layout and toolbar. Each onResume
 * calls loadWebView, which keeps the WebView hidden behind a progress bar until the page reaches
 * 100% progress. The activity closes itself when no user is stored or when the main page fails to
 * load.
 */
package com.garsarel.controllers.learningAnalysis

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityLearningAnalysisTwoBinding
import javax.inject.Inject
import timber.log.Timber

class LearningAnalysisActivity2 : BaseActivity() {
    private lateinit var binding: ActivityLearningAnalysisTwoBinding
    /**
     * Set to true on the first main-frame load error and never cleared, so the error toast appears
     * at most once for each activity instance.
     */
    private var showedError: Boolean = false

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Computed on first access and then cached, so later changes to the stored user or URL are not
     * picked up. It is null when no user is stored. Otherwise it is the stored base URL with
     * learner, grade id and premium flag appended as query parameters.
     */
    private val learningAnalysisUrl: String? by lazy {
        spHelper.user?.let { user ->
            Uri.parse(spHelper.learningAnalysisUrl)
                .buildUpon()
                .appendQueryParameter("learner", user.encrypted_id)
                .appendQueryParameter("grade", user.grade.id.toString())
                .appendQueryParameter(
                    "is_premium_user",
                    spHelper.isSubscriptionPremium.toString()
                )
                .build()
                .toString()
        }
    }

    /**
     * Fills spHelper from the main component. This must happen before learningAnalysisUrl is first
     * read, or that read fails on an uninitialised lateinit.
     */
    override fun inject() {
        GarsaRelApp.getMainComponent().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearningAnalysisTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.learningAnalysisToolbar.setUp(
            getString(R.string.learning_analysis),
            onBackButtonClickListener = {
                finish()
            }
        )
    }

    /**
     * Loading runs on every resume, not only in onCreate, so coming back to the activity reloads
     * the page and hides it again until it finishes.
     */
    override fun onResume() {
        super.onResume()
        loadWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebView() {
        binding.notificationProgressBar.start()
        binding.wvLearningAnalysis.visibility = View.GONE
        Timber.i(learningAnalysisUrl)
        val url = learningAnalysisUrl
        if (url != null) {
            // The page stays hidden until progress reaches 100. Only then is the progress bar
            // stopped and the WebView shown.
            binding.wvLearningAnalysis.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress >= 100) {
                        binding.notificationProgressBar.stop()
                        binding.wvLearningAnalysis.visibility = View.VISIBLE
                    }
                }
            }
            binding.wvLearningAnalysis.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest,
                    error: WebResourceError?
                ) {
                    // Only failures of the main document close the screen. Failed sub-resources
                    // such as images or scripts are ignored.
                    if (request.isForMainFrame) {
                        if (!showedError) {
                            showedError = true
                            Toast.makeText(
                                this@LearningAnalysisActivity2,
                                "Failed to load live lesson. Check your internet connection and try again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        // The activity finishes on every main-frame error, even after the toast
                        // has already been shown once.
                        finish()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning false keeps all navigation inside this WebView instead of passing
                    // links to another app.
                    return false
                }
            }
            // Both settings are applied before loadUrl, so the page's scripts and DOM storage are
            // available on the first load.
            binding.wvLearningAnalysis.settings.javaScriptEnabled = true
            binding.wvLearningAnalysis.settings.domStorageEnabled = true
            binding.wvLearningAnalysis.loadUrl(url)
        } else {
            // No stored user means there is no URL to open, so the activity closes at once.
            finish()
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the activity reads everything it needs from
         * SPHelper.
         */
        fun newIntent(context: Context): Intent {
            return Intent(
                context,
                LearningAnalysisActivity2::class.java
            )
        }
    }
}
