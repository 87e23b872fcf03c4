/*
 * Runs the learner's side of a live lesson: it joins the video channel as a silent viewer, joins a
 * chat channel, and switches the screen whenever the lesson's class status changes. onCreate
 * starts three requests, and each observer feeds the next step: learner joining info triggers the
 * lesson joining info request. Lesson joining info then sets the channel names, joins the video
 * channel and logs in to chat. Once the chat channel is joined, the classStatus channel attribute
 * drives setScreenByClassStatus, both on the first read and on later updates. The lateinit fields
 * are filled in that order, so code that reads them must run after the matching observer.
 */
package com.garsarel.controllers.joinLiveLesson.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.controllers.livelesson.JoinLiveLessonViewModel
import com.garsarel.controllers.livelesson.rtm.ChatAdapter
import com.garsarel.controllers.livelesson.rtm.MessageBean
import com.garsarel.controllers.livelesson.activities.LiveLessonRatingActivity
import com.garsarel.controllers.livelesson.activities.RtcRtmBaseActivity
import com.garsarel.data.api.response.LearnerJoiningInfoResponse
import com.garsarel.data.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.data.api.response.LiveLessonToken
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getMixPanel
import com.garsarel.util.extensions.normalFormat
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.isNotEmpty
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmAttribute
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.RtmStatusCode
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.android.synthetic.main.activity_join_lesson.*
import org.jetbrains.anko.bundleOf
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * rtcEngine, rtmClient, config, joinChannel, loginRtm, mChatManager, spHelper, repo and trackEvent
 * are inherited from RtcRtmBaseActivity and are not declared in this class.
 */
class JoinLiveLessonActivity : RtcRtmBaseActivity() {

    companion object {
        /**
         * This is the entry point: the token is stored under EXTRA_LIVE_TOKEN, the only key
         * liveLessonToken reads back.
         */
        fun open(context: Context, liveToken: LiveLessonToken) {
            val intent = Intent(context, JoinLiveLessonActivity::class.java)
            intent.putExtra(EXTRA_LIVE_TOKEN, liveToken)
            context.startActivity(intent)
        }

        private const val EXTRA_LIVE_TOKEN = "live_token"
    }

    /**
     * Read lazily on first use; if the extra is missing, getParcelableExtra returns null and the
     * first access to token or lessonId fails.
     */
    private val liveLessonToken by lazy {
        intent.getParcelableExtra<LiveLessonToken>(
            EXTRA_LIVE_TOKEN
        )
    }

    /**
     * Both values are read once and then reused for every request this screen makes.
     */
    private val token by lazy { liveLessonToken.token }
    private val lessonId by lazy { liveLessonToken.lessonId }

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(JoinLiveLessonViewModel::class.java)
    }

    /**
     * Set by the observers in a fixed order: learnerJoiningInfo first, then lessonJoiningInfo,
     * because the lesson request is only sent after the learner request succeeds; reading one
     * before it is set throws.
     */
    private lateinit var lessonJoiningInfo: LiveLessonJoiningInfoResponse
    private lateinit var learnerJoiningInfo: LearnerJoiningInfoResponse
    private lateinit var liveLesson: UiLiveLessonEventDetail
    /**
     * Holds a localized string that setScreenByClassStatus compares with string resources, so
     * values must match those resources exactly.
     */
    private lateinit var currentClassStatus: String
    /**
     * markAttendance runs each time the status becomes started; this flag makes the success toast
     * appear once and silences error toasts after the first success.
     */
    private var isAttendanceMarked = false

    /**
     * Set to 1 right after chat login, then replaced by the real member count, then moved up or
     * down by join and leave events; every write happens on the UI thread.
     */
    internal var mChannelMemberCount = 0

    private var rtmChannel: RtmChannel? = null

    /**
     * ChatAdapter is given this same list, so addMessageToList only has to append and notify.
     */
    private val mMessageBeanList = ArrayList<MessageBean>()
    private var mMessageAdapter: ChatAdapter? = null

    private val mLiveLessonRtmClientListener by lazy { LiveLessonRtmClientListener() }

    // user id -> display name, filled from the RTM user attributes
    private val channelUserNameMap: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * Observers are registered before any request is made; the three requests then run side by
     * side, and only the learner joining info result continues the join sequence.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_lesson)

        // The screen treats the lesson as waiting until the classStatus attribute has been read.
        currentClassStatus = getString(R.string.waiting)
        setObservers()
        viewModel.refreshLearnerInfo(
            spHelper.user!!.id,
            getUUID(spHelper),
            getLanguage(),
            getAppToken(),
            getBuildNumberForApi(this@JoinLiveLessonActivity),
            spHelper.authToken
        )
        // The lesson details are used only to fill the analytics events.
        viewModel.getLiveLessonDetail(lessonId)
        viewModel.getLearnerJoiningInfo(
            getAppToken(),
            getLanguage(),
            getBuildNumberForApi(this@JoinLiveLessonActivity),
            token,
            lessonId
        )

        // The text is shown locally as the learner's own message before sending, and it is not
        // removed if the send fails.
        iv_send_text.setClickListener {
            if (isNotEmpty(et_text.text)) {
                addMessageToList(et_text.text.toString().trim(), learnerJoiningInfo.name, true)
                sendChannelMessage(et_text.text.toString().trim())
                et_text.text?.clear()
            }
        }
    }

    private fun setObservers() {
        // Only analytics depend on this result. timeToLesson is in seconds: joining 90,000 ms
        // after start_at gives 90, and joining before the start gives a negative value.
        viewModel.liveLessonDetail.observe(this) { response ->
            when (response.state) {
                ResponseState.SUCCESS -> {
                    response.data?.let {
                        liveLesson = it
                        if(::liveLesson.isInitialized) {
                            trackEvent("Attend_Live_Lesson", bundleOf(
                                "lessonName" to liveLesson.moduleName,
                                "className" to liveLesson.name,
                                "subject" to liveLesson.subjectName,
                                "Grade" to (spHelper?.gradeAndTestPreps?.grade?.display_name.orEmpty()),
                                "lessonId" to lessonId,
                                "lessonStartTime" to normalFormat.format(Date()),
                                "timeToLesson" to ((System.currentTimeMillis() - liveLesson.start_at.time) / 1000)
                            ), true, true, true)
                        } else {
                            trackEvent("Attend_Live_Lesson", Bundle(), true, true, true)
                        }
                    }
                }
                ResponseState.ERROR -> {
                    trackEvent("Attend_Live_Lesson", Bundle(), true, true, true)
                }
                else -> { }
            }

        }

        // On success this chains the lesson joining request; the progress bar started here keeps
        // running until that request resolves or either request fails.
        viewModel.learnerJoiningInfo.observe(this) { response ->
            when (response.state) {
                ResponseState.SUCCESS -> {
                    response.data?.let {
                        learnerJoiningInfo = it
                        viewModel.getLessonJoiningInfo(
                            getAppToken(),
                            getLanguage(),
                            getBuildNumberForApi(this@JoinLiveLessonActivity),
                            token,
                            lessonId
                        )

                    }
                }

                ResponseState.ERROR -> {
                    gpb_progress_bar.stop()
                    showErrorSnackbar(response.description)
                }

                ResponseState.LOADING -> {
                    gpb_progress_bar.start()
                }
            }
        }

        // Order matters here: initUi sets the viewer role before joinChannel, and the channel
        // names must be in config before loginRtmChannel, because createAndJoinRtmChannel reads
        // config().rtmChannelName.
        viewModel.lessonJoiningInfo.observe(this) { response ->
            when (response.state) {
                ResponseState.SUCCESS -> {
                    gpb_progress_bar.stop()
                    response.data?.let {
                        lessonJoiningInfo = it
                        initUi()
                        config().rtcChannelName = lessonJoiningInfo.rtc_channel
                        config().rtmChannelName = lessonJoiningInfo.rtm_channel

                        joinChannel(
                            learnerJoiningInfo.rtc.token,
                            learnerJoiningInfo.rtc.uid
                        )
                        loginRtmChannel()
                    }
                }

                ResponseState.ERROR -> {
                    gpb_progress_bar.stop()
                    showErrorSnackbar(response.description)
                }
                else -> {}
            }
        }

        // wildcard_entry marks a learner who is returning to a lesson, which is tracked
        // separately.
        viewModel.markAttendance.observe(this) { response ->
            when (response.state) {
                ResponseState.SUCCESS -> {
                    val isReturnedToLiveLesson = response?.data?.wildcard_entry ?: false
                    if(isReturnedToLiveLesson) {
                        if(::liveLesson.isInitialized) {
                            trackEvent("Return_To_Live_Lesson", bundleOf(
                                "lessonName" to liveLesson.moduleName,
                                "className" to liveLesson.name,
                                "subject" to liveLesson.subjectName,
                                "lessonId" to lessonId,
                                "Grade" to (spHelper?.gradeAndTestPreps?.grade?.display_name.orEmpty()),
                                "timeToLesson" to ((System.currentTimeMillis() - liveLesson.start_at.time) / 1000)
                            ), true, true, true)
                        } else {
                            trackEvent("Return_To_Live_Lesson", Bundle(), true, true, true)
                        }
                    }
                    if (!isAttendanceMarked) {
                        isAttendanceMarked = true
                        showMessage(getString(R.string.attendance_marked))
                    }
                }

                ResponseState.ERROR -> {
                    if (!isAttendanceMarked) {
                        showMessage(response?.description ?: "Fail to mark Attendance")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Failures while showing the toast are printed rather than thrown, so a status message cannot
     * crash the screen.
     */
    private fun showMessage(message: String) {
        try {
            Toast.makeText(
                this,
                message,
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The learner's own audio and video are muted, so this client publishes nothing.
     */
    private fun initUi() {
        // join as audience
        rtcEngine().setClientRole(2)
        rtcEngine().enableDualStreamMode(true)
        rtcEngine().muteLocalAudioStream(true)
        rtcEngine().muteLocalVideoStream(true)
    }

    /**
     * If rtmChannel is null, meaning it was never joined or has already been left, the message is
     * dropped without any callback.
     */
    private fun sendChannelMessage(content: String) {
        val message = rtmClient().createMessage()
        message.text = content

        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                if(::liveLesson.isInitialized) {
                    trackEvent("Live_Comment", bundleOf(
                        "lessonName" to liveLesson.moduleName,
                        "className" to liveLesson.name,
                        "subject" to liveLesson.subjectName,
                        "lessonId" to lessonId,
                        "Grade" to (spHelper?.gradeAndTestPreps?.grade?.display_name.orEmpty())
                    ), true, true, true)
                }
            }

            // This callback runs on the SDK thread, so it switches to the UI thread for the
            // snackbar; only the two listed codes are reported, and all others are ignored.
            override fun onFailure(errorInfo: ErrorInfo?) {
                val errorCode = errorInfo!!.errorCode
                runOnUiThread {
                    when(errorCode) {
                        // send failure or send timeout
                        1, 2 -> {
                            showErrorSnackbar(R.string.send_msg_failed)
                        }
                    }
                }
            }
        })
    }

    /**
     * Picks the container by the teacher's stream ids. For example, with av_stream_uid 10 and
     * screenshare_stream_uid 20, uid 20 goes to fl_tutor_screen_share, while any other uid gets a
     * prepared view that is never attached.
     */
    private fun renderRemoteUser(uid: Int) {
        val target = prepareRtcVideo(uid)
        when (uid) {
            lessonJoiningInfo.teacher.av_stream_uid -> fl_tutor_video.addVideoView(target)
            lessonJoiningInfo.teacher.screenshare_stream_uid -> fl_tutor_screen_share.addVideoView(
                target
            )
        }
    }

    /**
     * The reverse of renderRemoteUser: the engine's view is removed first, and then only the
     * teacher's two containers are cleared.
     */
    private fun removeRemoteUser(uid: Int) {
        removeRtcVideo(uid)
        when (uid) {
            lessonJoiningInfo.teacher.av_stream_uid -> fl_tutor_video.removeVideoView()
            lessonJoiningInfo.teacher.screenshare_stream_uid -> fl_tutor_screen_share.removeVideoView()
        }
    }

    /**
     * The block runs after chat login succeeds. addMessageToList needs the adapter, so no message
     * can be shown before this point.
     */
    private fun loginRtmChannel() {
        loginRtm(
            learnerJoiningInfo.rtm.token,
            learnerJoiningInfo.rtm.uid
        ) {
            mChatManager.registerListener(mLiveLessonRtmClientListener)

            mChannelMemberCount = 1
            createAndJoinRtmChannel()

            // Init and set adapter
            mMessageAdapter = ChatAdapter(mMessageBeanList)
            rv_chat.adapter = mMessageAdapter
        }
    }

    /**
     * A view is attached only once the first frame has been decoded; the engine calls this off the
     * UI thread.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        Timber.tag("LiveLesson onFirstRemoteV").e("$uid joined $elapsed")
        runOnUiThread { renderRemoteUser(uid) }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
    }

    /**
     * Once the class has stopped the activity is finishing, so the views are left in place.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        if (currentClassStatus != getString(R.string.stopped)) {
            runOnUiThread { removeRemoteUser(uid) }
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Timber.tag("LiveLesson").e("$uid joined $elapsed")
    }

    override fun onConnectionLost() {
    }

    /**
     * Only this one state code shows a snackbar; every other state is ignored.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        if (state == 14008) {
            showErrorSnackbar(getString(R.string.account_offline))
        }
    }

    override fun onGlobalLayoutCompleted() {
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    /**
     * Runs when the chat connection is aborted by a login elsewhere. It hides the lesson, then
     * removes the remote views, leaves the chat channel, unregisters both listeners, logs out of
     * chat and leaves the video channel, before the app-level logout.
     */
    internal fun callForLogOut() {
        gpb_progress_bar.start()
        ll_live_lesson_container.hideInstantly()
        tv_abort_msg.showInstantly()

        runOnUiThread {
            removeRemoteUser(lessonJoiningInfo.teacher.screenshare_stream_uid)
            removeRemoteUser(lessonJoiningInfo.teacher.av_stream_uid)
        }

        leaveRtmChannel()
        mChatManager.unregisterListener(mLiveLessonRtmClientListener)
        removeRtcEventHandler(this@JoinLiveLessonActivity)
        logOutRtm()
        with(rtcEngine()) {
            leaveChannel()
        }

        // The server logout starts only after syncData reports success; otherwise a generic error
        // is shown.
        syncData { isSuccess ->
            if (isSuccess) {
                repo.logout(
                    this,
                    getUUID(spHelper),
                    getLanguage(),
                    getAppToken(),
                    getBuildNumberForApi(this@JoinLiveLessonActivity),
                    spHelper.authToken,
                    {
                        spHelper.user?.id?.let { userId ->
                            val properties = JSONObject()
                            // Sets the people property named here to an empty array, but only when
                            // Constants.IS_PREMIUM is true.
                            properties.put("$" + "android_devices", JSONArray())
                            val mixpanel = getMixPanel()
                            if (Constants.IS_PREMIUM) {
                                mixpanel.people.set(properties)
                                mixpanel.people.identify(userId.toString())
                                mixpanel.flush()
                            }
                        }
                        // Clears the cached content path so the next user does not inherit it.
                        Constants.memoryCardWithGradeContentPath = ""
                        gpb_progress_bar.stop()
                    },
                    { errorMessage ->
                        gpb_progress_bar.stop()
                        // The message is shown only when handleNoInternetError returns true.
                        if (handleNoInternetError()) {
                            showErrorSnackbar(errorMessage)
                        }
                    })
            } else {
                gpb_progress_bar.stop()
                showErrorSnackbar(getString(R.string.api_failed_error))
            }

        }

    }

    /**
     * Appends the message and notifies at index size minus one; for example, a fourth message is
     * inserted at index 3 and scrolled into view. Calling this before the adapter exists throws.
     */
    private fun addMessageToList(content: String, name: String, beSelf: Boolean = false) {
        mMessageBeanList.add(MessageBean(name, content, beSelf))
        val lastInsertPosition = mMessageBeanList.size
        mMessageAdapter!!.notifyItemInserted(lastInsertPosition - 1)
        rv_chat.scrollToPosition(lastInsertPosition - 1)
    }

    /**
     * The channel listener is attached when the channel is created. After the join succeeds, the
     * learner's name is published as a user attribute so other members can show it, the class
     * status is read, and the members are counted. A failed join is only logged, so the screen
     * stays in waiting.
     */
    private fun createAndJoinRtmChannel() {
        rtmChannel =
            rtmClient().createChannel(config().rtmChannelName, LiveLessonRtmChannelListener())
        rtmChannel?.join(object : ResultCallback<Void> {
            override fun onSuccess(aVoid: Void?) {
                Timber.tag("LiveLesson").e("You can chat now , channel joinned")
                setRtmLocalAttributes(learnerJoiningInfo.name)
                checkChannelAttributes()
                getChatMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Timber.tag("LiveLesson")
                    .e("${errorInfo?.errorCode} -> ${errorInfo?.errorDescription}")
            }
        })
    }

    /**
     * Replaces the placeholder count of 1 with the real member list size.
     */
    private fun getChatMemberList() {
        rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {

            override fun onSuccess(responseInfo: List<RtmChannelMember>?) {
                runOnUiThread {
                    mChannelMemberCount = responseInfo!!.size
                }
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Timber.tag("LiveLesson").e("getChatMemberList")
            }
        })
    }

    /**
     * Only connection state changes act on anything; token expiry, peer messages and presence
     * changes are ignored.
     */
    inner class LiveLessonRtmClientListener : RtmClientListener {

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            runOnUiThread {
                when (state) {
                    RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED -> {
                        // 8: the same account logged in elsewhere
                        if (reason == 8) {
                            callForLogOut()
                        }
                    }

                    RtmStatusCode.ConnectionState.CONNECTION_STATE_RECONNECTING -> {
                        showNoInternetSnackbar(getString(R.string.reconnecting))
                    }
                }
            }
        }

        override fun onTokenExpired() {
        }

        override fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?) {
        }

        override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>?) {
        }
    }


    /**
     * Reads the class status once after joining. The attributes are grouped by key and the first
     * classStatus value wins; if there is no such key, the screen stays as it is.
     */
    private fun checkChannelAttributes() {
        rtmClient().getChannelAttributes(
            lessonJoiningInfo.rtm_channel,
            object : ResultCallback<List<RtmChannelAttribute>> {
                override fun onSuccess(response: List<RtmChannelAttribute>?) {
                    Timber.tag("LiveLesson").e("$response")
                    response?.groupBy { it.key }?.get("classStatus")?.let {
                        currentClassStatus = it[0].value
                        setScreenByClassStatus()
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    Timber.tag("LiveLesson")
                        .e("${errorInfo?.errorCode} -> ${errorInfo?.errorDescription} failed to get channel attributes")
                }

            })
    }

    /**
     * Works only on string equality, so an unknown status does nothing. Paused and waiting share
     * one screen. Started marks attendance on every entry, which is why isAttendanceMarked guards
     * the toast. Stopped closes the screen, records completion and opens the rating screen.
     */
    private fun setScreenByClassStatus() {
        Timber.tag("LiveLesson").e(currentClassStatus)

        when (currentClassStatus) {
            getString(R.string.live_pause),
            getString(R.string.waiting) -> {
                showWaitingScreen()
            }

            getString(R.string.started) -> {
                viewModel.markAttendance(
                    getAppToken(),
                    getLanguage(),
                    getBuildNumberForApi(this@JoinLiveLessonActivity),
                    token,
                    lessonId
                )
                runOnUiThread {
                    tv_waiting.hideInstantly()
                    fl_tutor_video.showInstantly()
                    fl_tutor_screen_share.showInstantly()
                    ll_waiting_chat_thread.hideInstantly()
                    tv_tutor_away.hideInstantly()
                    rv_chat.showInstantly()
                    cl_send_msg.showInstantly()
                }
            }

            getString(R.string.stopped) -> {
                finish()
                // Without the lesson's details the event goes without them.
                trackEvent("Complete_Live_Lesson", if (::liveLesson.isInitialized) bundleOf(
                    "className" to liveLesson.name,
                    "subject" to liveLesson.subjectName,
                    "Grade" to (spHelper?.gradeAndTestPreps?.grade?.display_name.orEmpty()),
                    "lessonId" to lessonId
                ) else Bundle(), true, true, true)
                LiveLessonRatingActivity.open(this, lessonId)
            }
        }
    }

    /**
     * Hides the video and the chat, and shows the waiting text and the waiting chat thread
     * instead.
     */
    private fun showWaitingScreen() {
        runOnUiThread {
            tv_waiting.showInstantly()
            fl_tutor_video.hideInstantly(true)
            fl_tutor_screen_share.hideInstantly()
            ll_waiting_chat_thread.showInstantly()
            tv_tutor_away.showInstantly()
            rv_chat.hideInstantly()
            cl_send_msg.hideInstantly()
        }
    }

    /**
     * Hands the repository to the base activity.
     */
    override fun getRepoInterface(): Repo = repo

    /**
     * It is safe to run after callForLogOut: leaveRtmChannel does nothing once rtmChannel is null,
     * and the listener is simply unregistered again.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.getLiveLessonDetail(lessonId)
        leaveRtmChannel()
        mChatManager.unregisterListener(mLiveLessonRtmClientListener)
    }

    /**
     * Nulling the field makes later sends and leaves skip the released channel.
     */
    private fun leaveRtmChannel() {
        rtmChannel?.apply {
            leave(null)
            release()
            rtmChannel = null
        }
    }

    /**
     * Attribute updates keep the screen in step with the teacher's class status while the learner
     * is in the lesson.
     */
    inner class LiveLessonRtmChannelListener : RtmChannelListener {

        override fun onMemberCountUpdated(i: Int) {
        }

        override fun onAttributesUpdated(list: MutableList<RtmChannelAttribute>?) {
            Timber.tag("LiveLesson").e("$list")

            // The same selection as checkChannelAttributes: group by key and take the first
            // classStatus value.
            list?.groupBy { it.key }?.get("classStatus")?.let {
                currentClassStatus = it[0].value
                setScreenByClassStatus()
            }
        }

        /**
         * A message with no sender is dropped, and a null text is shown as empty. Known senders
         * use the cached name; otherwise their name attribute is fetched and cached, and the user
         * id is used if there is no name or the lookup fails.
         */
        override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {
            if (fromMember != null) {
                val uid = fromMember.userId
                val msg = message?.text ?: ""
                if(channelUserNameMap.containsKey(uid)) {
                    runOnUiThread {
                        addMessageToList(msg, channelUserNameMap[uid] ?: "")
                    }
                } else {
                    rtmClient().getUserAttributes(uid, object : ResultCallback<List<RtmAttribute>> {
                        override fun onSuccess(list: List<RtmAttribute>?) {
                            runOnUiThread {
                                val attributes = list?.filter { it.key == "name" } ?: emptyList()
                                val name = if (attributes.isNotEmpty()) {
                                    channelUserNameMap[uid] = attributes[0].value
                                    attributes[0].value
                                } else uid
                                channelUserNameMap[uid] = name
                                addMessageToList(msg, name)
                            }
                        }

                        override fun onFailure(errorInfo: ErrorInfo?) {
                            Timber.tag("LiveLesson userAttributes")
                                .e("${errorInfo?.errorCode} -> ${errorInfo?.errorDescription}")
                            runOnUiThread {
                                addMessageToList(msg, uid)
                            }
                        }
                    })
                }
            }
        }

        /**
         * Join and leave events adjust the count by one on the UI thread, after the initial count
         * from getChatMemberList.
         */
        override fun onMemberJoined(member: RtmChannelMember?) {
            runOnUiThread {
                mChannelMemberCount++
            }
        }


        override fun onMemberLeft(member: RtmChannelMember?) {
            runOnUiThread {
                mChannelMemberCount--
            }
        }
    }

}
