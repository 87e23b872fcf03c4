/*
 * Shows the user's notifications in a paged list and turns a tapped notification, or a link passed
 * in the launching intent, into a navigation request to DashboardActivity. onCreate wires the
 * adapter callbacks and registers observers on the view model's notifications, readNotification
 * and deleteNotification streams, then asks for the first page. A scroll listener asks for further
 * pages and sets shouldAppend so the next result is added to the list rather than replacing it.
 * Read and delete requests go through the view model, and their observers edit newNotifications in
 * place using the notification and index stored by the last click. Deep links are parsed by
 * processDeepLink into a name plus a string map held in deepLinkInfo, which navigateTo maps to
 * intent extras before clearing the back stack.
 */
package com.garsarel.controllers.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.customViews.Actions
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.notification.dialog.NotificationDialog
import com.garsarel.data.api.response.notification.Notification
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityNotificationBinding
import com.garsarel.util.RecyclerInsetsDecoration
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.populateDeeplinkUrl
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toSafeBoolean
import com.garsarel.util.extensions.toSafeLong
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import okhttp3.internal.toImmutableList
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

class NotificationActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Built lazily with viewModelFactory on first access; every network call of this screen goes
     * through it.
     */
    private val notificationViewModel: NotificationActivityViewModel by viewModels { viewModelFactory }

    /**
     * Set at the very end of onCreate, so anything reaching it earlier sees null; every access
     * uses safe calls.
     */
    var binding: ActivityNotificationBinding? = null
    private var notificationAdapter: NotificationAdapter? = null
    /**
     * True only between a bottom-of-list scroll and the next notifications result; it tells the
     * observer to add the page to the current list instead of replacing it.
     */
    private var shouldAppend: Boolean = false
    /**
     * The notification last passed to the more menu or tapped; the read observer matches its id
     * and the tutor-chat branch reads its code.
     */
    private var notification: Notification? = null
    /**
     * Local copy of what the adapter shows; the read and delete observers edit this list and
     * resubmit it.
     */
    private var newNotifications = listOf<Notification>()
    private var isFirstTime = true
    /**
     * Adapter position from the last more-menu click, -1 until then; single read and single delete
     * results act on this position.
     */
    private var index = -1
    /**
     * Last parsed deep link as a destination name and string arguments, for example ("lesson",
     * {gradeId=5, lessonId=12}).
     */
    private var deepLinkInfo: Pair<String, Map<String, String>>? = null

    /**
     * Stores the row and its position before showing the dialog, because the dialog callbacks only
     * send requests and the observers later need that id and position.
     */
    private val onMoreClicked: (notification: Notification, index: Int) -> Unit = { rNotification, rIndex ->
        notification = rNotification
        index = rIndex

        NotificationDialog(
            readCB = { markNotificationAsRead(rNotification) },
            deleteCB = { deleteNotification(rNotification) }
        ).show(supportFragmentManager, "notification-dialog")
    }

    /**
     * A tap both requests a read mark for the item and follows its deep link; the deep_link string
     * and the loosely typed data map come straight from the notification.
     */
    private val onNotificationCardClicked: (notification: Notification) -> Unit = {
        notification = it
        markNotificationAsRead(it)
        val url: String? = it.deep_link
        val data = it.data
        try {
            // Uri.parse on a missing link and the unchecked casts here and inside processDeepLink
            // can throw; any exception is caught and dropped, so the read request has been sent
            // but the screen stays put.
            processDeepLink(Uri.parse(url), data as Map<String, Any?>?)
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Translates a link with scheme garsarel into a destination name and a map of string
     * arguments, stores it in deepLinkInfo, then calls navigateTo in every case. In most branches,
     * query values that are absent become empty strings. A link with another scheme or an unlisted
     * host leaves deepLinkInfo as it was, which is null on first use, so navigateTo then does
     * nothing.
     */
    private fun processDeepLink(uri: Uri?, data: Map<String, Any?>?) {
        if (null != uri && uri.scheme == "garsarel") {
            Timber.d(uri.host + " is the host")
            Timber.d(uri.encodedQuery + " is the query param")

            // Example: host quest with query gradeId=3 and questId=9 gives ("quest", {gradeId=3,
            // questId=9}).
            deepLinkInfo = when (uri.host) {
                "lesson" -> {
                    val gradeId = uri.getQueryParameter("gradeId")
                    val lessonId = uri.getQueryParameter("lessonId")
                    Pair("lesson", mapOf("gradeId" to (gradeId ?: ""), "lessonId" to (lessonId ?: "")))
                }
                "my-live-lessons" -> {
                    Pair("my-live-lessons", emptyMap())
                }
                "subscribe" -> {
                    Pair("subscribe", emptyMap())
                }
                "quest" -> {
                    val gradeId = uri.getQueryParameter("gradeId")
                    val questId = uri.getQueryParameter("questId")
                    Pair("quest", mapOf("gradeId" to (gradeId ?: ""), "questId" to (questId ?: "")))
                }
                "test" -> {
                    val gradeId = uri.getQueryParameter("gradeId")
                    val chapterId = uri.getQueryParameter("chapterId")

                    Pair("test", mapOf("chapterId" to (chapterId ?: ""), "gradeId" to (gradeId ?: "")))
                }
                "home" -> {
                    Pair("home", emptyMap())
                }
                "exam" -> {
                    // Without a gradeId query value this falls back to the stored user's grade id
                    // as text.
                    val gradeId = uri.getQueryParameter("gradeId") ?: spHelper.user?.grade?.id.toString()
                    Pair("exam", mapOf("gradeId" to gradeId))
                }
                "live-lessons" -> {
                    // Uses the notification's data payload, so a link from the launching intent,
                    // where data is null, yields an empty map. Numbers in the payload are read as
                    // Double, so an id of 12.0 is passed on as the text 12.0.
                    data?.get("live_lesson")?.let {
                        it as Map<String, Any?>
                        val id = it["id"] as Double
                        val videoUrl = it["video_url"] as String
                        val endAt = (it["end_at"] as String).fromISOFormat()
                        val now = Date()
                        // True once end_at lies before the current time.
                        val isExpired = endAt.before(now)

                        val lessonUrl = uri.getQueryParameter("lessonUrl")?.replace("'", "")

                        // Example: lessonUrl room?x=1 for user id 42 becomes
                        // room?x=1&userId=42&userType=learner, with any single quotes removed.
                        Pair("live-lessons", mapOf(
                            "lessonUrl" to "$lessonUrl&userId=${spHelper.user?.id}&userType=learner".replace("'", ""),
                            "lessonId" to id.toString(),
                            "expiredLiveLesson" to "$isExpired"
                        ))
                    } ?: Pair("live-lessons", emptyMap())
                }
                "custom" -> {
                    val url = uri.getQueryParameter("url")
                    Pair("custom", mapOf("url" to (url ?: "")))
                }
                "open" -> {
                    val external = uri.getQueryParameter("external")
                    // toExternalBrowser holds the raw external query value, empty when absent;
                    // navigateTo turns it into a flag.
                    Pair("open", mapOf("url" to uri.populateDeeplinkUrl(spHelper), "toExternalBrowser" to external.orEmpty()))
                }
                "parent-info" -> {
                    Pair("parent-info", emptyMap())
                }
                "coding-school" -> {
                    // Single quotes are stripped from the url, then device id, auth token, learner
                    // id and grade id are appended as query parameters.
                    val url = uri.getQueryParameter("url")?.replace("'", "")
                    val deviceUuid = ContextExtensionUtils.getUUID(spHelper)
                    val authToken = spHelper.getAuthToken()
                    val learnerId = spHelper.user?.id
                    val gradeId = spHelper.user?.grade?.id
                    Pair("coding-school", mapOf("url" to "$url?authenticate=true&device_uuid=$deviceUuid&auth_token=$authToken&learner_id=$learnerId&grade_id=$gradeId"))
                }
                "challenge" -> {
                    Pair("challenge", emptyMap())
                }
                "learning-analysis" -> {
                    val gradeId = uri.getQueryParameter("gradeId")
                    Pair("learning-analysis", mapOf("gradeId" to (gradeId ?: "")))
                }
                "tutor-chat" -> {
                    // tutor_id and id arrive in the data payload as Double and are rounded to
                    // whole text; absent values become 0, so 7.0 becomes 7.
                    val tutorId = (data?.get("tutor_id") as Double?) ?: 0.0
                    val questionId = (data?.get("id") as Double?) ?: 0.0
                    val channelUrl = uri.getQueryParameter("channelurl")
                    Pair("tutor-chat", mapOf("channelUrl" to (channelUrl ?: ""), "tutor_id" to tutorId.roundToInt().toString(), "question_id" to questionId.roundToInt().toString()))
                }
                "device-retailing-banner" -> {
                    // Routed as custom with the external browser flag forced to true.
                    Pair("custom", mapOf("url" to uri.populateDeeplinkUrl(spHelper), "toExternalBrowser" to "true"))
                }
                "mock-exams" -> {
                    // Routed as custom without an external browser entry.
                    Pair("custom", mapOf("url" to uri.populateDeeplinkUrl(spHelper)))
                }
                else -> {
                    deepLinkInfo
                }
            }
        }

        navigateTo(deepLinkInfo)
    }

    /**
     * Each recognised name builds a DashboardActivity intent whose boolean extra selects the
     * target screen, copies the arguments into typed extras, clears the back stack and finishes
     * this activity. Numeric ids travel as text in the map and are converted with toSafeLong here.
     * The home branch starts the dashboard without extras and does not call finish; null and names
     * without a branch start nothing.
     */
    private fun navigateTo(deepLinkInfo: Pair<String, Map<String, String>>?) {
        if (null != deepLinkInfo) {
            when (deepLinkInfo.first) {
                "coding-school" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_custom", true)
                    intent.putExtra("key-custom-url", deepLinkInfo.second["url"])
                    intent.putExtra("is_coding_school_url", true)
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "my-live-lessons" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("goto-my-live-lesson", true)
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "custom" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_custom", true)
                    intent.putExtra("key-custom-url", deepLinkInfo.second["url"] ?: "")
                    intent.putExtra("EXTERNAL_BROWSER", deepLinkInfo.second["toExternalBrowser"].toSafeBoolean())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "live-lessons" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_live_lesson", true)
                    intent.putExtra("live-lesson-url", deepLinkInfo.second["lessonUrl"] ?: "")
                    intent.putExtra("live-lesson-id", deepLinkInfo.second["lessonId"] ?: "")
                    // toBoolean gives true only for the text true, ignoring case, and false for
                    // null; processDeepLink writes true for an expired lesson.
                    intent.putExtra("key-live-lesson-expired", deepLinkInfo.second["expiredLiveLesson"].toBoolean())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "lesson" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("goto-lesson", true)
                    intent.putExtra("key_lesson_id", deepLinkInfo.second["lessonId"].toSafeLong())
                    intent.putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "exam" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_exams", true)
                    intent.putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "home" -> {
                    clearBackStackAndStartActivity(DashboardActivity::class.java)
                }
                "open" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_custom", true)
                    intent.putExtra("key-custom-url", deepLinkInfo.second["url"] ?: "")
                    intent.putExtra("EXTERNAL_BROWSER", deepLinkInfo.second["toExternalBrowser"].toSafeBoolean())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "test" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_test", true)
                    intent.putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    intent.putExtra("key_chapter_id", deepLinkInfo.second["chapterId"].toSafeLong())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "quest" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("goto-quest", true)
                    intent.putExtra("key_quest_id", deepLinkInfo.second["questId"].toSafeLong())
                    intent.putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "subscribe" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_subscription", true)
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "parent-info" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("goto-parent-dashboard", true)
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "tutor-chat" -> {
                    // notification is set only by a click, so a tutor-chat link from the launching
                    // intent counts as not ended.
                    val isEndChat = notification?.code == "chat_ended"
                    val tutorId = deepLinkInfo.second["tutor_id"]
                    val questionId = deepLinkInfo.second["question_id"]
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_tutor_chat", true)
                    intent.putExtra("key_chat_url", deepLinkInfo.second["channelUrl"])
                    intent.putExtra("key-is-end-chat", isEndChat)
                    intent.putExtra("key-tutor-id", tutorId)
                    intent.putExtra("key-question-id", questionId)
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "challenge" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_multiplayer", true)
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
                "learning-analysis" -> {
                    val intent = Intent(this, DashboardActivity::class.java)
                    intent.putExtra("key_go_to_learning_analysis", true)
                    intent.putExtra("key_grade_id", deepLinkInfo.second["gradeId"].toSafeLong())
                    clearBackStackAndStartActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Order matters: the adapter exists before it is attached, observers are registered before the
     * first fetch is requested, and binding is published last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val _binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        //setup recycler view
        notificationAdapter = NotificationAdapter(
            onMoreClicked,
            onNotificationCardClicked
        )
        with(_binding.notifications) {
            // Predictive item animations are turned off on the layout manager; the slide animator
            // below handles adds and removes.
            layoutManager = object : LinearLayoutManager(this@NotificationActivity) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }

            // Guards against stacking a second decoration on the same view. Vertical insets are
            // half the horizontal ones by integer division, so 17 px gives 8 px.
            if (itemDecorationCount == 0) {
                val horizontalPad = resources.getDimension(R.dimen.ll_horizontal_padding).toInt()
                val verticalPad = horizontalPad / 2
                addItemDecoration(
                    RecyclerInsetsDecoration(
                        horizontalPad,
                        verticalPad,
                        horizontalPad,
                        verticalPad
                    )
                )
            }

            itemAnimator = SlideInUpAnimator().apply {
                addDuration = 300
                removeDuration = 300
            }

            // Triggers page loads at the bottom of the list; see RecyclerViewScrollListener.
            addOnScrollListener(RecyclerViewScrollListener())
            adapter = notificationAdapter
        }

        // A link passed through getIntent is handled before the list loads; when it names a
        // destination with a branch, the dashboard is started right away.
        intent.getStringExtra("internal_deep_link")?.let { deepLinkUrl ->
            processDeepLink(Uri.parse(deepLinkUrl), null)
        }

        // Toolbar actions are compared against Actions values; both bulk actions are skipped when
        // the adapter list is empty or absent, so no request is sent when there is nothing to act
        // on.
        _binding.notificationToolbar.setUp(
            getString(R.string.notifications),
            {
                if (it == Actions.MARK_AS_READ.value) {
                    if (notificationAdapter?.currentList.isNullOrEmpty()) return@setUp
                    // A null notification with readAll true asks for every item; the observer then
                    // marks all local items read.
                    markNotificationAsRead(null, true)
                }
                else if (it == Actions.CLEAR_ALL.value) {
                    if (notificationAdapter?.currentList.isNullOrEmpty()) return@setUp
                    deleteNotification(null, true)
                }
            },
            { onBackPressed() }
        )

        // Adds one decorative drawable, 295 by 428, to the background view.
        _binding.cbvNotification.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_comp_choose_avatar.toDrawableUri(this),
                    width = 295,
                    height = 428,
                    frPositionX = 1f,
                    frPositionY = 0f
                )
            )
        )

        observeViewModel()

        // Like every request here, it sends the app token, device UUID, language, build number and
        // auth token; the result comes back through the notifications observer.
        notificationViewModel.getNotifications(
            ContextExtensionUtils.getAppToken(),
            ContextExtensionUtils.getUUID(spHelper),
            ContextExtensionUtils.getLanguage(),
            ContextExtensionUtils.getBuildNumberForApi(this@NotificationActivity),
            spHelper.getAuthToken()
        )

        binding = _binding
    }

    /**
     * A single delete sends the item's id as a one-element list of text; a delete-all sends null
     * ids with deleteAll true. The result arrives through the deleteNotification observer.
     */
    private fun deleteNotification(notification: Notification?, deleteAll: Boolean? = null) {
        val authToken = spHelper.getAuthToken()
        notificationViewModel.deleteNotification(
            ContextExtensionUtils.getAppToken(),
            ContextExtensionUtils.getUUID(spHelper),
            ContextExtensionUtils.getLanguage(),
            ContextExtensionUtils.getBuildNumberForApi(this@NotificationActivity),
            authToken,
            notification?.let { listOf(it.id.toString()) },
            deleteAll
        )
    }

    /**
     * Same shape as deleteNotification: one id for a single item, or null ids plus readAll for all
     * items. dispatchChanges is passed to the view model unchanged, and every call in this
     * activity leaves it true.
     */
    private fun markNotificationAsRead(
        notification: Notification?,
        readAll: Boolean? = null,
        dispatchChanges: Boolean = true,
    ) {
        val authToken = spHelper.getAuthToken()
        notificationViewModel.markNotificationAsRead(
            ContextExtensionUtils.getAppToken(),
            ContextExtensionUtils.getUUID(spHelper),
            ContextExtensionUtils.getLanguage(),
            ContextExtensionUtils.getBuildNumberForApi(this@NotificationActivity),
            authToken,
            notification?.let { listOf(it.id.toString()) },
            readAll,
            dispatchChanges
        )
    }

    /**
     * One observer per request kind; LOADING shows the progress bar, and errors and results hide
     * it again.
     */
    private fun observeViewModel() {
        notificationViewModel.notifications.observe(this) { response ->
            when (response.state) {
                ResponseState.LOADING -> showProgressBar()
                ResponseState.ERROR -> {
                    // A failed first or next page closes the screen; shouldAppend is cleared so it
                    // does not carry into a later load.
                    shouldAppend = false
                    hideProgressBar()
                    this@NotificationActivity.finish()
                }
                else -> {
                    hideProgressBar()
                    val notifications = response.data.orEmpty()

                    // Example: with 20 rows shown and shouldAppend set, a next page of 10 gives
                    // 30; otherwise the 10 replace the list. The flag is cleared right away, so
                    // populateRecyclerView receives the combined list and does not append again.
                    newNotifications = if(shouldAppend) notificationAdapter!!.currentList + notifications else notifications
                    shouldAppend = false

                    // An empty result, including a null payload, swaps the list for the
                    // empty-state layout.
                    if (newNotifications.isEmpty()) {
                        binding?.notifications?.visibility = View.GONE
                        binding?.layoutEmptyNotification?.visibility = View.VISIBLE
                    }
                    else {
                        binding?.notifications?.visibility = View.VISIBLE
                        binding?.layoutEmptyNotification?.visibility = View.GONE
                        populateRecyclerView(newNotifications)
                    }
                }
            }
        }

        notificationViewModel.readNotification.observe(this) { response ->
            when (response.state) {
                ResponseState.LOADING -> showProgressBar()
                ResponseState.ERROR -> {
                    hideProgressBar()
                    showErrorSnackbar(response.description)
                }
                ResponseState.SUCCESS -> {
                    // A true payload is handled as a read-all result and a false one as a
                    // single-item result; items are changed in place, so the explicit notify calls
                    // make the rows rebind.
                    response.data?.let {
                        if (it) {
                            newNotifications.onEach { notification -> notification.is_read = true }
                            notificationAdapter?.submitList(newNotifications)
                            notificationAdapter?.notifyDataSetChanged()
                            hideProgressBar()
                        }
                        else {
                            // Finds the row by the stored notification's id but redraws the
                            // position stored by the last more-menu click.
                            newNotifications.find { it.id == notification?.id }?.is_read = true
                            notificationAdapter?.submitList(newNotifications)
                            notificationAdapter?.notifyItemChanged(index)
                            hideProgressBar()
                        }
                    }
                }
                else -> {}
            }
        }

        notificationViewModel.deleteNotification.observe(this) { response ->
            when (response.state) {
                ResponseState.LOADING -> showProgressBar()
                ResponseState.ERROR -> {
                    hideProgressBar()
                    showErrorSnackbar(response.description)
                }
                ResponseState.SUCCESS -> {
                    response.data?.let {
                        // True is handled as everything deleted, so the list is emptied and the
                        // empty state is shown.
                        if (it) {
                            notificationAdapter?.submitList(listOf())
                            binding?.notifications?.visibility = View.GONE
                            binding?.layoutEmptyNotification?.visibility = View.VISIBLE
                            hideProgressBar()
                        }
                        else {
                            // Removes the position saved by onMoreClicked from a copy of the list;
                            // deleting index 1 of three rows leaves two.
                            newNotifications = newNotifications.toMutableList().apply { removeAt(index) }
                            notificationAdapter?.submitList(newNotifications)
                            hideProgressBar()

                            if (newNotifications.isEmpty()) {
                                binding?.notifications?.visibility = View.GONE
                                binding?.layoutEmptyNotification?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Receives the list the observer already combined; shouldAppend is false by then, so it keeps
     * data as is and submits a read-only copy to the adapter.
     */
    private fun populateRecyclerView(data: List<Notification>) {
        newNotifications = if(shouldAppend) notificationAdapter!!.currentList + data else data
        shouldAppend = false
        notificationAdapter?.submitList(newNotifications.toImmutableList())
        isFirstTime = !isFirstTime
    }

    /**
     * Disables the toolbar back button while a request is running; hideProgressBar enables it
     * again.
     */
    private fun showProgressBar() {
        binding?.notificationToolbar?.binding?.ibBackButton?.isEnabled = false
        binding?.notificationProgressBar?.start()
    }

    private fun hideProgressBar() {
        binding?.notificationToolbar?.binding?.ibBackButton?.isEnabled = true
        binding?.notificationProgressBar?.stop()
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo? = null

    override fun getSharedPreferenceHelper(): SPHelper = spHelper

    override fun resetAllTexts() {
    }

    companion object {
        /**
         * Builds the launch intent; a null internalDeepLink is stored as a null extra, which
         * onCreate skips.
         */
        fun getIntent(
            context: Context,
            internalDeepLink: String? = null
        ): Intent =
            Intent(context, NotificationActivity::class.java).putExtra(
                "internal_deep_link", internalDeepLink
            )
    }

    /**
     * Requests the next page when the list settles at its bottom, meaning it cannot scroll further
     * down and the scroll state is idle.
     */
    inner class RecyclerViewScrollListener: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            //load more items once the list has settled at the bottom
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Set before the request so the notifications observer adds the returned page to
                // the list instead of replacing it.
                shouldAppend = true

                notificationViewModel.getMoreNotifications(
                    ContextExtensionUtils.getAppToken(),
                    ContextExtensionUtils.getUUID(spHelper),
                    ContextExtensionUtils.getLanguage(),
                    ContextExtensionUtils.getBuildNumberForApi(this@NotificationActivity),
                    spHelper.getAuthToken()
                )
            }
        }
    }
}
