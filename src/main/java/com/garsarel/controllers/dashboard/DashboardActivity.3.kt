package com.garsarel.controllers.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.chat.home.ChatHomeActivity
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.controllers.customViews.NavItemUiModel
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dashboard.dialogs.DialogDataProgress
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityDashboardBinding
import com.garsarel.util.Constants
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class DashboardActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityDashboardBinding

    var hasFinishedDeepLinkAction: Boolean = false

    var canShowUsbAttachDialog = true

    @Inject
    lateinit var downloadSettingsViewModel: DownloadSettingsViewModel

    @Inject
    lateinit var dao: GarsaRelDao

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    override fun onResume() {
        super.onResume()
        Timber.d("ManageSpace - onResume")
        // The deletion frequency is fetched again on every resume, and the token is validated, so
        // changes made on other screens show up here.
        downloadSettingsViewModel.getPreferredVideoDeletionFrequency()
        validateToken(false)
        spHelper.user?.let { profile ->
            if (isAvatarUpdated) {
                isAvatarUpdated = false
                binding.cdDrawer.run {
                    // isInternetConnected() may yield null; comparing with true maps null to
                    // false.
                    isInternetConnected = isInternetConnected() == true
                    updateProfilePicture(
                        profile.avatar_updated_at != null,
                        profile.avatar_thumb.orEmpty(),
                        profile.firstname,
                        profile.grade.toString()
                    )
                }
            }
        }

        // The observer is bound to this activity's lifecycle and stops receiving values once the
        // activity is destroyed.
        downloadSettingsViewModel.videoDeletionFrequencyMutableLiveData.observe(this) {
            getVideoDeletionFrequencyState(it)
        }
    }
    /**
     * These view models are scoped to the activity and survive configuration changes.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>()

    /*TUTOR CHAT*/
    private val chatTutorViewModel by viewModels<ChatTutorViewModel>()

    private fun observeInternetConnectivity() {
        lifecycleScope.launch {
            // The block is cancelled when the activity drops below STARTED and relaunched on the
            // next start, so connectivity is only observed while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeInternetConnectivityBlock()
            }
        }
    }

    private fun showRatingDialog(questionId: String, tutorId: String) {
        val ratingDialog by lazy { GenericDialog() }
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the activity
        // state has been saved.
        ratingDialog.setDismiss { ratingDialog.dismissAllowingStateLoss() }
        ratingDialog.setPositiveButton(R.string.done, R.style.buttonStyle2) {
            // The isVisible check dismisses the dialog only while it is showing. The rating
            // request below is sent either way.
            if (ratingDialog.isVisible) {
                ratingDialog.dismissAllowingStateLoss()
            }
            chatTutorViewModel.rateTutor(
                spHelper.authToken,
                spHelper.getUUID(),
                getLanguage(),
                getBuildNumberForApi(),
                ratingDialog.binding?.layoutRateTutor?.ratingBar?.rating.toString(),
                questionId,
                tutorId
            )
        }
        ratingDialog.show(supportFragmentManager, "rating-dialog")
    }

    /**
     * Remote Config values hold the two characters backslash and n, so they are turned into real
     * line breaks here. The getter reads the value again on every access, but the lazy dialog
     * below captures it only once.
     */
    private val streamWithInternetMessage: String
        get() = Firebase.remoteConfig.getString(Constants.KEY_STREAM_WITH_INTERNET_MESSAGE).replace("\\n", "\n")

    /**
     * The lazy result is null when noInternetStreaming is null at first access, and lazy caches
     * that null, so a listener set later never produces this dialog.
     */
    internal val dataStreamOptionDialog by lazy {
        noInternetStreaming?.let {
            DataStreamDialog.newInstance(
                getString(R.string.open_video),
                getString(R.string.choose_alt_video_nworks_no_connection),
                negativeBtn = getString(R.string.stream_video),
                positiveBtn = getString(R.string.download_lesson),
                dataStreamListener = it
            )
        }
    }

    /**
     * There is no negative button. Both callbacks clear isShowingStreamWithInternetMessageDialog,
     * so the flag is reset whichever way the dialog closes.
     */
    private val streamWithInternetDialog by lazy {
        DataStreamDialog.newInstance(
            getString(R.string.open_video),
            streamWithInternetMessage,
            negativeBtn = null,
            positiveBtn = getString(R.string.okay),
            dataStreamListener = object : DataStreamListener {
                override fun onStreamVideo() {
                    isShowingStreamWithInternetMessageDialog = false
                }

                override fun onDownloadVideo() {
                    isShowingStreamWithInternetMessageDialog = false
                }
            })
    }

    /**
     * Each subscribe dialog is built once on first use and the same instance is reused afterwards.
     */
    private val chatSubscribeDialog by lazy {
        GenericDialog.newInstance(
            title = getString(R.string.restricted_access),
            message = getString(R.string.chat_with_our_ai_tutors),
            positiveButtonText = getString(R.string.subscribe_now),
            onDismissAction = {
                hideKeyboard()
            },
            positiveAction = {
                startActivity(Intent(this, SubscribeActivity::class.java))
            }
        )
    }

    private val downloadSubscribeDialog by lazy {
        GenericDialog.newInstance(
            title = getString(R.string.restricted_access),
            message = getString(R.string.unlock_download_lesson__access_to_download_lesson_videos_is_restricted),
            positiveButtonText = getString(R.string.subscribe_now),
            onDismissAction = {
                hideKeyboard()
            },
            positiveAction = {
                startActivity(Intent(this, SubscribeActivity::class.java))
            }
        )
    }

    internal val emptySubscribeDialog by lazy {
        GenericDialog.newInstance(
            title = getString(R.string.oops),
            message = getString(R.string.subscribe_to_get_all_the_jeje_features_and_download_all_lessons),
            positiveButtonText = getString(R.string.subscribe_now),
            onDismissAction = {
                hideKeyboard()
            },
            positiveAction = {
                startActivity(Intent(this, SubscribeActivity::class.java))
            }
        )
    }

    private val navListItem by lazy {
        listOf(
            NavItemUiModel(
                title = R.string.home,
                icon = R.drawable.ic_home_v2,
                onPressAction = {

                }
            ),
            NavItemUiModel(
                title = R.string.expressions,
                icon = R.drawable.ic_expressions_v2,
                onPressAction = {
                    // TODO expressions here
                }
            ),
            NavItemUiModel(
                title = R.string.chat,
                icon = R.drawable.ic_chat_v2,
                onPressAction = {
                    navigateToChat()
                }
            ),
            NavItemUiModel(
                title = R.string.settings,
                icon = R.drawable.ic_menu_settings,
                onPressAction = {
                    startActivity(Intent(this, SettingsActivity::class.java))
                }
            ),
            NavItemUiModel(
                title = R.string.title_media,
                icon = R.drawable.ic_media,
                onPressAction = {
                    startActivity(Intent(this, GalleryActivity::class.java))
                }
            ),
            NavItemUiModel(
                title = R.string.sign_out,
                icon = R.drawable.ic_sign_out_garsarel,
                onPressAction = {
                    logOut(
                        dao = dao,
                        repo = repo
                    )
                }
            )
        )
    }

    internal fun navigateToChat() {
        // Only premium subscribers reach the chat screen; everyone else gets the subscribe prompt.
        if (spHelper.isSubscriptionPremium())
            startActivity(
                Intent(this, ChatHomeActivity::class.java)
            )
        else
            showChatSubcriptionDialog()
    }

    /* INJECTION FOR NOTIFICATIONS */
    // for deep links
    private val deepLinkLessonId by lazy { intent.extras?.getLong(DEEP_LINK_LESSON_ID) ?: 0L }

    /**
     * The value is 0L when the whole extras bundle is absent, and Bundle.getLong also gives 0L for
     * a missing key, so both cases look the same.
     */
    private val deepLinkQuestId by lazy { intent.extras?.getLong(DEEP_LINK_QUEST_ID) ?: 0L }

    private val deepLinkChapterId by lazy { intent.extras?.getLong(DEEP_LINK_CHAPTER_ID) ?: 0L }

    private val deepLinkGradeId by lazy { intent.extras?.getLong(DEEP_LINK_GRADE_ID) ?: 0L }

    /**
     * Each intent-backed value is read on first access and then cached by lazy. A later
     * replacement of the activity's intent does not change these values.
     */
    private val shouldGoToExams by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_EXAMS, false) }

    private val shouldGoToTest by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_TEST, false) }

    private val shouldGoToLearningAnalysis by lazy{intent.getBooleanExtra(Constants.EXTRA_GO_TO_LEARNING_ANALYSIS, false)}

    private val shouldGoToSubscriptions by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_SUBSCRIPTIONS, false) }

    private val shouldGoToTutorChat by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_TUTOR_CHAT, false) }

    /**
     * An absent extra becomes an empty string rather than null.
     */
    private val customUrl by lazy { intent.getStringExtra(Constants.EXTRA_CUSTOM_URL).orEmpty() }

    private val shouldOpenExternalBrowser by lazy { intent.getBooleanExtra(Constants.EXTRA_OPEN_EXTERNAL_BROWSER, false) }

    private val shouldGoToCustom by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_CUSTOM_URL, false)  }

    private val shouldGoToParentInfo by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_PARENT_CONTACT_INFO, false)  }

    private val shouldGoToQuest by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_QUEST, false)  }

    private val chatChannelUrl by lazy { intent.getStringExtra(Constants.EXTRA_CHAT_CHANNEL_URL).orEmpty() }

    /**
     * also logs the flag once, at the moment it is first read.
     */
    private val shouldGotoParentProfile by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_PARENT_PROFILE, false). also { Timber.d("$it") } }

    private val shouldGotoLiveLesson by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_LIVE_LESSON, false). also { Timber.d("$it") } }

    private val shouldGotoMultiplayer by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_MULTIPLAYER_MODE, false). also { Timber.d("$it") } }

    private val liveLessonUrl by lazy { intent.getStringExtra(Constants.EXTRA_LIVE_LESSON_URL).orEmpty() }

    private val liveLessonId by lazy { intent.getStringExtra(Constants.EXTRA_LIVE_LESSON_ID).orEmpty() }

    private val shouldGotoMyLiveLesson by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_MY_LIVE_LESSON, false). also { Timber.d("$it") } }

    private val shouldGotoLesson by lazy { intent.getBooleanExtra(Constants.EXTRA_GO_TO_LESSON, false). also { Timber.d("$it") } }

    private val hasLiveLessonExpired by lazy { intent.getBooleanExtra(Constants.EXTRA_HAS_LIVE_LESSON_EXPIRED, false). also { Timber.d("$it") } }

    private val isEndChat by lazy { intent.getBooleanExtra(Constants.EXTRA_IS_END_CHAT, false).also { Timber.d("$it")}}

    private val tutorId by lazy { intent.getStringExtra(Constants.EXTRA_TUTOR_ID).orEmpty() }

    private val questionId by lazy { intent.getStringExtra(Constants.KEY_QUESTION_ID).orEmpty() }

    private val usbReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }
    }

    /**
     * One progress dialog instance is shared by every caller for the life of the activity.
     */
    internal val dataProgressDialog: DialogDataProgress by lazy {
        DialogDataProgress()
    }

}
