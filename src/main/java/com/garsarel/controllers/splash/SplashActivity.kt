/*
 * Shows the splash screen, plays its intro animation, loads the remote config, then sends the user
 * on to the update screen, the dashboard (carrying any deep link or push data), onboarding or
 * login. Two flags, hasAnimationEnded and isConfigLoaded, are set by different callbacks, and
 * postRouteScreen acts only once both are true, so whichever finishes last triggers routing. Deep
 * links are parsed in onCreate and onNewIntent and either saved to spHelper or kept in
 * deepLinkInfo for routeScreen. Routing is posted through one shared handler and runnable, so
 * repeated triggers collapse into a single delayed routeScreen call.
 */
package com.garsarel.controllers.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.animation.PathInterpolator
import androidx.transition.Fade
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.UpdateActivity
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.authentication.SplashWrapper
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.onBoarding.OnBoardingActivity
import com.garsarel.controllers.registration.RegistrationActivity
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivitySplashBinding
import com.garsarel.util.Constants
import com.garsarel.util.Do
import com.garsarel.util.TutorPush
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getDeepLinkUri
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getRam
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.populateDeeplinkUrl
import com.garsarel.util.extensions.resize
import com.garsarel.util.extensions.toSafeBoolean
import com.garsarel.util.extensions.toSafeLong
import java.io.FileOutputStream
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.json.JSONObject

/**
 * Entry screen that decides the first real screen; it finishes itself on every routing path.
 */
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * One handler and one runnable are kept for the whole activity because removeCallbacks in
     * postRouteScreen only cancels a pending post when it gets the same Runnable instance that was
     * posted.
     */
    private val handler: Handler by lazy { Handler() }

    private val runnable: Runnable by lazy { Runnable { routeScreen() } }

    /**
     * First routing gate, set only after the logo-hide animation completes.
     */
    internal var hasAnimationEnded = false
    /**
     * Second routing gate, set when a config fetch succeeds or a cached config already exists.
     */
    private var isConfigLoaded = false
    private lateinit var viewBinding: ActivitySplashBinding

    /**
     * Host name plus query parameters of an internal or push link; null means no such link, and
     * routeScreen then falls back to checkPushData.
     */
    private var deepLinkInfo: Pair<String, Map<String, String>>? = null

    /**
     * Read from the stored crash message; a value above 131 makes postRouteScreen force
     * UpdateActivity.
     */
    private var crashMinVersion = 0
    private var updateMessage = ""

    /**
     * The getters below return null while this class uses its injected spHelper and repo fields
     * directly.
     */
    override var secureScreen: Boolean = false

    override var showBlockDialog: Boolean = false

    override fun canShowUsbAttachDialog(): Boolean = false
    override fun resetAllTexts() {}
    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun getRepoInterface(): Repo? = null

    override fun getSharedPreferenceHelper(): SPHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateMessage = getString(R.string.update_message)
        if (Constants.hasAppStarted) {
            if (!isTaskRoot) {
                finish()
                return
            } else Constants.hasAppStarted = false
        }

        // Parsed before config or animation start, so deepLinkInfo is ready by the time
        // routeScreen runs.
        parseDeepLink(intent)

        // When this map is non-empty it must hold a numeric min_version and a message; otherwise
        // the !! or toInt throws during onCreate.
        val reminders = spHelper.getCrashRemoteMsg()
        if (reminders.isNotEmpty()) {
            crashMinVersion = reminders["min_version"]?.toInt()!!
            updateMessage = reminders["message"]!!
        }
        Constants.hasAppStarted = true
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)
        if (spHelper.user != null) {
            JSONObject().apply {
                put("learner id", spHelper.user?.id ?: -1L)
            }
        }

        RegistrationActivity.doesOneUserExists = null
        window.exitTransition = null

        startAnimation()

        // The open event carries the launch time in ISO format.
        val bundle = Bundle().apply {
            putString("Time", Date().fromISOFormat())
        }
        appAnalytics.trackEvent("App_Open", bundle, true, true, null, null, false)
    }

    /**
     * A link delivered to a running instance is parsed again; a host that parseDeepLink does not
     * recognise leaves the earlier deepLinkInfo in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseDeepLink(intent)
    }

    /**
     * Three link sources are checked in order and only the first match is used: the app_deep_link
     * extra, a garsarel scheme URI, then a data extra. The first kind is saved to spHelper and
     * never sets deepLinkInfo. Example: live-class/42 saves app_deep_link to live-class and
     * classId to 42; plain live-class saves a null classId; any other first segment saves an empty
     * map.
     */
    private fun parseDeepLink(intent: Intent?) {
        if (intent != null && intent.hasExtra("app_deep_link")) {
            // hasExtra alone does not guarantee a String value; a missing or non-string value
            // makes the !! throw.
            val string = intent.getStringExtra("app_deep_link")!!
            val deeplinkUrlParts = string.split("/")
            val info = when {
                deeplinkUrlParts[0] == "live-class" -> {
                    val join = deeplinkUrlParts.getOrNull(1)
                    hashMapOf("app_deep_link" to deeplinkUrlParts[0], "classId" to join)
                }
                deeplinkUrlParts[0] == "live-module" -> {
                    val join = deeplinkUrlParts.getOrNull(1)
                    hashMapOf("app_deep_link" to deeplinkUrlParts[0], "moduleId" to join)
                }
                else -> hashMapOf<String, String?>()
            }
            spHelper.saveDeepLink(info)
        }
        // Internal Links: garsarel://
        else if (intent?.data?.scheme == "garsarel") {
            intent.data?.let {
                deepLinkInfo = when (it.host) {
                    "home" -> Pair("home", emptyMap<String, String>())
                    "lesson" -> Pair(
                        "lesson",
                        mapOf(
                            "lessonId" to (it.getQueryParameter("lessonId")
                                ?: ""),
                            "gradeId" to (it.getQueryParameter("gradeId")
                                ?: "")
                        )
                    )
                    "custom" -> Pair(
                        "custom",
                        mapOf("url" to (it.getQueryParameter("url") ?: ""))
                    )
                    "exam" -> Pair(
                        "exam",
                        mapOf("gradeId" to (it.getQueryParameter("gradeId")
                            ?: ""))
                    )
                    "test" -> Pair(
                        "test",
                        mapOf(
                            "chapterId" to (it.getQueryParameter("chapterId") ?: ""),
                            "gradeId" to (it.getQueryParameter("gradeId") ?: "")
                        )
                    )
                    "quest" -> Pair(
                        "quest",
                        mapOf(
                            "questId" to (it.getQueryParameter("questId") ?: ""),
                            "gradeId" to (it.getQueryParameter("gradeId") ?: "")
                        )
                    )
                    "subscribe" -> Pair("subscribe", emptyMap<String, String>())
                    "open" -> Pair(
                        "open",
                        mapOf(
                            "url" to it.populateDeeplinkUrl(spHelper),
                            "external" to it.getQueryParameter("external").orEmpty()
                        )
                    )
                    "live-lessons" -> Pair(
                        "live-lessons",
                        mapOf(
                            "lessonUrl" to (it.getQueryParameter("lessonUrl")
                                ?: "")
                        )
                    )
                    "my-live-lessons" -> Pair(
                        "my-live-lessons",
                        emptyMap<String, String>()
                    )
                    "parent-info" -> Pair("parent-info", emptyMap<String, String>())
                    "tutor-chat" -> Pair(
                        "tutor-chat",
                        mapOf("channelUrl" to (it.getQueryParameter("channelUrl") ?: ""))
                    )
                    "learning-analysis" -> Pair(
                        "learning-analysis",
                        mapOf(("gradeId" to (it.getQueryParameter("gradeId") ?: "")))
                    )
                    else -> deepLinkInfo
                }
            }
        }
        else if (intent != null && intent.hasExtra("data")) {
            // A null data string gives a null uri and host, which falls to the else branch and
            // keeps the current deepLinkInfo.
            val intentData = intent.getStringExtra("data")
            val uri = intentData?.getDeepLinkUri()
            // mock-exams is stored under the custom key, so processDeepLinkIntent opens its URL
            // the same way as a custom link.
            deepLinkInfo = when (uri?.host) {
                "open" -> Pair(
                    "open",
                    mapOf(
                        "url" to uri!!.populateDeeplinkUrl(spHelper),
                        "external" to uri.getQueryParameter("external").orEmpty()
                    )
                )
                "mock-exams" -> Pair(
                    "custom",
                    mapOf("url" to uri!!.populateDeeplinkUrl(spHelper))
                )
                else -> deepLinkInfo
            }
        }
    }

    /**
     * Online, stored hash tokens are handled and a fresh config is requested; offline, a cached
     * config is enough to route, otherwise the user is asked to connect and routing waits for a
     * later call.
     */
    override fun onInternetStatusChanged(isInternetConnected: Boolean) {
        if (isInternetConnected) {
            spHelper.remove256HashTokensIfAppUpdating()
            fetchConfig()
        } else {
            if (spHelper.hasConfig()) {
                isConfigLoaded = true
                postRouteScreen()
            } else showNoInternetSnackbar(R.string.please_connect_network)
        }
    }

    /**
     * The language sent is always EN. On success, receiveInternetConnectionUpdates is cleared and
     * routing is requested; on failure a cached config still allows routing, and the error
     * snackbar appears only when handleNoInternetError returns true.
     */
    private fun fetchConfig() {
        with(spHelper) {
            repo.getConfig(
                getUUID(),
                "EN",
                getAppToken(),
                this@SplashActivity.getBuildNumberForApi(),
                getAppConfigToken(),
                {
                    receiveInternetConnectionUpdates = false
                    isConfigLoaded = true
                    postRouteScreen()
                },
                {
                    if (hasConfig()) {
                        isConfigLoaded = true
                        postRouteScreen()
                    } else if (handleNoInternetError()) {
                        showErrorSnackbar(it)
                    }
                })
        }
    }

    /**
     * Both gates must be true, so the call from the config callback and the one from the animation
     * end only route on the second of them. Update checks win over routing: an old app whose
     * update screen has not been shown, or a crash minimum above 131, opens UpdateActivity.
     * Otherwise any pending runnable is dropped and reposted, so routeScreen runs once, one second
     * after the last call; example: animation ends at t, config at t plus 200 ms, routing at t
     * plus 1200 ms.
     */
    internal fun postRouteScreen() {
        if (hasAnimationEnded && isConfigLoaded) {
            if (spHelper.isThisAppOld() && !spHelper.hasShownThisUpdateBefore()) {
                clearBackStackAndStartActivity(UpdateActivity::class.java)
                finish()
            } else
                if (crashMinVersion > 131 && !isFinishing) {
                    clearBackStackAndStartActivity(UpdateActivity::class.java)
                    finish()
                } else {
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 1000)
                }
        }
    }

    /**
     * Each known key builds a DashboardActivity intent with its own extras, clears the back stack
     * and finishes; the return inside run leaves the function right after. An unknown key opens
     * the dashboard with no extras.
     */
    private fun processDeepLinkIntent(deepLinkInfo: Pair<String, Map<String, String>>) {
        when (deepLinkInfo.first) {
            "custom" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_go_to_custom", true)
                    putExtra("key-custom-url", deepLinkInfo.second["url"] ?: "")
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "live-lessons" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_go_to_live_lesson", true)
                    putExtra("live-lesson-url", deepLinkInfo.second["lessonUrl"] ?: "")
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "my-live-lessons" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("goto-my-live-lesson", true)
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "parent-info" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("goto-parent-dashboard", true)
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }

            "tutor-chat" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_go_to_tutor_chat", true)
                    // parseDeepLink always fills channelUrl, at worst with an empty string, so
                    // this extra is set whenever the key came from there.
                    putExtra("key_chat_url", deepLinkInfo.second["channelUrl"])
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }

            "lesson" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    // Grade and lesson ids travel as strings in the link and are converted with
                    // toSafeLong before being put as extras.
                    putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    putExtra("key_lesson_id", deepLinkInfo.second["lessonId"].toSafeLong())
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "exam" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    putExtra("key_go_to_exams", true)
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "open" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_go_to_custom", true)
                    putExtra("key-custom-url", deepLinkInfo.second["url"] ?: "")
                    // The external flag string goes through toSafeBoolean; when the key is missing
                    // the extra is put as null.
                    putExtra("EXTERNAL_BROWSER", deepLinkInfo.second["external"]?.toSafeBoolean() as Serializable?)
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "test" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    putExtra("key_chapter_id", deepLinkInfo.second["chapterId"].toSafeLong())
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "quest" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    putExtra("key_quest_id", deepLinkInfo.second["questId"].toSafeLong())
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "subscribe" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_go_to_subscription", true)
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            "learning-analysis" -> {
                Intent(this, DashboardActivity::class.java).apply {
                    putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    putExtra("key_go_to_learning_analysis", true)
                }.run {
                    clearBackStackAndStartActivity(this)
                    finish()
                    return
                }
            }
            else -> {
                clearBackStackAndStartActivity(DashboardActivity::class.java)
                finish()
            }
        }
    }

    /**
     * A signed-in user with a password goes to the dashboard: device info is sent once, the saved
     * flag is set only on success so a failure is retried on a later launch, and routing does not
     * wait for that request. deepLinkInfo wins over push data. Anyone else sees onboarding on
     * first launch, or login.
     */
    private fun routeScreen() {
        with(spHelper) {
            if (user != null && isPasswordSet()) {
                if (!hasUpdatedDeviceInfo()) {
                    repo.updateLearner(
                        getUUID(),
                        getLanguage(),
                        getAppToken(),
                        this@SplashActivity.getBuildNumberForApi(),
                        authToken,
                        user!!.id,
                        Build.MANUFACTURER,
                        Build.MODEL,
                        this@SplashActivity.getRam(),
                        { _, _ -> saveHasUpdatedDeviceInfo(true) },
                        { })
                }
                deepLinkInfo?.let {
                    processDeepLinkIntent(it)
                } ?: checkPushData()
            } else {
                if (isFirstTime()) {
                    clearBackStackAndStartActivity(OnBoardingActivity::class.java)
                    finish()
                } else {
                    startLoginActivity()
                }
            }
        }
    }

    /**
     * Builds the dashboard intent from the launch intent's push extras and finishes.
     */
    fun checkPushData() {
        val gson = Gson()
        val liveLesson = intent?.getStringExtra("live_lesson")
        val data = intent?.getParcelableExtra<QuestionPushResponse>("tutor-chat")
        val chatEnd = intent?.getStringExtra("end_chat")
        // From here the local intent shadows the activity property, which is why the bundle below
        // is read through this.intent.
        val intent = Intent(this, DashboardActivity::class.java)

        val bundle = this.intent.extras
        // The tutor question and end-chat values are added only when TutorPush returns non-null,
        // while chat_message and custom_type are always put.
        val question = TutorPush().handleQuestionPush(data, bundle)
        question?.also {
            intent.putExtra("tutor-chat", it)
        }

        val endChat = TutorPush().isEndChat(chatEnd, bundle)
        endChat?.also {
            intent.putExtra("end_chat", it)
        }

        val isNewMessageFound = TutorPush().isChatPush(bundle)
        val custom = TutorPush().isCustomType(bundle)
        intent.putExtra("chat_message", isNewMessageFound)
        intent.putExtra("custom_type", custom)

        // The live lesson arrives as JSON; its URL is rebuilt with the user id, or -1 without a
        // user, before being passed on as an object.
        if (liveLesson != null) {
           val liveLessonObj = gson.fromJson(liveLesson, LiveLesson::class.java)
           liveLessonObj.updateLiveLessonUrl(spHelper.user?.id ?: -1)
           intent.putExtra("LIVE_LESSON_OBJECT", liveLessonObj)
        }

        clearBackStackAndStartActivity(intent)
        finish()
    }

    /**
     * The custom background animation starts after one second. When its icon phase starts, three
     * images fade in while sliding down 40 dp to rest; when it ends, the background is snapshotted
     * and the text logo collapses, and only then does the animation gate open and routing get
     * requested.
     */
    private fun startAnimation() {
        val fade = Fade().apply {
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        window.enterTransition = null
        window.exitTransition = null

        Do.after(1000) {
            viewBinding.splashCustomBG.startAnimation()
        }

        viewBinding.splashCustomBG.addIconAnimationStartListener {
            // Starts 40 dp above its splash_dna_y offset and settles on that offset; at density 2,
            // dip(-40) is -80 px, so it starts 80 px above.
            val dnaXPoint = dip(-40).toFloat()
            viewBinding.ivDna.apply {
                alpha = 0f
                visibility = View.VISIBLE
                translationY = dnaXPoint + resources.getDimension(R.dimen.splash_dna_y)
                animate()?.apply {
                    duration = 400
                    alpha(1f)
                    translationY(resources.getDimension(R.dimen.splash_dna_y))
                    interpolator = PathInterpolator(viewBinding.splashCustomBG.interpolatorPath1)
                    start()
                }
            }

            val groundYPoint = dip(-40).toFloat()
            viewBinding.ivSaturn.apply {
                alpha = 0f
                visibility = View.VISIBLE
                translationY = groundYPoint
                animate()?.apply {
                    duration = 400
                    alpha(1f)
                    translationY(0f)
                    interpolator = PathInterpolator(viewBinding.splashCustomBG.interpolatorPath1)
                    start()
                }
            }

            val fireYPoint = dip(-40).toFloat()
            viewBinding.ivPlusMinus.apply {
                alpha = 0f
                visibility = View.VISIBLE
                translationY = fireYPoint
                // animate returns the same animator object for a view each time, so the
                // interpolator set here applies to the animation started in the next block.
                animate()?.interpolator = PathInterpolator(viewBinding.splashCustomBG.interpolatorPath1)
                animate()?.apply {
                    duration = 400
                    alpha(1f)
                    translationY(0f)
                    start()
                }
            }
        }

        viewBinding.splashCustomBG.addAnimationEndListener {
            saveBackGroundViewInPrivateDir()
            hideGarsaRelBehindLogo {
                hasAnimationEnded = true
                postRouteScreen()
            }
        }
    }

    /**
     * Sets final background colours, takes the view's drawing cache as a bitmap, then writes it as
     * a JPEG at quality 95 on a background thread so the main thread is not blocked by the file
     * write.
     */
    private fun saveBackGroundViewInPrivateDir() {
        viewBinding.splashCustomBG.setBackgroundResource(R.color.colorMaths)
        viewBinding.clRoot.setBackgroundResource(R.color.black_313848)
        viewBinding.splashCustomBG.isDrawingCacheEnabled = true
        val bitmap = viewBinding.splashCustomBG.drawingCache
        doAsync {
            FileOutputStream(filesDir.path + "bg.jpg").use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
        }
    }

    /**
     * Starts login with a shared-element transition that pairs each splash view with its
     * transition name. If the transition options are rejected with IllegalArgumentException, the
     * error goes to Crashlytics and login opens without the transition. The instance is also
     * published to SplashWrapper, and a second finish is scheduled after two seconds.
     */
    private fun startLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)

        val p1 = android.util.Pair.create<View, String>(viewBinding.splashCustomBG, "splashCustomBG")
        val p2 = android.util.Pair.create<View, String>(viewBinding.ivLogoIcon, "iv_logo_icon")
        val p3 = android.util.Pair.create<View, String>(viewBinding.tvLoveLearning, "tv_love_learning")
        val p4 = android.util.Pair.create<View, String>(viewBinding.ivDna, "iv_dna")
        val p5 = android.util.Pair.create<View, String>(viewBinding.ivSaturn, "iv_saturn")
        val p6 = android.util.Pair.create<View, String>(viewBinding.ivPlusMinus, "iv_plus_minus")
        val p7 = android.util.Pair.create<View, String>(viewBinding.ivRandom, "iv_random")
        val p8 = android.util.Pair.create<View, String>(viewBinding.ivBottle, "iv_bottle")
        val p9 = android.util.Pair.create<View, String>(findViewById(android.R.id.statusBarBackground), Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME)
        val p11 = android.util.Pair.create<View, String>(viewBinding.clFormContainer, "cl_form_container")

        val pairs = mutableListOf(p1, p2, p3, p4, p5, p6, p7, p8, p11)
        // The system bars only take part in the transition when they exist
        if (p9.first != null)
            pairs.add(p9)

        // Added only when present, like the status bar above, because the transition cannot pair a
        // null view.
        val navigationBar: View? = findViewById(android.R.id.navigationBarBackground)
        if (navigationBar != null) {
            val p10 = android.util.Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
            pairs.add(p10)
        }

        val bundle = ActivityOptions.makeSceneTransitionAnimation(this, *pairs.toTypedArray())
        try {
            startActivity(intent, bundle.toBundle())
            finish()
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            clearBackStackAndStartActivity(LoginActivity::class.java)
            finish()
        }
        SplashWrapper.splashActivity = this
        Do.after(2000) {
            finish()
        }
    }

    /**
     * Plays two animators one after the other: a 50 ms shift on X from 10 px to 0, then a 400 ms
     * shrink of the wrapper's width from its current value down to 1 px, resized on every frame.
     * Example: a width of 300 steps from 300 down to 1. At the end the wrapper is hidden and the
     * callback runs.
     */
    private fun hideGarsaRelBehindLogo(onAnimationEnd: () -> Unit) {
        val set = AnimatorSet()
        val xAnimator = ObjectAnimator.ofFloat(viewBinding.flTextLogoWrapper, View.TRANSLATION_X, 10f, 0f).apply {
            duration = 50
        }
        val widthAnim = ValueAnimator.ofFloat(viewBinding.flTextLogoWrapper.width.toFloat(), 1f).apply {
            duration = 400
            addUpdateListener {
                (animatedValue as Float).toInt().run {
                    viewBinding.flTextLogoWrapper.resize(this)
                }
            }
        }
        set.playSequentially(xAnimator, widthAnim)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.flTextLogoWrapper.visibility = View.GONE
                onAnimationEnd.invoke()
            }
        })
        set.start()
    }

    override fun onBackPressed() {
        // Reset before leaving so the next launch is not treated as a second copy by the task-root
        // check in onCreate.
        Constants.hasAppStarted = false
        super.onBackPressed()
    }
}
