/*
 * Base fragment that inflates a view binding through the constructor's inflate function in
 * onCreateView and drops it in onDestroyView, so binding is null outside the view lifecycle. While
 * resumed it listens for a local language-change broadcast, updates locale resources and calls
 * resetAllTexts so subclasses can redraw their text. The snackbar, premium and connectivity
 * helpers pass through to the host activity when it is a BaseActivity, and otherwise do nothing or
 * return false. An image-picker result with request code 203 is compressed on the IO dispatcher
 * and handed back through uri, while failures go to error.
 */
package com.garsarel.controllers.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.garsarel.chat.utils.FileUtils
import com.garsarel.designsystem.components.DialogNoInternet
import com.garsarel.util.AppAnalytics
import com.garsarel.util.LocaleManager
import com.garsarel.util.SdkChecker
import com.garsarel.util.extensions.hideKeyboard
import com.garsarel.util.extensions.showAsBottomSheet
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseFragmentViewBinding<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so callers of binding must handle null.
     */
    private var _binding: VB? = null
    val binding: VB? get() = _binding
    /**
     * Computed once on first access and cached; null when the host activity is not a BaseActivity.
     */
    val baseActivity: BaseActivity? by lazy {
        this.activity as? BaseActivity
    }
    /**
     * Receives the Uri of the compressed picked image, on the main thread.
     */
    var uri: ((Uri) -> Unit)? = null
    var error: ((String) -> Unit)? = null
    /**
     * When true, a cancelled image pick finishes the host activity.
     */
    var toFinish = false

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var sdkChecker: SdkChecker

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts sent while the fragment is
     * paused are not seen.
     */
    private val languageChangeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "LANGUAGE_CHANGE_BROADCAST") {
                val language = intent.getStringExtra("language_code")
                val country = intent.getStringExtra("country_code")
                val script = intent.getStringExtra("script_code")

                // Ensure non-null values before using them
                if (language != null && country != null && script != null) {
                    LocaleManager.updateResources(context, country, language, script)
                }
                // Runs on every language broadcast, even when extras are missing, and after the
                // resources are updated.
                resetAllTexts()
            }
        }
    }


    /**
     * Hook for subclasses to reload their text after a language change; it does nothing by
     * default.
     */
    open fun resetAllTexts() {

    }

    // Runs the operation with the fragment's context, only while the fragment is attached
    open fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        // Checking isAdded means requireContext cannot throw, and the operation is skipped
        // silently when the fragment is detached.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so fields set by a subclass's inject are ready from
        // onCreate onward.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction("LANGUAGE_CHANGE_BROADCAST")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(languageChangeBroadcastReceiver, intentFilter)
    }

    override fun onPause() {
        // Unregisters before super.onPause, while the context is still attached.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(languageChangeBroadcastReceiver)
        super.onPause()
    }

    open fun inject() {

    }

    open fun fragmentNowVisible() {

    }

    fun showErrorSnackBar(message: Int) {
        baseActivity?.showErrorSnackbar(message)
    }

    fun showErrorSnackBar(message: String) {
        baseActivity?.showErrorSnackbar(message)
    }

    fun showErrorTopScreenSnackBar(message: String) {
        baseActivity?.showErrorTopScreenSnackbar(message)
    }

    fun showSnackBar(message: String) {
        baseActivity?.showNoInternetSnackbar(message)
    }

    fun showInfoSnackBar(message: String) {
        baseActivity?.showInfoSnackbar(message)
    }

    fun isSubscriptionPremium(): Boolean {
        return baseActivity?.isSubscriptionPremium() ?: false
    }

    fun isWifiConnected(): Boolean {
        return baseActivity?.isWifiConnected ?: false
    }

    fun clearCurrentFocus() {
        // The keyboard is hidden only when some view holds focus.
        val view = activity?.currentFocus
        if (view != null) {
            view.clearFocus()
            hideKeyboard()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 203: image picker request, 204: image picker error result
        if (requestCode == 203) {

            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val uri = it.data
                        if (uri != null) {
                            when {

                                uri.path == null -> error?.invoke("Error while taking picture")
                                else -> {
                                    val file = FileUtils.from(this.activity?.baseContext, uri)
                                    val tempFile = this.activity?.getExternalFilesDir(null)
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        // Compresses toward a target size of 800_000 bytes off the
                                        // main thread.
                                        val compressedFile = Compressor.compress(
                                            requireActivity(),
                                            file
                                        ) { size(800_000) } // 800kB
                                        // Keeps a copy named questionImage.jpg in the app's
                                        // external files directory, replacing any earlier one; the
                                        // callback still receives the compressed file's Uri rather
                                        // than this copy.
                                        compressedFile.copyTo(
                                            File("$tempFile/" + "questionImage.jpg"),
                                            overwrite = true
                                        )
                                        // Switches back to the main thread so the uri callback can
                                        // touch views.
                                        withContext(Dispatchers.Main) {
                                            this@BaseFragmentViewBinding.uri?.invoke(Uri.fromFile(compressedFile))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Result code 204 from the picker is reported through error with a retry message.
                204 -> error?.invoke("Something went wrong, please retry")

                Activity.RESULT_CANCELED -> if (toFinish) activity?.finish()
            }
        }
    }

    open fun hasHandledClickIfNoInternet(): Boolean {
        // Only an explicit false means offline: a null activity or unknown state counts as online,
        // so the method returns false and the caller goes on with the click.
        val internetConnectedBefore = baseActivity?.isInternetConnected
        if (internetConnectedBefore == false) {
            showAsBottomSheet { closeAction ->
                val internetConnectivityState =
                    baseActivity?.internetConnectivityState?.collectAsStateWithLifecycle()
                DialogNoInternet(internetConnectivityState?.value, closeAction)
            }
            return true
        }
        return false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no reference to the destroyed views.
        _binding = null
    }
}
