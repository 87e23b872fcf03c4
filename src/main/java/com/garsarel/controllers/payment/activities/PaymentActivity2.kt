/*
 * Shows a payment page in a WebView and sends the user to the dashboard once their token is
 * validated again. The start helper puts the page address in the intent, and onCreate loads it or
 * finishes at once if it is missing. A progress bar hides the WebView until the page reports full
 * progress. Phone, wa.me and mail links open other apps. A completion link or the cancel button
 * runs token validation: success clears the back stack for the dashboard, and failure shows the
 * page again with an error.
 */
package com.garsarel.controllers.payment.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityPaymentWebviewBinding
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import javax.inject.Inject
import timber.log.Timber

class PaymentActivity2 : BaseActivity() {

    companion object {
        const val PAYMENT_WEB_LINK = "payment-web-link"

        /**
         * paymentWebUrl may be null, in which case the activity finishes in loadPaymentUrl without
         * loading anything.
         */
        fun start(context: Context,paymentWebUrl: String?) {
            val intent = Intent(context, PaymentActivity2::class.java)
            intent.putExtra(PAYMENT_WEB_LINK,paymentWebUrl)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * Read once from the launching intent on first access, and null when the extra was absent.
     */
    private val paymentUrl by lazy {
        intent.getStringExtra(PAYMENT_WEB_LINK)
    }

    /**
     * Limits the load-failure toast to one per activity instance, because the flag is set and
     * never reset.
     */
    private var showedError = false

    private lateinit var binding: ActivityPaymentWebviewBinding

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadPaymentUrl()
        // Cancel runs the same token validation as a completed payment, so the user leaves for the
        // dashboard only if validation succeeds.
        binding.ibCancelButton.setOnClickListener {
            validateToken()
        }


    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPaymentUrl() {
        binding.progressBar.start()
        binding.wbPayment.visibility = View.GONE

        Timber.i(paymentUrl)

        paymentUrl?.let { paymentUrl ->
            binding.wbPayment.webChromeClient = object: WebChromeClient(){
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // newProgress runs from 0 to 100, and only the final value swaps the spinner
                    // for the page, so a page that stalls below 100 stays hidden.
                    if (newProgress >= 100){
                        binding.progressBar.stop()
                        binding.wbPayment.visibility = View.VISIBLE
                    }
                }
            }
            binding.wbPayment.webViewClient = object: WebViewClientCompat(){

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceErrorCompat
                ) {
                    // Failures of subresources such as images or scripts are ignored, and only a
                    // failure of the page itself counts.
                    if (request.isForMainFrame && !showedError){
                        showedError = true
                        val toast = Toast.makeText(this@PaymentActivity2,"Failed to load url.Try again.",Toast.LENGTH_LONG)
                        toast.show()
                    }
                }

                // Returning true tells the WebView the app handled the URL and it must not
                // navigate, while false lets the WebView load the URL itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    val url = request.url.toString()
                    // If starting an external activity throws, for example when no app handles the
                    // intent, the exception is printed and true is still returned, so the WebView
                    // stays on the current page.
                    try {
                        Timber.i("url called:::%s", url)
                        if (url.startsWith("tel:")) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            startActivity(intent)
                        } else if (url.startsWith("https://wa.me") || url.startsWith("https://wa.me")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        } else if (url.startsWith("https://paymentcompleted")) {
                            // Payment page signals completion; clear the page and refresh the learner's token
                            view.loadUrl("file:///android_asset/quiz/empty.html")
                            validateToken()
                        } else if (url.startsWith("mailto:")) {
                            MailTo.parse(url)
                            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                            startActivity(intent)
                        } else {
                            // Any other URL, including ordinary https pages, loads inside the
                            // WebView.
                            return false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }
            // Both settings are applied before loadUrl, so the first load already runs with
            // JavaScript and DOM storage.
            binding.wbPayment.settings.javaScriptEnabled = true
            binding.wbPayment.settings.domStorageEnabled = true
            binding.wbPayment.loadUrl(paymentUrl)
        }?: kotlin.run {
            // Reached only when the extra is null, so the screen closes without ever showing the
            // WebView.
            finish()
        }
    }

    /**
     * Hides the WebView behind the progress bar, then passes the device UUID, language, build
     * number and stored auth token to repo with onlyCheckToken false. Success clears the back
     * stack and opens the dashboard. Failure shows the error and brings the WebView back so the
     * user can retry.
     */
    private fun validateToken() {
        binding.wbPayment.visibility = View.GONE

        binding.progressBar.start()

        val token = getAppToken()
        repo.validateToken(
            appToken = token,
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            onlyCheckToken = false,
            onSuccess = { _, _ ->
                binding.progressBar.stop()
                clearBackStackAndStartActivity(DashboardActivity::class.java)
            },
            onFailure = {
                binding.progressBar.stop()
                showErrorSnackbar(it)
                binding.wbPayment.visibility = View.VISIBLE
            })
    }

    /**
     * Its methods are callable from page JavaScript once an instance is added to the WebView.
     * successful opens the dashboard with a cleared back stack and finishes, while failed only
     * finishes.
     */
    inner class PaymentInterface() {
        @JavascriptInterface
        fun successful() {
            clearBackStackAndStartActivity(DashboardActivity::class.java)
            finish()
        }

        @JavascriptInterface
        fun failed() {
            finish()
        }
    }
}
