/*
 * Shows a WebView whose page address ChallengeViewModel builds from a base URL read from SPHelper,
 * and lets that page call back into the app through a JavaScript bridge. onCreate inflates the
 * layout, registers the bridge, starts observing the view model's LiveData and only then asks it
 * to build the URL. The observer runs the progress bar, loads the page on success and shows a
 * snackbar on error. The page can open the system share sheet or close this screen.
 */
package com.garsarel.controllers.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import com.google.gson.Gson
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityChallengeBinding
import com.garsarel.util.ResponseState
import javax.inject.Inject

class ChallengeActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper

    private val challengeViewModel: ChallengeViewModel by viewModels { viewModelFactory }

    /**
     * Evaluated on first access in onCreate, after inject() has set spHelper, not when the
     * activity is constructed.
     */
    private val baseUrl: String by lazy {
        spHelper.multiplayerBaseUrl
    }

    private lateinit var binding: ActivityChallengeBinding

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before any page is loaded, so the first page can already reach the object
        // named ChallengeWebViewBridge.
        binding.challengeWebview.addJavascriptInterface(ChallengeInterface(), "ChallengeWebViewBridge")

        // Observing starts before buildUrl, so this screen receives both the LOADING and the
        // SUCCESS values.
        observeLiveData()
        challengeViewModel.buildUrl(baseUrl)
    }

    private fun observeLiveData() {
        challengeViewModel.urlLiveData.observe(this) { response ->
            when(response.state) {
                ResponseState.LOADING -> {
                    binding.notificationProgressBar.start()
                }
                ResponseState.SUCCESS -> {
                    binding.notificationProgressBar.stop()
                    // A SUCCESS with null data stops the spinner but leaves the WebView empty.
                    response.data?.let {
                        binding.challengeWebview.loadUrl(it)
                    }
                }
                ResponseState.ERROR -> {
                    binding.notificationProgressBar.stop()
                    showErrorSnackbar(response.description)
                }
                else -> {}
            }
        }
    }

    inner class ChallengeInterface {
        @JavascriptInterface
        fun showShareDialog(data: String) {
            // The page passes JSON with title, text and url; for example text "Join" and url "u"
            // give the share text "Join \n u".
            val shareObject = Gson().fromJson(data, ChallengeData::class.java)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT , "${shareObject.text} \n ${shareObject.url}")
                putExtra(Intent.EXTRA_TITLE, shareObject.title)
                type = "text/plain"
            }

            // A null chooser title lets the system use its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        @JavascriptInterface
        fun onBackButtonPressed() {
            finish()
        }
    }

    companion object {
        /**
         * Needs no extras, because the page address comes from SPHelper and the signed-in user.
         */
        fun getIntent(context: Context) = Intent(
            context,
            ChallengeActivity::class.java
        )
    }
}
