/*
 * Base activity for the app's screens: it injects dependencies, applies the grade theme and the
 * chosen locale, marks the window secure and keeps the screen on, then tracks its lifecycle stage
 * in currentActivityState. While resumed it registers itself as the application's network
 * controller, so connectivity changes flow through internetConnectedDisconnected into
 * isInternetConnected, its StateFlow and onInternetStatusChanged, which shows the online or
 * offline popup and retries the block dialog's sync. The block dialog is shown or hidden from a
 * stored setting, on resume and on a "blockUser" local broadcast, and is dismissed only after
 * syncData succeeds. It also offers shared snackbars, permission checks, analytics helpers, live
 * lesson handling and the USB prompt.
 */
package com.garsarel.controllers.base

import android.content.BroadcastReceiver
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.util.Commons
import com.garsarel.block.BlockDialogFragment
import com.garsarel.block.BlockDialogFragment.Companion.showInstance
import com.garsarel.block.BlockListener
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.dialogs.joinLesson.JoinLiveLessonDialog
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity
import com.garsarel.controllers.splash.SplashActivity
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.sync.SyncJobService
import com.garsarel.sync.SyncListener
import com.garsarel.sync.SyncUtils
import com.garsarel.util.AppAnalytics
import com.garsarel.util.Constants
import com.garsarel.util.LocaleManager
import com.garsarel.util.GarsaRelNotificationManager
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getDateFromIsoFormat
import com.garsarel.util.extensions.getFacebook
import com.garsarel.util.extensions.getFirebase
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideKeyboard
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.Delegates
import org.jetbrains.anko.bundleOf
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), GarsaRelApp.NetworkController {

    val app by lazy { application as GarsaRelApp }
    /**
     * Null until the first connectivity report; afterwards it holds whether the active network
     * uses Wi-Fi.
     */
    var isWifiConnected: Boolean? = null
    lateinit var langContext: Context
    var allowScreenshot = false

    abstract fun inject()
    /**
     * Subclasses that return null here make syncData end with false at once, and make the block
     * and premium checks act as if nothing were stored.
     */
    open fun getSharedPreferenceHelper(): SPHelper? = null

    open fun getRepoInterface(): Repo? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null before onCreate; isStarting reads it.
     */
    protected var currentActivityState: STATE? = null

    @Inject

    lateinit var appAnalytics: AppAnalytics

    /**
     * Stays false until the first connectivity report, so that first report is always passed on
     * even when it matches the current value.
     */
    private var internetConnectionNotified: Boolean = false

    /**
     * syncData sets this receiver's endCallback when it has to wait for a sync that is already
     * running.
     */
    private val syncListener by lazy { SyncListener(null) }

    /**
     * Calls blockLearner when a "blockUser" local broadcast arrives while the activity is resumed.
     */
    private val blockListener by lazy { BlockListener(this::blockLearner) }

    companion object {
        enum class STATE {
            CREATE, START, RESUME, PAUSE, STOP, DESTROY
        }
    }

    /**
     * Subclasses set this to false to skip the block dialog, its broadcast receiver and the retry
     * sync in syncAndHideDialog.
     */
    protected open var showBlockDialog = true

    private val blockDialogFragment: BlockDialogFragment by lazy {
        // The dialog's button retries syncAndHideDialog, which dismisses the dialog only after a
        // successful sync.
        BlockDialogFragment.newInstance(getString(R.string.please_connect_network), false) { syncAndHideDialog() }
    }

    /**
     * Together with allowScreenshot this decides FLAG_SECURE in onCreate; changing either later
     * has no effect on the window.
     */
    protected open var secureScreen = true

    @Inject
    lateinit var helper: SPHelper

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        this.getFirebase()
    }

    private val facebookAnalytics: AppEventsLogger by lazy {
        this.getFacebook()
    }

    /**
     * Hook for subclasses; called from requestPermission when the permission is already held and
     * from onRequestPermissionsResult for request codes 1 and 3.
     */
    open fun permissionGranted(requestCode: Int, granted: Boolean) {
    }

    /**
     * One instance is built on first use and reused for every later join attempt that is refused.
     */
    private val unAuthorizedLiveLessonDialog: GenericDialog by lazy {
        val message = getString(R.string.subscribe_now_live_lessons)
        val title = getString(R.string.oops_out_of_live_lessons)
        GenericDialog.newInstance().apply {
            setImage(R.drawable.ic_lock)
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.subscribe_now, R.drawable.bg_btn_complete) {
                this.appAnalytics.logEventAll(
                    "ul_subscription_started", bundleOf("entry_point" to "subscription_exhausted_button")
                )
                startActivity(Intent(this@BaseActivity, WhySubscribeActivity::class.java))
            }
            setNegativeButton(R.string.cancel) {
                this.dismiss()
            }
        }

    }

    /**
     * Built on first show from the window's content view; showInternetConnectionPopup restyles
     * this same instance, so its centered, rounded look and last tint carry over to later
     * no-internet messages.
     */
    private val noInternetSnackbar: Snackbar by lazy {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!, R.string.please_connect_network, Snackbar.LENGTH_LONG
        ).apply {
            // A duration in milliseconds replaces LENGTH_LONG, so this bar stays 3.5 seconds.
            setDuration(3500)
            view.run {
                val textView = findViewById<View>(R.id.snackbar_text) as TextView
                textView.typeface = Typeface.createFromAsset(this@BaseActivity.assets, "fonts/MuliRegular.ttf")
            }
        }
    }

    private val errorSnackbar: Snackbar by lazy {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!, R.string.please_connect_network, Snackbar.LENGTH_LONG
        ).apply {
            setDuration(3500)
            view.run {
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorError))
                val textView = findViewById<View>(R.id.snackbar_text) as TextView
                textView.typeface = Typeface.createFromAsset(this@BaseActivity.assets, "fonts/MuliRegular.ttf")
            }
        }
    }

    /**
     * Same as the error bar, but its gravity is set to TOP so it appears at the top of the screen.
     */
    private val errorTopScreenSnackbar: Snackbar by lazy {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!, R.string.please_connect_network, Snackbar.LENGTH_LONG
        ).apply {
            setDuration(3500)
            view.run {
                (this.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.TOP
                }.also { view.layoutParams = it }

                setBackgroundColor(ContextCompat.getColor(context, R.color.colorError))
                val textView = findViewById<View>(R.id.snackbar_text) as TextView
                textView.typeface = Typeface.createFromAsset(this@BaseActivity.assets, "fonts/MuliRegular.ttf")
            }
        }
    }

    private val infoSnackbar: Snackbar by lazy {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!, R.string.please_connect_network, Snackbar.LENGTH_LONG
        ).apply {
            // Info messages stay a shorter 2.5 seconds.
            setDuration(2500)
            view.run {
                setBackgroundColor(ContextCompat.getColor(context, R.color.purple_311A45))
                val textView = findViewById<View>(R.id.snackbar_text) as TextView
                textView.typeface = Typeface.createFromAsset(this@BaseActivity.assets, "fonts/MuliRegular.ttf")
            }
        }
    }

    /**
     * Non-cancelable prompt: "yes" dismisses it and calls connectUsb, "no" only dismisses it.
     */
    private val usbConnectedDialog: DataStreamDialog by lazy {
        DataStreamDialog.getInsertCardDialog(context = this, title = R.string.usb_connected_title,
            firstBtnText = R.string.usb_connected_yes, btnOneCallback = {
                it.dismiss()
                connectUsb()
            }
        ).setQuitButton(R.string.usb_connected_no) { dialog -> dialog.dismiss() }.setIcon(R.drawable.ic_insert_sd_dongle)
            .setInstruction().also {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
            }
    }

    internal val _internetConnectivityState: MutableStateFlow<Boolean?> =
        MutableStateFlow(internetConnectionNotified)
    /**
     * Hands out the same mutable flow, not a read-only view.
     */
    val internetConnectivityState: MutableStateFlow<Boolean?> get() = _internetConnectivityState

    /**
     * Null means no connectivity report yet. Every assignment is pushed to the flow, and the
     * StateFlow passes on only values that differ from the current one.
     */
    var isInternetConnected: Boolean? by Delegates.observable(
        initialValue = null,
        onChange = { _, _, newValue ->
            _internetConnectivityState.value = newValue
        }
    )

    /** The same state in the call form callers also use (isInternetConnected() == true). */
    @JvmName("isInternetConnectedNow")
    fun isInternetConnected(): Boolean? = isInternetConnected

    /**
     * When false, connectivity is still stored, but onInternetStatusChanged is not called.
     */
    protected var receiveInternetConnectionUpdates = true

    fun showJoinLiveLessonDialog(liveLesson: LiveLesson, isForInApp: Boolean = true) {
        // The lambda runs when the learner may not join; it then offers the subscription dialog,
        // and any failure to show it is printed and otherwise ignored.
        JoinLiveLessonDialog(liveLesson, isForInApp) {
            try {
                unAuthorizedLiveLessonDialog.show(supportFragmentManager, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }.show(supportFragmentManager, "join_live_lesson_dialog")
    }

    protected fun showNoInternetSnackbar(messageResId: Int = R.string.internet_not_connected) {
        hideKeyboard()
        noInternetSnackbar.setText(messageResId)
        noInternetSnackbar.show()
    }

    /**
     * Overrides that skip super lose both the popup and the block dialog's automatic retry when
     * the connection returns.
     */
    open fun onInternetStatusChanged(isInternetConnected: Boolean) {
        showInternetConnectionPopup(isInternetConnected)
        syncAndHideDialog()
    }

    private fun showInternetConnectionPopup(isInternetConnected: Boolean) {
        // Being online before any popup has appeared shows nothing. Example: the app starts online
        // (no popup), goes offline (red "offline" bar), then reconnects (green "back online" bar).
        if (!hasShownConnectivityPopup && isInternetConnected) return
        var connectionStatus = getString(R.string.you_currently_offline)
        val backgroundColor = if (isInternetConnected) {
            connectionStatus = getString(R.string.you_re_back_online)
            R.color.colorSuccess
        } else {
            R.color.colorError
        }
        with(noInternetSnackbar) {
            setText(connectionStatus)
            val view = view
            val textView = view.findViewById<TextView>(R.id.snackbar_text)!!
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.textSize = 14f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            // Green for online, red for offline, chosen above.
            setBackgroundTint(resources.getColor(backgroundColor))
            (view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = resources.getDimensionPixelSize(R.dimen.profile_view_top_margin)
                leftMargin = resources.getDimensionPixelSize(R.dimen.profile_view_horizontal_margin)
                rightMargin = resources.getDimensionPixelSize(R.dimen.profile_view_horizontal_margin)
                width = FrameLayout.LayoutParams.WRAP_CONTENT
            }.also { view.layoutParams = it }

            view.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_rounded_corner, theme)
            animationMode = Snackbar.ANIMATION_MODE_FADE

            show()
        }
        // Set once per activity instance and never cleared, so every later "back online" report is
        // shown.
        hasShownConnectivityPopup = true
    }

    internal fun syncAndHideDialog() {
        // Retries only when online, the block dialog is enabled and it is on screen.
        if (isInternetConnected == true && showBlockDialog && blockDialogFragment.isVisible) {
            // The isAdded checks guard against the dialog being detached while the sync is still
            // running.
            if (blockDialogFragment.isAdded) blockDialogFragment.showProgressBar()
            syncData {
                if (blockDialogFragment.isAdded) blockDialogFragment.hideProgressBar()
                if (it) {
                    // A successful sync clears the stored block flag, so blockLearner will not
                    // show the dialog again on the next resume.
                    getSharedPreferenceHelper()?.saveBlockUserSetting(false)
                    // Dismissing after the activity is destroyed, or after its state is saved, can
                    // throw IllegalStateException, so this is checked and then caught and logged.
                    if (blockDialogFragment.isAdded && !this@BaseActivity.isDestroyed) {
                            try {
                                blockDialogFragment.dismiss()
                            } catch (e: IllegalStateException) {
                                Timber.e("Error dismissing block dialog, ${e.message}")
                            }
                    }
                } else showErrorSnackbar(R.string.failed_sync)
            }
        }
    }

    fun showNoInternetSnackError() {
        hideKeyboard()
        noInternetSnackbar.setText(R.string.please_connect_network)
        noInternetSnackbar.show()
    }

    fun handleNoInternetError(): Boolean {
        // An unknown state (null) counts as offline, so the snackbar is shown and false is
        // returned.
        val internetConnected = isInternetConnected ?: false
        if (!internetConnected) {
            hideKeyboard()
            noInternetSnackbar.setText(R.string.please_connect_network)
            noInternetSnackbar.show()
        }
        return internetConnected
    }

    fun checkNoInternetError(): Boolean {
        // Returns true only when connectivity is known and online; null gives false.
        return isInternetConnected == true
    }

    fun showErrorSnackbar(messageResId: Int) {
        showErrorSnackbar(getString(messageResId))
    }

    fun showErrorTopScreenSnackbar(messageResId: Int) {
        showErrorTopScreenSnackbar(getString(messageResId))
    }

    fun showErrorSnackbar(message: String?) {
        // A null message shows nothing, and the keyboard is left as it is.
        message?.let {
            hideKeyboard()
            errorSnackbar.setText(message)
            errorSnackbar.show()
        }
    }

    fun showErrorTopScreenSnackbar(message: String?) {
        message?.let {
            hideKeyboard()
            errorTopScreenSnackbar.setText(message)
            errorTopScreenSnackbar.show()
        }
    }

    fun showNoInternetSnackbar(message: String?) {
        message?.let {
            hideKeyboard()
            noInternetSnackbar.setText(message)
            noInternetSnackbar.show()
        }
    }

    fun showInfoSnackbar(message: String?) {
        message?.let {
            hideKeyboard()
            infoSnackbar.setText(message)
            infoSnackbar.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because helper is used on the next line.
        inject()
        // The theme is set before super.onCreate so the views are built with it.
        helper.getGradeGroupTheme()?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        currentActivityState = STATE.CREATE
        // Uses langContext, which attachBaseContext has already set, since it runs before
        // onCreate.
        updateLayoutDirection()

        // Screenshots and screen recording are blocked unless secureScreen is false or
        // allowScreenshot() was called before this point.
        if (secureScreen && !allowScreenshot) this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //Set filters to receive language change broadcasts
        val languageChangeFilter = IntentFilter().apply {
            addAction("LANGUAGE_CHANGE_BROADCAST")
        }

        //Register the languageChangeBroadcastReceiver locally
        LocalBroadcastManager.getInstance(this).registerReceiver(languageChangeBroadcastReceiver, languageChangeFilter)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(languageChangeBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncListener)
        currentActivityState = STATE.DESTROY
        // Stored in whole seconds, e.g. 1,700,000,000,123 ms becomes 1,700,000,000.
        getSharedPreferenceHelper()?.saveSessionTimestamp(System.currentTimeMillis() / 1000)
        super.onDestroy()

    }

    /**
     * Runs one sync at a time across the app using the shared SyncJobService.isSyncing flag, and
     * reports success or failure through endCallback.
     */
    fun syncData(endCallback: (Boolean) -> Unit = {}) {
        try {
            val helper = getSharedPreferenceHelper()
            val repo = getRepoInterface()
            val user = helper?.getUser()
            // Without stored preferences, a repository or a logged-in user there is nothing to
            // sync, so the call ends with false.
            if (helper == null || repo == null || user == null) {
                endCallback(false)
                return
            }
            if (!SyncJobService.isSyncing) {
                // Set before the sync starts and cleared in its callback, so a second caller waits
                // instead of starting a parallel sync.
                SyncJobService.isSyncing = true
                SyncUtils.syncData(context = this,
                    repo = repo,
                    learnerId = user.id,
                    gradeId = user.grade.id,
                    appToken = getAppToken(),
                    deviceUuid = helper.getUUID(),
                    language = getLanguage(),
                    buildNumber = getBuildNumberForApi(),
                    authToken = helper.getAuthToken(),
                    endCallback = {
                        SyncJobService.isSyncing = false
                        endCallback(it)
                    })
            } else {

                // Another sync is running, so this waits for its "syncingData" broadcast. Only one
                // callback is kept, so a second wait replaces the first caller's callback.
                syncListener.endCallback = {
                    // unregister receiver to listen for broadcast from sync when syncJob is successfully complete 
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(syncListener)
                    endCallback(it)
                }
                //Local Broadcast Receiver to listen for broadcast from sync when syncJob is successfully complete
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    syncListener, IntentFilter("syncingData")
                )

            }
        } catch (e: UninitializedPropertyAccessException) {
            // A lateinit value read before it is set, anywhere inside, ends the sync with false
            // and is reported to Crashlytics.
            endCallback(false)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        currentActivityState = STATE.RESUME
        if (receiveInternetConnectionUpdates) {
            isInternetConnected == false
        }
        // The activity in front receives the app's network changes, and first the current state.
        (application as? GarsaRelApp)?.controller = this
        // Pushes the current state at once, since changes that happened while another screen was
        // in front were not delivered here.
        internetConnectedDisconnected(Commons.isOnline(this), isOnWifi())
        if (showBlockDialog) {
            // Checks the stored block flag immediately, then listens for later block broadcasts
            // while resumed.
            blockLearner()
            LocalBroadcastManager.getInstance(this).registerReceiver(blockListener, IntentFilter("blockUser"))
        }
        // Registered only while resumed, and not exported, so only the foreground activity
        // receives live lesson starts from this app.
        ContextCompat.registerReceiver(
            this,
            liveLessonBroadcastReceiver,
            IntentFilter("LIVE_LESSON_START_BROADCAST"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun flushEvents() {
        appAnalytics.flushEvents()
    }

    open fun resetAllTexts() {}

    /** Logs an event through AppAnalytics, as BaseFragment.trackEvent does for fragments. */
    fun trackEvent(
        event: String,
        bundle: Bundle = Bundle(),
        trackFirebase: Boolean = true,
        trackFacebook: Boolean = true,
        isNewlySubscribed: Boolean = false,
        eventDetailKey: String? = null,
        eventDetail: String? = null
    ) {
        // Events sent before inject() has run are dropped without error.
        if (!::appAnalytics.isInitialized) return
        appAnalytics.trackEvent(event, bundle, trackFirebase, trackFacebook, eventDetailKey, eventDetail, isNewlySubscribed)
    }

    /**
     * False when no preferences helper is provided.
     */
    fun isSubscriptionPremium() = getSharedPreferenceHelper()?.isSubscriptionPremium() ?: false

    override fun onPause() {
        super.onPause()
        currentActivityState = STATE.PAUSE
        (application as? GarsaRelApp)?.let { if (it.controller === this) it.controller = null }
        if (showBlockDialog) {
            // The block dialog is not kept while paused; onResume shows it again if the stored
            // flag still asks for it.
            if (blockDialogFragment.isVisible) blockDialogFragment.dismiss()
            LocalBroadcastManager.getInstance(this).unregisterReceiver(blockListener)
        }
        // Balances the registration made in onResume.
        unregisterReceiver(liveLessonBroadcastReceiver)
    }

    private fun updateLayoutDirection() {
        val conf = resources.configuration
        // Sets the layout direction, such as right-to-left, from the current locale on the
        // configuration of this activity's resources.
        conf.setLayoutDirection(LocaleManager.getCurrentLocale(langContext))
        app.createConfigurationContext(conf)
    }

    override fun onStart() {
        super.onStart()
        currentActivityState = STATE.START
    }

    override fun onStop() {
        super.onStop()
        currentActivityState = STATE.STOP
    }

    /**
     * Called by the application while this activity is its controller; the Wi-Fi state is read
     * fresh each time.
     */
    override fun onNetworkStateChanged(available: Boolean, firstConnect: Boolean) {
        internetConnectedDisconnected(available, isOnWifi())
    }

    private fun isOnWifi(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network or its capabilities are unknown.
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    fun internetConnectedDisconnected(internetConnected: Boolean, isWifi: Boolean) {
        // Skips repeated reports of the same state. Example: the first report (true) is passed on,
        // another true is ignored, and a later false is passed on.
        if (internetConnectionNotified && isInternetConnected == internetConnected) return
        internetConnectionNotified = true
        isInternetConnected = internetConnected
        isWifiConnected = isWifi
        if (internetConnected) {
            try {
                // Each switch to online asks the repository for the location; a repository whose
                // lateinit parts are not ready is reported, not thrown.
                getRepoInterface()?.getLocation()
            } catch (e: UninitializedPropertyAccessException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Posted to the UI thread because the report can come from whatever thread calls this
        // method, while the snackbar and dialog work must run on the main thread.
        if (receiveInternetConnectionUpdates) runOnUiThread {
            onInternetStatusChanged(internetConnected)
        }
    }

    private var hasShownConnectivityPopup = false

    // Splash, login and subject screens use the animator themes, all others the school themes
    private fun setTheme(theme: String = "ss_package") {
        // The check uses the concrete subclass; a theme name not listed below leaves the
        // activity's current theme unchanged.
        if (this is SplashActivity || this is LoginActivity || this is SubjectActivity) {
            when (theme) {
                "primary_package" -> setTheme(R.style.PrimaryAnimatorTheme)
                "ss_package" -> setTheme(R.style.SeniorSecondaryAnimatorTheme)
                "jss_package" -> setTheme(R.style.JuniorSecondaryAnimatorTheme)
            }
        } else {
            when (theme) {
                "primary_package" -> setTheme(R.style.PrimarySchoolTheme)
                "ss_package" -> setTheme(R.style.SeniorSecondarySchoolTheme)
                "jss_package" -> setTheme(R.style.JuniorSecondarySchoolTheme)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale-wrapped context becomes the base context and is kept for
        // updateLayoutDirection and for language broadcasts.
        langContext = LocaleManager.getUpdatedContextBasedOnSelectedLocale(newBase)
        super.attachBaseContext(langContext)
    }

    fun tutorDialog() {
    }

    fun allowScreenshot() {
        this.allowScreenshot = true
    }

    fun isStarting(): Boolean {
        // True from creation until the first pause; false before onCreate and after onPause,
        // onStop or onDestroy.
        return (currentActivityState == STATE.CREATE || currentActivityState == STATE.START || currentActivityState == STATE.RESUME)
    }

    /**
     * Block the learner
     */
    internal fun blockLearner() {
        if (!showBlockDialog) return
        // Shows the dialog when the stored flag says to block; otherwise hides it if it is still
        // showing.
        if (getSharedPreferenceHelper()?.shouldBlockUser() == true) blockDialogFragment.showInstance(
            supportFragmentManager
        )
        else if (blockDialogFragment.isVisible) blockDialogFragment.dismiss()
    }

    fun checkPermission(permissions: String): Boolean {
        // The result is stored in Constants.readMemoryPermissionGranted whichever permission is
        // checked.
        Constants.readMemoryPermissionGranted =
            ContextCompat.checkSelfPermission(
                this, permissions
            ) == PackageManager.PERMISSION_GRANTED
        return Constants.readMemoryPermissionGranted
    }

    fun requestPermission(permissions: String, requestCode: Int) {
        // If the permission is already held, the hook is called at once; otherwise the result
        // arrives later through onRequestPermissionsResult.
        if (!checkPermission(permissions)) {
            ActivityCompat.requestPermissions(this, arrayOf(permissions), requestCode)
        } else {
            permissionGranted(requestCode, true)
        }
    }

    fun hasPermission(vararg permissions: String): Boolean {
        // With no permissions passed, all() returns true.
        return permissions.all {
            ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Logs user properties
     */
    fun updateFirebaseUserProperties(spHelper: SPHelper) {
        // Nothing is logged when no user is stored.
        spHelper.getUser()?.run {
            val subscriptionStatus: String
            val subscriptionDisplayName = spHelper.getSubscriptionDisplayName()
            val endDate = spHelper.getSubscriptionEndDate().getDateFromIsoFormat()?.time
            // Whole days left, using integer division: an end date 2.5 days away gives 2, a past
            // end date gives a negative number, and no end date gives 0.
            val daysToExpiration = (endDate?.minus(Date().time))?.div(86400000) ?: 0
            val days =
                if (spHelper.isSubscriptionPremium()) daysToExpiration.toString() else "null"
            val cumulativeSubscriptions: Int
            val currentClass = this.grade.name
            val expiryDate = endDate?.toString() ?: "null"
            subscriptionStatus = if (spHelper.isSubscriptionPremium()) "paid" else "free"
            val statusArray = listOf("Expired", "Upcoming", "Active")
            // Counts paid subscriptions in the listed statuses; e.g. free Active, paid Active and
            // paid Cancelled count as 1.
            cumulativeSubscriptions = spHelper.getSubscriptions().filter { subscription ->
                !subscription.free_subscription
            }.filter { subscription ->
                statusArray.contains(subscription.status)
            }.size
            appAnalytics.addUserProperties(
                mapOf(
                    "subscriptionType" to subscriptionDisplayName,
                    "subscriptionStatus" to subscriptionStatus,
                    "subscriptionExpiration" to expiryDate,
                    "daysToExpiration" to days,
                    "cumulativeSubscriptions" to cumulativeSubscriptions.toString(),
                    "userID" to this.id.toString(),
                    "currentClass" to currentClass
                ), userId = this.id.toString()
            )
        }
    }

    fun processLiveLessonIntent(intent: Intent, isForInApp: Boolean = true) {
        val liveLesson = intent.getParcelableExtra<LiveLesson>("LIVE_LESSON_OBJECT")
        liveLesson?.let {
            // "live" is matched ignoring case; any other status opens the live lessons list
            // instead.
            if (it.status.equals("live", true)) {
                // A missing end date counts as expired.
                if (it.endDate?.after(Date()) == true) {
                    showJoinLiveLessonDialog(it, isForInApp)
                } else {
                    Toast.makeText(this, "Sorry, this live lesson has expired", Toast.LENGTH_SHORT).show()
                }

            } else {
                startActivity(Intent(this, MyLiveLessonsActivity::class.java))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // Code 1 looks only at the first result; an empty result, as when the request is
                // cancelled, reports false.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Constants.readMemoryPermissionGranted = true
                    permissionGranted(requestCode, true)
                } else permissionGranted(requestCode, false)
            }

            3 -> {
                // Code 3 reports true only if every result is granted; an empty result gives no
                // callback at all.
                if (grantResults.isNotEmpty()) {
                    var isGranted = true
                    for (result in grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) isGranted = false
                    }
                    permissionGranted(requestCode, isGranted)
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }

            else -> {
                // Codes other than 1 and 3 go only to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                return
            }
        }
    }

    fun inAppMessage(event: String) {
        // Triggers Firebase In-App Messaging campaigns tied to this event name.
        FirebaseInAppMessaging.getInstance().triggerEvent(event)
    }

    fun startFreeVideoPlayActivity(
        context: Context, uiLesson: UiLesson, bottomBtnText: String, bottomBtnBackgroundResId: Int, origin: String,
        finishOnNextClick: Boolean = false, isForActivityResult: Boolean = false,
        activityResultCode: Int = -1
    ) {
        // With the default code -1 no result is delivered back, as Android only returns results
        // for request codes of 0 or more.
        if (isForActivityResult) {
            startActivityForResult(
                FreeVideoPlaybackActivity.getIntent(
                    context, uiLesson, bottomBtnText, bottomBtnBackgroundResId, origin, finishOnNextClick
                ), activityResultCode
            )
        } else {
            startActivity(
                FreeVideoPlaybackActivity.getIntent(
                    context, uiLesson, bottomBtnText, bottomBtnBackgroundResId, origin, finishOnNextClick
                )
            )
        }
    }

    /**
     * Show a dialog confirming if the user wants to connect to Usb
     */

    fun usbConnected() {
        // Shown only when the screen is idle and the dialog is not already up, and then only for
        // premium users whose isStreamingOnly() returns exactly false; a null value shows nothing.
        if (canShowUsbAttachDialog() && (!usbConnectedDialog.isShowing))
        // Show the dialog only if this activity's fragment has a clear view i.e not loading,
        // the default activity is fine
            if (getSharedPreferenceHelper()?.isSubscriptionPremium() == true) {
                if (getSharedPreferenceHelper()?.isStreamingOnly() == false) {
                    val user = getSharedPreferenceHelper()?.getUser()
                    usbConnectedDialog.setSelectedGrade(user?.grade)
                    usbConnectedDialog.show()
                }
            }
    }

    open fun connectUsb() {
        startActivity(Intent(this, DashboardActivity::class.java).also {
            // Clearing the task leaves the dashboard as the only activity in it.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    open fun disconnectUsb() {
        // Dismisses the USB prompt only if it is currently showing.
        if (usbConnectedDialog.isShowing) {
            usbConnectedDialog.dismiss()
        }
    }

    open fun canShowUsbAttachDialog(): Boolean {
        // If progressBar is loading or a dialog is showing dont show, unless where fragment should override this function
        return findViewById<View>(R.id.gpb_progress_bar)?.isVisible != true && !hasOpenedDialogs() && when (this) {
            is BaseFragmentActivity -> {
                // Fragment-based screens also need the current fragment's own progress bar to be
                // hidden.
                val fragmentView = currentFragment?.view
                fragmentView?.findViewById<View>(R.id.gpb_progress_bar)?.isVisible != true
            }
            else -> true
        }
    }

    private val liveLessonBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            processLiveLessonIntent(intent)
            // A missing id becomes -1 and is still passed to deleteNotification.
            val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)
            GarsaRelNotificationManager.deleteNotification(
                this@BaseActivity, notificationId
            )
        }
    }

    private val languageChangeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "LANGUAGE_CHANGE_BROADCAST") {
                val languageCode = intent.getStringExtra("language_code")
                val countryCode = intent.getStringExtra("country_code")
                val scriptCode = intent.getStringExtra("script_code")

                // Update the app's resources to use the new language
                if (languageCode != null && countryCode != null && scriptCode != null) {
                    val updatedContext = LocaleManager.updateResources(context, countryCode, languageCode, scriptCode)
                    langContext = updatedContext
                }
                // Runs even when the context was not updated, so subclasses redraw their texts
                // after every language broadcast.
                resetAllTexts()
            }
        }
    }

    /**
     * Check if a dialog is already visible on the UI, as showing a dialog
     * on top of another dialog can result in exceptions
     */
    /**
     * Set by screens whose own (non-fragment) dialogs are showing, so the USB dialog waits too.
     */
    var dialogBeingShown = false

    /**
     * Only DialogFragments added directly to this activity's fragment manager are checked; other
     * dialogs count only through dialogBeingShown.
     */
    private fun hasOpenedDialogs() = dialogBeingShown || supportFragmentManager.fragments.any { fragment ->
        fragment is DialogFragment && fragment.isVisible
    }

}
