/*
 * Shows a web-based mock exam inside a WebView. The page address is built lazily from a base URL
 * held in SPHelper, with the auth token, device UUID, grade id and premium flag added as query
 * parameters, so spHelper must be injected before onCreate first reads it. A progress spinner runs
 * until the page reports full progress, and then the WebView is shown. Link requests that start
 * with one of the listed home addresses close the screen, and Back steps through the WebView
 * history before leaving.
 */
package com.garsarel.controllers.mockexam

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityMockExaminationBinding
import com.garsarel.util.extensions.startsWithAny
import javax.inject.Inject
import timber.log.Timber

class MockExamActivity : BaseActivity() {

    override fun inject() {
        // Fills spHelper through the app's main component.
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, MockExamActivity::class.java)

        const val PARAM_AUTH_TOKEN = "auth_token"
        const val PARAM_DEVICE_UUID = "device_uuid"
        const val PARAM_GRADE_ID = "grade_id"
    }

    private lateinit var binding: ActivityMockExaminationBinding

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Read on first access and reused by both the log call and the full URL below.
     */
    private val mockExamWebviewBaseUrl by lazy {
        spHelper.mockExamWebviewUrl
    }

    /**
     * If the user or the grade is null, grade_id is sent as 0.
     */
    private val mockExamWebviewUrl: String by lazy {
        Uri.parse(mockExamWebviewBaseUrl).buildUpon()
            .appendQueryParameter(PARAM_AUTH_TOKEN, spHelper.authToken)
            .appendQueryParameter(PARAM_DEVICE_UUID, spHelper.uuid)
            .appendQueryParameter(PARAM_GRADE_ID, (spHelper.user?.grade?.id ?: 0L).toString())
            .appendQueryParameter("is_premium_user",spHelper.isSubscriptionPremium.toString())
            .build().toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMockExaminationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.progressBar.start()
        binding.mockExamWv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // The WebView is made visible only here, once loading reaches 100.
                if (newProgress >= 100) {
                    binding.progressBar.stop()
                    binding.mockExamWv.visibility = View.VISIBLE
                }
            }

            // Supplies a 10x10 ARGB bitmap as the poster, so a video never has to fall back to a
            // null default poster.
            override fun getDefaultVideoPoster(): Bitmap? {
                return Bitmap.createBitmap(
                    10, 10, Bitmap.Config.ARGB_8888
                )
            }
        }

        binding.mockExamWv.webViewClient = object : WebViewClientCompat() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val calledUrl = request.url.toString()
                try {
                    Timber.i("url called:::%s", calledUrl)
                    // Navigating back to the web app's home page closes this screen
                    if (calledUrl.startsWithAny(
                            "https://staging-frontend-webapp.example/home",
                            "https://uat-frontend-webapp.example/home",
                            "https://app.example/home"
                        )
                    ) {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true tells the WebView not to load the requested URL itself, so for
                // these requests the only effect is closing the screen on a home address.
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceErrorCompat
            ) {
            }
        }

        // JavaScript and DOM storage are switched on before loadUrl, so the first page load
        // already has them.
        binding.mockExamWv.settings.javaScriptEnabled = true
        binding.mockExamWv.settings.domStorageEnabled = true
        Timber.i(mockExamWebviewBaseUrl)
        binding.mockExamWv.loadUrl(mockExamWebviewUrl)

    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back goes to the previous page while the WebView has history, and the activity handles
        // Back itself only at the first page; the super call happens only in that branch, which is
        // why the lint check is suppressed.
        if (binding.mockExamWv.canGoBack())
            binding.mockExamWv.goBack()
        else
            super.onBackPressed()
    }
}
