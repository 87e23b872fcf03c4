/*
 * Turns chat push data into tutor chat actions on the learner side. It builds a
 * QuestionPushResponse from a push bundle, answers a tutor status code with the join dialog, opens
 * or creates SendBird group channels through Chat, and closes a channel before asking for
 * feedback. Dependencies are field-injected on demand by calling
 * GarsaRelApp.mainComponent.inject(this) at the start of most entry points, not in onCreate. The
 * activity field remembers the calling screen, so later dialog callbacks and showTutorRating can
 * reach its fragment manager and view models. On join, data flows from createChatLd to
 * questionPushLd and then into createChat; on end, the channel data becomes the question map that
 * the rating dialog reads.
 */
package com.garsarel.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.chat.groupchannel.GroupChatFragment
import com.garsarel.chat.main.model.Question
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.chat.main.sendBird.ChatActions
import com.garsarel.chat.main.sendBird.TutorActions
import com.garsarel.chat.utils.StringUtils
import com.garsarel.controllers.askQuestion.typeQuestion.AskQuestionViewModel
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionActivity
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.chat.tutor.ChatTutorProfileFragment
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.dashboard.home.HomeViewModel
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.data.api.response.SendBirdTutorProfileData
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getReadableName
import com.garsarel.util.extensions.getUUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf
import timber.log.Timber

/**
 * Handles the tutor chat flow: joining, creating, opening and ending SendBird chats,
 * and rating the tutor once a chat has ended.
 */
class TutorPush : BaseFragmentActivity(), TutorActions {
    /**
     * Caller screen remembered across calls. checkTutorStatus sets it unconditionally, and
     * checkEndUrl sets it only when given a BaseActivity. The click handlers, the rating dialog's
     * dismiss handler and showTutorRating read it when they run, not when they are built.
     */
    var activity: BaseActivity? = null
    /**
     * One dialog instance is shared by all checkTutorStatus calls. Each call overwrites its title,
     * message and buttons, so the last status wins.
     */
    var joinChatDialog = GenericDialog()

    /**
     * Filled by mainComponent.inject(this). Code that may run before any inject call checks
     * isInitialized first.
     */
    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var tutorViewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Injects first because endChat and the view model factory need injected fields. The tutor
     * view model is scoped to currentActivity and is null when no activity is given.
     */
    public fun checkEndUrl(chatEndUrl: String, currentActivity: AppCompatActivity?) {
        GarsaRelApp.mainComponent.inject(this)
        if (currentActivity is BaseActivity) {
            this.activity = currentActivity
        }
        val tutorModel =
            currentActivity?.let { ViewModelProvider(it, tutorViewModelFactory)[ChatTutorViewModel::class.java] }
        endChat(chatEndUrl, currentActivity, tutorModel)
    }

    /**
     * Configures joinChatDialog for the status code but does not show it itself.
     */
    fun checkTutorStatus(
        tutorStatus: Int,
        questionPushResponse: QuestionPushResponse?,
        currentActivity: BaseActivity?
    ) {
        this.activity = currentActivity
        GarsaRelApp.mainComponent.inject(this)
        // Lazy, so the view models are only created when first read inside the Join click handler.
        // By then activity holds the value assigned just above.
        val homeViewModel: HomeViewModel? by lazy {
            activity?.let { ViewModelProvider(it, tutorViewModelFactory) }
                ?.get(HomeViewModel::class.java)
        }

        val tutorViewModel: ChatTutorViewModel? by lazy {
            activity?.let { ViewModelProvider(it, tutorViewModelFactory) }
                ?.get(ChatTutorViewModel::class.java)
        }

        when (tutorStatus) {
            // Status 0 sets only the Join button. Pressing it wires up the observers and then
            // starts chat creation.
            0 -> {
                //tutor available, create chat
                joinChatDialog.setTitle(R.string.tutor_is_ready)
                    .setMessage(R.string.join_chat)
                    .cancel(false)
                joinChatDialog.setPositiveButton(R.string.join, R.style.buttonStyle2) {
                    // Acts only while the dialog is on screen, so a late or repeated click after
                    // dismissal does nothing.
                    if (joinChatDialog.isVisible) {
                        joinChatDialog.dismiss()
                        // Uses the activity as it is at click time as the lifecycle owner. With no
                        // activity the click is ignored.
                        val owner = activity ?: return@setPositiveButton
                        // Observers are cleared before being added so that repeated joins on the
                        // same view model do not stack observers. Stacked observers would create
                        // the chat or show each toast more than once.
                        homeViewModel?.createChatLd?.removeObservers(owner)
                        // First step of the chain: the created-chat result is turned into question
                        // data, which arrives later on questionPushLd.
                        homeViewModel?.createChatLd?.observe(owner) {
                            if (it != null) homeViewModel?.getQuestionData(it)
                        }
                        homeViewModel?.questionPushLd?.removeObservers(owner)
                        homeViewModel?.questionPushLd?.observe(owner) { pushResponse ->
                            if (pushResponse != null) {
                                activity?.let { activity ->
                                    GarsaRelNotificationManager.deleteNotification(
                                        activity,
                                        pushResponse.notificationID
                                    )
                                    // The notification for this push is removed by its id before
                                    // the chat is created. The view model argument is null, so
                                    // createChat's own observer path is not entered here.
                                    this.createChat(pushResponse, activity, activity.baseContext, null) {

                                    }
                                }
                            }

                        }
                        tutorViewModel?.rateTutorLd?.removeObservers(owner)
                        tutorViewModel?.rateTutorLd?.observe(owner) { message ->
                            if (message != null) activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                        }
                        tutorViewModel?.errorLd?.removeObservers(owner)
                        tutorViewModel?.errorLd?.observe(owner) { error ->
                            if (error != null) activity?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
                        }
                        // Runs after all observers are registered, so the first emission of
                        // createChatLd is not missed.
                        questionPushResponse?.let { homeViewModel?.createChat(it) }
                    }
                }
            }
            1 -> {
                //no tutor available, show dialog
                joinChatDialog.setTitle(R.string.no_tutor).setMessage(R.string.retry_for_tutor)
            }
            2 -> {
                //handle error, show dialog
                joinChatDialog.setTitle(R.string.connection_error)
                    .setMessage(R.string.error_connecting)
            }
            else -> {
                // Any status other than 0, 1 or 2 only shows a toast and leaves the dialog as it
                // was.
                activity?.let {
                    Toast.makeText(
                        it.baseContext,
                        "Something went wrong, please retry",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Statuses 1 and 2 share the same Retry and Back buttons, and both buttons only dismiss
        // the dialog.
        if (tutorStatus == 1 || tutorStatus == 2) {
            joinChatDialog.setPositiveButton(
                R.string.retry,
                R.drawable.bg_state_btn_continue
            ) {
                if (joinChatDialog.isVisible) {
                    joinChatDialog.dismiss()
                }
            }

            joinChatDialog.setNegativeButton(R.string.back, null) {
                if (joinChatDialog.isVisible) {
                    joinChatDialog.dismiss()
                }
            }
        }
    }

    /**
     * Shows a "creating" snackbar for older push formats, where newVersion is false. It then waits
     * for a SendBird user on the view model before sending the question. onSuccess runs only after
     * the API returns a non-empty channel URL, and before Chat opens that channel.
     */
    fun createChat(
        questionPushResponse: QuestionPushResponse,
        activity: BaseActivity?,
        context: Context?,
        viewModel: AskQuestionViewModel?,
        onSuccess: () -> Unit
    ) {
        Timber.d("Sendbird: Attempting to create chat")
        GarsaRelApp.mainComponent.inject(this)
        if (!questionPushResponse.newVersion) {
            activity?.showInfoSnackbar(context?.getString(R.string.chat_creating))
        }
                // Nothing happens until sendBirdUserLd emits. With a null viewModel, onSuccess is
                // never called. Only the first non-null user emission sends the question.
                viewModel?.sendBirdUserLd?.observeFirstNonNull { user ->
                    viewModel.viewModelScope.launch {
                        // The coroutine runs in viewModelScope, so clearing the view model cancels
                        // a pending askQuestionV2 call.
                        Timber.d("Sendbird: Create chat coroutine scope launched")
                        user?.let {
                            // With no context, the API version falls back to "1".
                            val apiVersion = context?.getBuildNumberForApi() ?: "1"
                            // A push without a question request map ends the coroutine quietly,
                            // without calling onSuccess.
                            val questionMap = questionPushResponse.questionRequestMap ?: return@launch
                            val image = questionPushResponse.image
                            Timber.d("Sendbird: questionMap: $questionMap, image: $image")
                            val channelUrl = viewModel.askQuestionV2(
                                apiVersion,
                                questionMap,
                                questionPushResponse.image
                            )
                            Timber.d("Sendbird: Received group channel URL: $channelUrl")
                            // An empty URL is treated as failure: no callback and no chat screen.
                            if (channelUrl.isNotEmpty()) {
                                onSuccess()
                                // The boolean is true only when the caller is DashboardActivity or
                                // TypeQuestionActivity. This object is passed as the TutorActions
                                // listener, and the ChatActions callbacks are left empty.
                                Chat().createChat(activity,
                                    activity is DashboardActivity || activity is TypeQuestionActivity,
                                    object : ChatActions {
                                        override fun getPendingQuestions() {
                                        }

                                        override fun chatReceived() {
                                        }

                                        override fun showDummyChat(question: Question) {
                                        }
                                    }, this@TutorPush, channelUrl)
                            }
                        }
                    }
                }
    }

    /**
     * Does nothing unless the stored user, its bundle and noOfSessions are all present. For
     * example, with noOfSessions = 3 and no SendBird user yet, it connects. With noOfSessions = 0
     * and an activity, it shows the subscribe lock dialog instead.
     */
    fun connectSendBird(activity: BaseActivity?, viewModel: AskQuestionViewModel) {
        GarsaRelApp.mainComponent.inject(this)
        spHelper.user?.let { learner ->
            learner.bundle?.let { bundle ->
                bundle.noOfSessions?.let { sessions ->
                    if (sessions > 0) {
                        // Skips reconnecting when the view model already holds a SendBird user.
                        if (viewModel.sendBirdUserLd?.value == null) {
                            viewModel.connectSendBird()
                        }
                    } else if (activity != null) {
                        val subscribeDialog = GenericDialog.getLockInstance(
                            activity, "mathematics_english", spHelper,
                            "Subscribe now to unlock all of the content on garsaRel.",
                            "You need to subscribe to ask a question"
                        )
                        subscribeDialog.setPositiveButton(R.string.subcribe_now, R.style.buttonStyle2) {
                            val intent = Intent(activity.baseContext, WhySubscribeActivity::class.java)
                            startActivity(intent)
                        }

                        subscribeDialog.setNegativeButton(R.string.cancel) {
                            if (subscribeDialog.isVisible) {
                                subscribeDialog.dismiss()
                            }
                        }
                        // Shown on the caller's fragment manager, with an empty tag.
                        subscribeDialog.show(activity.supportFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh feedback dialog on each call. Dismissing it pops the back stack when the
     * first fragment in the manager's list is a GroupChatFragment. Done sends the rating only when
     * the view model's question map holds non-null questionId and tutorId.
     */
    private fun ratingDialog(
        viewModel: ChatTutorViewModel?,
        context: Context?
    ) = GenericDialog
        .newInstance("mathematics_english")
        .setTitle("Leave Feedback").setRating(R.string.rating_subtitle, R.string.rating_message).apply {
            setDismiss  {
                if (this@TutorPush.activity != null) {
                    val topFrag =
                        this@TutorPush.activity?.supportFragmentManager?.fragments?.get(0)
                    if (topFrag is GroupChatFragment) {
                        this@TutorPush.activity?.supportFragmentManager!!.popBackStack()
                    }
                }
            }
            setPositiveButton(R.string.done, R.style.buttonStyle2) {
                    if (isVisible) {
                        dismiss()
                    }
                    // Guards the lateinit spHelper, because the dialog can outlive or precede
                    // injection.
                    if (this@TutorPush::spHelper.isInitialized) {
                        val uuid = this@TutorPush.spHelper.getUUID()
                        val language = getLanguage()
                        val token = getAppToken()
                        val apiVersion = context?.getBuildNumberForApi() ?: "1"
                        val questionMap = viewModel?.getQuestionMap()
                        // The map is filled by endChat's channel callback or by showTutorRating.
                        // Until one of them has run, pressing Done only closes the dialog.
                        if (questionMap?.get("questionId") != null && questionMap?.get("tutorId") != null) {
                        // The rating bar value is sent as its float string, for example 4.0
                        // becomes "4.0". Both ids are sent through toString().
                        viewModel?.rateTutor(
                            token, uuid, language, apiVersion,
                            binding?.layoutRateTutor?.ratingBar?.rating?.toString(),
                            questionMap?.get("questionId").toString(),
                            questionMap?.get("tutorId").toString()
                        )
                        }
                    }
                }
        }

    /**
     * Each other member whose nickname or userId starts with "Tutor" gets its own profile fragment
     * added over android.R.id.content. The current user is skipped by comparing their id as a
     * string with member.userId. Members are not checked at all while spHelper is uninitialized.
     */
    override fun showTutorProfile(members: List<Member>, activity: AppCompatActivity?) {
        for (member in members) {
            if (!this::spHelper.isInitialized) continue
            var showTutorDialog = false
            if (spHelper.user?.id.toString() != member.userId) {
                if (member.nickname.startsWith("Tutor")) {
                    showTutorDialog = true
                } else if (member.userId.startsWith("Tutor")) {
                    showTutorDialog = true
                }
            }
            if (showTutorDialog) {
                if (activity != null) {
                    (activity as FragmentActivity).fragmentTransaction(
                        ChatTutorProfileFragment.newInstance(
                            SendBirdTutorProfileData(
                                member.userId,
                                member.nickname,
                                member.profileUrl
                            )
                        ),
                        FragmentTransactionType.ADD,
                        android.R.id.content,
                        true,
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Returns the chat_message extra, or an empty string when the bundle or key is missing.
     */
    public fun isChatPush(bundle: Bundle?): String {
        return bundle?.getString("chat_message") ?: ""
    }

    /**
     * Returns the custom_type extra, or an empty string when the bundle or key is missing.
     */
    public fun isCustomType(bundle: Bundle?): String {
        return bundle?.getString("custom_type") ?: ""
    }

    /**
     * A bundle with end_chat set to the string "true" replaces the given URL with its channel_url.
     * Otherwise chatUrlEnd is returned unchanged, including null. For example, ("a",
     * {end_chat:"true", channel_url:"b"}) returns "b".
     */
    public fun isEndChat(chatUrlEnd: String?, bundle: Bundle?): String? {
        var chatUrl = chatUrlEnd
        if (bundle?.getString("end_chat") == "true") {
            chatUrl = bundle.getString("channel_url")
        }
        return chatUrl
    }

    /**
     * An empty channel URL opens nothing. This object is passed as the TutorActions listener, and
     * the ChatActions callbacks are empty.
     */
    public fun gotoChat(channelUrl: String, activity: BaseActivity, customType: String = "") {
        if (channelUrl.isNotEmpty()) {
            Chat().gotoChat(
                channelUrl, activity as FragmentActivity, customType, true, false,
                this, object : ChatActions {
                    override fun chatReceived() {
                    }

                    override fun getPendingQuestions() {
                    }

                    override fun showDummyChat(question: Question) {
                    }
                })
        }
    }

    /**
     * The rating dialog is shown first, when there is an activity, and then the channel is
     * fetched. The channel update marks it inactive and out of session, with both flags stored as
     * the string "false". Its result data is parsed into the question map that the dialog's Done
     * button needs.
     */
    fun endChat(
        channelUrl: String,
        activity: AppCompatActivity? = null,
        viewModel: ChatTutorViewModel?
    ) {
        if(activity != null){
            ratingDialog(viewModel, baseContext).show(activity.supportFragmentManager, "")
        }
        // If fetching the channel fails, nothing is updated and no analytics event is logged. The
        // rating dialog stays open.
        GroupChannel.getChannel(channelUrl) { openChannel, groupError ->
            if (groupError == null) {
                val propertiesMap: MutableMap<String, Any> = LinkedHashMap()
                propertiesMap["active"] = false.toString()
                propertiesMap["inSession"] = false.toString()
                Chat().updateGroupChat(
                    channelUrl,
                    openChannel?.data ?: "",
                    propertiesMap,
                    activity
                ) { groupChannel: GroupChannel? ->
                    groupChannel?.data?.let { StringUtils.toMutableMap(it) }?.let {
                        // Stores the channel data parsed into a map. This is what supplies
                        // questionId and tutorId for rateTutor.
                        viewModel?.setQuestionMap(it)
                    }
                }

                // appAnalytics may not be initialized yet. The exception is caught and logged, so
                // ending the chat still completes.
                try {
                    appAnalytics.logEventAll(
                        "ul_chat_session_ended",
                        bundleOf("screen_name" to activity?.getReadableName())
                    )
                } catch (e: UninitializedPropertyAccessException) {
                    Timber.e(e, "UninitializedPropertyAccessException: appAnalytics")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A non-null response is returned as is. Otherwise one is built from the bundle, but only when
     * end_chat is not "true" and tutor_name, tutor_sendbird_token and question_id are all present.
     * In every other case the result is null.
     */
    public fun handleQuestionPush(questionPushResponse: QuestionPushResponse?, bundle: Bundle?): QuestionPushResponse? {
        var responseForAPI = questionPushResponse
        if (responseForAPI == null && bundle != null) {
            // The SendBird id gets a "Tutor-" prefix, so tutor_id "42" becomes "Tutor-42".
            // receiverId keeps the raw "42".
            val tutorId = "Tutor-" + bundle.getString("tutor_id")
            val tutorName = bundle.getString("tutor_name")
            val tutorToken = bundle.getString("tutor_sendbird_token")
            val questionId = bundle.getString("question_id")
            val receiverId = bundle.getString("tutor_id")
            val tutorImage = bundle.getString("tutor_url")
            val subjectName = bundle.getString("subject_id")
            val questionText = bundle.getString("question_text")
            val questionImage = bundle.getString("question_image")
            val endChat = bundle.getString("end_chat")
            val subjectThemeKey = bundle.getString("subjectThemeKey")
            if (endChat != "true") {
                if (tutorName != null && tutorToken != null && questionId != null) {
                    responseForAPI = QuestionPushResponse(
                        tutorId,
                        tutorName,
                        tutorToken,
                        questionId,
                        receiverId,
                        subjectName,
                        questionText,
                        questionImage,
                        tutorImage,
                        hashMapOf(),
                        subjectThemeKey = subjectThemeKey
                    )
                }
            }
        }
        return responseForAPI
    }

    /**
     * Every analytics field except Chat_Image is the value's toString(), so a missing key is sent
     * as "null". This uses the activity remembered from an earlier call, and does nothing for a
     * null activity.
     */
    override fun showTutorRating(questionMap: Map<String, Any?>) {
        // Chat_Image is true when the map has a questionUrl.
        activity?.appAnalytics?.trackWebEngage(
            "Chat_Tutor",
            hashMapOf<String, Any>(
                "Subject_Name" to questionMap.get("subjectName")
                    .toString(),
                "Chat_Duration" to
                        questionMap.get(
                            "chatDuration"
                        ).toString(),
                "Chat_Date" to
                        questionMap.get(
                            "startTime"
                        )
                            .toString(),
                "Chat_Image" to (questionMap.get("questionUrl") != null)
            )
        )
        // Injects before reading tutorViewModelFactory, which is lateinit.
        GarsaRelApp.mainComponent.inject(this)
        val tutorModel =
            activity?.let { ViewModelProvider(it, tutorViewModelFactory)[ChatTutorViewModel::class.java] }
        // Sets the map before the dialog is shown, so Done can find questionId and tutorId.
        tutorModel?.setQuestionMap(questionMap)
        activity?.let { ratingDialog(tutorModel, it.baseContext).show(it.supportFragmentManager, "") }
    }

    /**
     * Lets the chat layer trigger field injection on this object.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Uses observeForever, so delivery does not depend on any lifecycle owner. Null emissions are
     * ignored and the observer stays registered. On the first non-null value the observer removes
     * itself before running action, so action runs at most once per call.
     */
    private fun <T> LiveData<T>.observeFirstNonNull(action: (T) -> Unit) {
        observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                if (value != null) {
                    this@observeFirstNonNull.removeObserver(this)
                    action(value)
                }
            }
        })
    }
}
