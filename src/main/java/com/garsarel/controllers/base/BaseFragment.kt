/*
 * Supplies shared plumbing for the app's fragments: dependency injection through inject() in
 * onCreate, and picture capture or content picking through two activity-result launchers whose
 * results flow through the stored uri and error callbacks. A language receiver is registered in
 * onAttach and removed in onDetach; it rebuilds langContext and calls resetAllTexts. Snackbar and
 * connectivity helpers forward to the host when it is a BaseActivity and do nothing otherwise.
 * takePicture stores its callbacks before launching so that the shared result handler can reach
 * them.
 */
package com.garsarel.controllers.base

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garsarel.GarsaRelApp
import com.garsarel.util.AppAnalytics
import com.garsarel.util.LocaleManager
import com.garsarel.util.TakePictureWithProvider
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.hideKeyboard
import javax.inject.Inject

@Deprecated("Consider using BaseFragmentViewBinding")
abstract class BaseFragment : Fragment() {

    /**
     * Filled by the subclass's inject() during onCreate; because it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so requireActivity runs only on first use, which must happen while attached; the cast
     * throws if the application is another class.
     */
    val app by lazy {
        requireActivity().application as GarsaRelApp
    }

    /**
     * Null when the host is not a BaseActivity, which turns every forwarding helper below into a
     * no-op; the result is cached on first read.
     */
    val baseActivity by lazy {
        activity as? BaseActivity
    }

    /**
     * Holds the attach context at first and is replaced with a locale-updated context when a
     * complete language broadcast arrives.
     */
    lateinit var langContext: Context


    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * error Variable to process Error using custom call back
     */
    var error: ((String) -> Unit)? = null

    /**
     * Variable to process Uri Response using custom call backs
     */
    var uri: ((Uri) -> Unit)? = null

    /**
     * Flag to handle finish operation
     */
    var toFinish: Boolean = false

    /** A picked or taken picture goes to [uri]; none (cancelled) finishes the host when [toFinish]. */
    private fun onPictureResult(picture: Uri?) {
        if (picture != null) uri?.invoke(picture)
        else if (toFinish) activity?.finish()
    }

    /**
     * Registered as a field initializer, since the activity-result API requires registration
     * before the fragment is created; both launchers share onPictureResult.
     */
    private val cameraLauncher = registerForActivityResult(TakePictureWithProvider()) { onPictureResult(it) }

    private val contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { onPictureResult(it) }

    /**
     * Lets the learner take a photo with the camera or, with [includeDocument], pick an image or
     * document from the device; the result goes to [onLoadUri], a failure to start to
     * [onErrorMessage].
     */
    fun takePicture(onLoadUri: (Uri) -> Unit, onErrorMessage: (String) -> Unit, includeDocument: Boolean = true) {
        uri = onLoadUri
        error = onErrorMessage
        try {
            if (includeDocument) contentLauncher.launch("*/*") else cameraLauncher.launch(null)
        } catch (e: ActivityNotFoundException) {
            error?.invoke(e.message ?: "Something went wrong, please retry")
        }
    }

    /** A photo from the camera: [success] gets it, [failure] a failure to start. */
    fun takePicture(success: (Uri) -> Unit, failure: (String) -> Unit) =
        takePicture(onLoadUri = success, onErrorMessage = failure, includeDocument = false)

    /**
     * Runs at the start of onCreate, so injected fields are ready before subclass code that
     * follows super.onCreate.
     */
    abstract fun inject()

    /**
     * Called by BaseFragmentActivity when this fragment is found in the container after a back
     * stack change.
     */
    open fun fragmentNowVisible() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports this fragment to a FragmentsCallback host each time its view is created, so the
        // host's current fragment follows the latest created view.
        val callback = (context as? FragmentsCallback)
        callback?.setCurrentFragment(this)
    }

    private val languageChangeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "LANGUAGE_CHANGE_BROADCAST") {
                val languageCode = intent.getStringExtra("language_code")
                val countryCode = intent.getStringExtra("country_code")
                val scriptCode = intent.getStringExtra("script_code")

                // All three codes must be present to rebuild langContext; if any is missing, the
                // old context stays, but resetAllTexts still runs.
                if (languageCode != null && countryCode != null && scriptCode != null) {
                    langContext = LocaleManager.updateResources(
                        context,
                        countryCode,
                        languageCode,
                        scriptCode
                    )
                }
                resetAllTexts()
            }
        }
    }

    /** Fragments set their texts again here when the language changes. */
    open fun resetAllTexts() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Until a language broadcast arrives, texts resolve against the attach context.
        langContext = context
        val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

        // Create a new IntentFilter to filter broadcasts of interest
        // and add some actions to it
        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction("LANGUAGE_CHANGE_BROADCAST")

        // Register the broadcast receiver with the local broadcast
        // manager, passing in the receiver and the intent filter
        localBroadcastManager.registerReceiver(languageChangeBroadcastReceiver, intentFilter)
    }

    override fun onDetach() {
        // Removes the same receiver instance that onAttach registered, so each attach and detach
        // pair leaves no receiver behind.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(languageChangeBroadcastReceiver)
        super.onDetach()
    }

    fun handleNoInternetError(): Boolean {
        return baseActivity?.handleNoInternetError() ?: false
    }

    fun showErrorSnackbar(@StringRes messageResId: Int) {
        baseActivity?.showErrorSnackbar(messageResId)
    }

    fun showErrorSnackbar(message: String?) {
        baseActivity?.showErrorSnackbar(message)
    }

    fun showSnackbar(message: String) {
        baseActivity?.showNoInternetSnackbar(message)
    }

    fun showInfoSnackbar(message: String?) {
        baseActivity?.showInfoSnackbar(message)
    }

    /**
     * Returning true tells BaseFragmentActivity the press was consumed; the default false lets the
     * activity handle it.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Adds the fragment over android.R.id.content with all four animation values set to 0, and
     * does nothing when the host is not a BaseFragmentActivity.
     */
    fun addFragment(fragment: BaseFragment, addToBackStack: Boolean = false) {
        (activity as? BaseFragmentActivity)?.fragmentTransaction(
            fragment,
            FragmentTransactionType.ADD,
            android.R.id.content,
            addToBackStack,
            0,
            0,
            0,
            0
        )
    }

    @Deprecated(
        message = "Moving forward, event tracking should only be done using AppAnalytics.logEventAll()",
        replaceWith = ReplaceWith("appAnalytics.logEventAll(event, bundle)"),
    )
    fun trackEvent(
        event: String,
        bundle: Bundle = Bundle(),
        trackFirebase: Boolean = true,
        trackFacebook: Boolean = true,
        isNewlySubscribed: Boolean = false,
        propertyKey: String? = null,
        propertyValue: String? = null
    ) {
        // Drops the event when inject() has not yet set appAnalytics.
        if (!::appAnalytics.isInitialized) return
        appAnalytics.trackEvent(
            event,
            bundle,
            trackFirebase,
            trackFacebook,
            propertyKey,
            propertyValue,
            isNewlySubscribed
        )
    }

    fun flushEvents() {
        if (!::appAnalytics.isInitialized) return
        appAnalytics.flushEvents()
    }


    /**
     * Returns an empty string instead of throwing, for example when the fragment is not attached
     * and getString cannot reach resources.
     */
    fun safelyGetString(@StringRes stringRes: Int): String {
        return try {
            getString(stringRes)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            ""
        }
    }

    fun isSubscriptionPremium(): Boolean {
        return (activity as? BaseActivity)?.isSubscriptionPremium() ?: false
    }

    /**
     * True while the fragment is being removed or when the host is gone or finishing, which lets
     * late callbacks skip UI work.
     */
    protected fun hasFragmentRemoved() = isRemoving || activity == null || activity?.isFinishing == true

    fun clearCurrentFocus() {
        // Acts only when some view holds focus: it clears that focus and hides the keyboard
        // through the fragment extension.
        activity?.currentFocus?.run {
            clearFocus()
            this@BaseFragment.hideKeyboard()
        }
    }
}
