/*
 * Shows one chapter's quests as expandable lists of lessons, one QuestAdapter per quest joined in
 * a ConcatAdapter, and lets the learner play lessons and manage their downloads. QuestsViewModel
 * LiveData (chapter quests, quest lessons, full lessons, progress) flows into setChapterState,
 * which rebuilds every adapter with callbacks that lead back into this fragment.
 * DownloadFileViewModel pushes download states that are fanned out to all adapters. A download
 * click passes connectivity, subscription, storage-permission and Wi-Fi checks before it is
 * queued, or it posts a status message to the activity-scoped MainViewModel; the chosen action
 * comes back as a navigation result handled by initAction. Expanded quests and the lesson last
 * played are kept in the saved instance state, so the list can expand and scroll back to them
 * after recreation.
 */
package com.garsarel.controllers.subject

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.tonyodev.fetch2.Status
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.adapter.ExpandableItemAnimator
import com.garsarel.controllers.subject.adapter.ExpandedLessonItem
import com.garsarel.controllers.subject.adapter.ExpandedQuestItem
import com.garsarel.controllers.subject.adapter.LessonItemClicked
import com.garsarel.controllers.subject.adapter.QuestAdapter
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadFileViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateLesson
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.db.DownloadTrackingStatus
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestLessonUIModel
import com.garsarel.data.uiModel.QuestLessonViewedUIModel
import com.garsarel.data.uiModel.QuestUIModel
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.VideoLessonUIModel
import com.garsarel.databinding.FragmentQuestBinding
import com.garsarel.util.Constants
import com.garsarel.util.FileWrapper
import com.garsarel.util.ResourceHelper
import com.garsarel.util.extensions.getNavigationResultLiveData
import com.garsarel.util.extensions.showAsBottomSheet
import com.garsarel.util.extensions.snack
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.permissions.PermissionUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The base class inflates the binding with FragmentQuestBinding::inflate and exposes it as
 * nullable, so every use here goes through binding?.
 */
class QuestFragment :
    BaseFragmentViewBinding<FragmentQuestBinding>(FragmentQuestBinding::inflate) {

    /**
     * All three lazy view models read this factory on first access, so none of them may be touched
     * before inject() has filled it.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var helper: ResourceHelper

    @Inject
    lateinit var fileWrapper: FileWrapper

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Set in onAttach and used only to load fonts for dialogs; reading it before attach throws
     * because it is lateinit.
     */
    private lateinit var fragContext: Context

    /**
     * The video item most recently clicked in any adapter. openVideoPlayer takes its file path and
     * encryption flag from it, so a lesson started from the start dialog uses whatever item was
     * clicked last, or none.
     */
    private var videoLessonUIModel: VideoLessonUIModel? = null
    /**
     * Holds -1 until a download click under a premium subscription sets it. The permission
     * callback goes on only when it differs from -1, which also means lessonItemClicked has been
     * assigned by then.
     */
    private var itemPos = -1

    /**
     * Replaced from the "chapter" argument in onViewCreated. Until then it is the DEFAULT item.
     */
    private var chapterItem = ChapterItem.DEFAULT

    /**
     * Scoped to the activity, so the subject bundle, theme, storage-request flag and download
     * status message it holds outlive this fragment's view.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike mainViewModel.
     */
    private val questsViewModel: QuestsViewModel by lazy {
        ViewModelProvider(this, factory)[QuestsViewModel::class.java]
    }

    /**
     * One adapter per quest, in the order of the latest chapter emission, and replaced as a whole
     * on each emission. While it is empty, setDownloadState and onResume do nothing.
     */
    internal var questAdapter: List<QuestAdapter> = listOf()

    private val isDownloadInitiatedForQuest = mutableListOf<Boolean>()
    private var isDownloadResumed: Boolean = false

    /**
     * Evaluated once. If subjectBundle is null on first access, the lazy caches null and
     * initStartLessonDialog falls back to the lock dialog for the rest of this fragment's life.
     */
    private val startLessonDialog by lazy {
        mainViewModel.subjectBundle?.let {
            try {
                GenericDialog.newInstance(it.subjectThemeKey)
                    .setColorTheme(mainViewModel.currentTheme.colorPrimary.toIntColor())
                    .setMessage(R.string.continue_lesson)
            } catch (ex: UninitializedPropertyAccessException) {
                // Reached when currentTheme is an uninitialized lateinit. The same dialog is
                // built, coloured with the default theme instead.
                GenericDialog.newInstance(it.subjectThemeKey)
                    .setColorTheme(Constants.DEFAULT_THEME.colorPrimary.toIntColor())
                    .setMessage(R.string.continue_lesson)
            }
        }
    }

    /**
     * Built once on first access and reused by each showDownloadSubscriptionDialog call. It needs
     * an attached activity when first read.
     */
    internal val downloadSubscribeDialog by lazy {
        GenericDialog.getLockInstanceDownloads(
            requireActivity(),
            "mathematics_english",
            spHelper,
            getString(R.string.download_lessons_subscription_dialog_message),
            getString(R.string.download_lessons_subscription_dialog_title),
            appAnalytics
        )
    }

    private val downloadViewModel: DownloadFileViewModel by lazy {
        ViewModelProvider(this, factory)[DownloadFileViewModel::class.java]
    }

    private var isDownloadErrorSnackBarShowing = false
    private lateinit var lessonItemClicked: LessonItemClicked

    /**
     * Registered as a field initializer because activity-result launchers must exist before the
     * fragment is created. Its callback repeats the download decision made in
     * onDownloadButtonClick for the case where permission had to be asked first.
     */
    private val storagePermissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isPermissionGrantedMap ->
        val isAllPermissionGranted = !isPermissionGrantedMap.any { !it.value }

        // Subscription is checked again here, after the permission answer, so a user who lost
        // premium meanwhile sees the subscription dialog.
        if (mainViewModel.isPremiumSubscriptionEnabled) {
            if (isAllPermissionGranted) {
                if (itemPos != -1 && chapterItem.chapterId != -1) {
                    // A null status means the lesson has no download yet, so a fresh one is queued
                    // if the current network is allowed.
                    if (lessonItemClicked.downloadStatus == null) {
                        if (mainViewModel.canDownloadOverConnectedNetwork(isWifiConnected = isWifiConnected())) {
                            enqueueDownload(lessonItemClicked)
                        } else {
                            showConnectToWifiDialog()
                        }
                    } else {
                        // An existing status is mapped by the view model. A null result leaves the
                        // click without any visible effect.
                        val downloadStatus =
                            questsViewModel.getDownloadStatus(lessonItemClicked.downloadStatus!!)
                        if (downloadStatus != null) {

                            val message = DownloadStatusWithMessage(
                                downloadStatus,
                                getString(R.string.delete_downloaded_lesson_title),
                                getString(R.string.delete_downloaded_lesson_message),
                                true,
                                itemId = lessonItemClicked.downloadId,
                                isItemAlreadyDownloaded = lessonItemClicked.isLessonAlreadyDownloaded
                            )

                            // Posted to the shared view model rather than shown here.
                            // onDestroyView resets it to null.
                            mainViewModel.setDownloadStatusMessage(message)
                        }
                    }
                }
            } else {
                // Any denied permission shows a snackbar whose action goes through
                // showStoragePermissionSnackbar.
                requireView().snack(
                    getString(R.string.enable_permission),
                    action = { showStoragePermissionSnackbar(it) }
                )
            }
        } else {
            showDownloadSubscriptionDialog()
        }
    }

    /**
     * Built once on first access. Shown when mainViewModel refuses downloads over the current
     * connection.
     */
    internal val connectToWifiDialog by lazy {
        GenericDialog.getLockInstanceDownloadsOverWifi(
            requireActivity(),
            "mathematics_english"
        )
    }

    /**
     * Only RESULT_OK from the player reloads the chapter, so the adapters are rebuilt with fresh
     * lesson data. A missing subject bundle sends -1L as the subject id.
     */
    private val startVideoPlayerForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                questsViewModel.getQuestChapter(mainViewModel.subjectBundle?.subjectId ?: -1L, chapterItem.chapterId)
            }
        }

    override fun inject() {
        // Fills the @Inject fields from the application's component.
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Quest id of the lesson last played, or -1 for none. It is saved and restored across
     * recreation and is the last fallback for scrolling in setChapterState.
     */
    private var expandedQuest = -1
    /**
     * One entry is added each time a quest is toggled open, and it is removed on collapse. A
     * lesson's playLesson flag marks the one played, so setChapterState can scroll to it once.
     */
    private var expandedQuestItems = arrayListOf<ExpandedQuestItem>()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are written after super so they share the same bundle the fragment state is
        // saved in.
        outState.putInt(EXPANDED_QUEST, expandedQuest)
        outState.putParcelableArrayList(EXPANDED_QUEST_LIST, expandedQuestItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle this is a fresh start: no expanded quest and an empty list.
        expandedQuest = savedInstanceState?.getInt(EXPANDED_QUEST, -1) ?: -1
        expandedQuestItems = savedInstanceState?.getParcelableArrayList(EXPANDED_QUEST_LIST) ?: arrayListOf()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the dialog font calls, which may run from callbacks after view creation.
        fragContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        downloadViewModel.isChapterScreen = 2
        // Removed again in onDestroyView, so the download view model follows each view's lifecycle
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(downloadViewModel)

        // newInstance stores the chapter under "chapter". If it is absent, the DEFAULT item is
        // used.
        chapterItem = arguments?.getParcelable("chapter") ?: ChapterItem.DEFAULT
        initObservers()
        // A quest id other than -1 means the chapter was opened for one quest. Its lessons are
        // loaded, and their arrival runs initStartLessonDialog.
        if (chapterItem.questId != -1L) {
            questsViewModel.loadLessonsForQuest(chapterItem.questId)
        }
        // The chapter is loaded on every view creation, because questAdapter is rebuilt only from
        // chapterLiveData.
        questsViewModel.getQuestChapter(mainViewModel.subjectBundle?.subjectId ?: -1L, chapterItem.chapterId)
        // Download option results come back through the navigation result key and are routed to
        // initAction.
        onDownloadOptionsDialogCallback()
    }

    private fun initObservers() {
        questsViewModel.showProgressLiveData.observe(viewLifecycleOwner, ::setLoadingState)
        questsViewModel.chapterLiveData.observe(viewLifecycleOwner, ::setChapterState)
        downloadViewModel.downloadSingleFileLiveData.observe(viewLifecycleOwner, ::setDownloadState)

        // Fires when getFullLesson has produced a lesson to play.
        questsViewModel.uiLessonLiveData.observe(viewLifecycleOwner) {
            openVideoPlayer(it)
        }

        // Fires with the lessons loaded for chapterItem.questId.
        questsViewModel.questLessonsLiveData.observe(viewLifecycleOwner) {
            initStartLessonDialog(it)
        }
        observeInternetConnectivity()
    }

    private fun observeInternetConnectivity() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted on each start. It
            // follows the view lifecycle, not the fragment's.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@QuestFragment.internetConnectivityCollector()
            }
        }
    }

    /**
     * Offers the first lesson and queues the rest as next lessons. Example: lessons with ids 11,
     * 12 and 13 offer 11 and add 12 and 13 to nextLessonId, which openVideoPlayer passes on to the
     * player. An empty list shows the lock dialog instead.
     */
    private fun initStartLessonDialog(uiLesson: List<UiLesson>) {
        // Ids are narrowed to Int to match nextLessonId and the player's nextLessons.
        val lessonIds = uiLesson.map { it.id.toInt() }.toMutableList()
        if (lessonIds.isNotEmpty()) {
            lessonIds.removeAt(0)
            nextLessonId.addAll(lessonIds)
            val lesson = uiLesson[0]

            val item = QuestLessonViewedUIModel(lesson, subjectId = mainViewModel.subjectBundle?.subjectId ?: -1L)
            // The dialog is skipped when it is already visible or this fragment is no longer
            // added. A null dialog, meaning there was no subject bundle, leads to the lock dialog.
            startLessonDialog?.run {
                if (!isVisible && this@QuestFragment.isAdded) {
                    setTitle(lesson.name)
                    setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)
                    setMessageFont(R.font.mulish_semi_bold, fragContext)
                    setPositiveButton(R.string.continue_text, R.drawable.bg_btn_complete) {
                        openVideoPlayer(item)
                        dismissAllowingStateLoss()
                    }.setCountdownTimer(5000L) {
                        openVideoPlayer(item)
                        dismissAllowingStateLoss()
                    }
                    // Shown on the activity's fragment manager, not on this fragment's child
                    // manager.
                    val fm = this@QuestFragment.requireActivity().supportFragmentManager
                    show(fm, "StartLessonDialog")
                }
            } ?: run {
                showLockDialog()
            }
        } else {
            showLockDialog()
        }
    }

    private fun showLockDialog() {
        // Guarded by isAdded because requireActivity throws once the fragment is detached.
        if (isAdded) {
            val dialog = GenericDialog.getLockInstance(requireActivity(), mainViewModel.subjectBundle?.subjectThemeKey ?: "", spHelper)
            dialog.show(requireActivity().supportFragmentManager, "journey_animation_lock")
        }
    }

    /**
     * Lesson ids handed to the player as the lessons that follow. initStartLessonDialog and
     * findNextLesson add to it, and onResume clears it.
     */
    private val nextLessonId = arrayListOf<Int>()

    override fun onResume() {
        super.onResume()
        // Cleared on each resume so ids gathered before opening the player are not carried into
        // the next launch.
        nextLessonId.clear()

        // Downloads are resumed for each quest the user had expanded. The loop stops at the first
        // saved quest missing from the current adapters. Example: with saved quests A and B, where
        // A is missing, B is not resumed either.
        if (expandedQuestItems.isNotEmpty()) {
            for (item in expandedQuestItems) {
                var position =
                    questAdapter.indexOfFirst { item.questId.toLong() == it.questId }

                if (position != -1) {
                    timber.log.Timber.d("quest position: $position")
                    questAdapter[position].run {
                        resumeDownloadIfAny(questId.toLong(), questName, lessons)
                    }
                } else {
                    // The expanded quest is not in the current list
                    break
                }
            }
        }
    }

    /**
     * Stops the loader, adds the queued next-lesson ids to the item and launches the player for a
     * result, so startVideoPlayerForResult can reload the chapter.
     */
    private fun openVideoPlayer(item: QuestLessonViewedUIModel) {
        setLoadingState(false)
        item.nextLessons.addAll(nextLessonId)
        timber.log.Timber.d("lesson: ${item.uiLesson?.closed_captions_url}, file path: ${videoLessonUIModel?.downloadedFilePath}, is completed: ${item.nextLessons}")
        startVideoPlayerForResult.launch(
            FreeVideoPlaybackActivity.getIntent(
                requireActivity(),
                item,
                getString(R.string.next),
                R.drawable.bg_state_btn_login,
                "Quest",
                getVideoLessonFilePath(),
                videoLessonUIModel?.isLessonEncrypted == true
            )
        )
    }

    /**
     * An encrypted lesson is read from garsaRelPreloadedData under the app's files directory.
     * Otherwise the downloaded path is used, which may be null when nothing was downloaded.
     */
    private fun getVideoLessonFilePath(): String? {
        var path: String? = null
        if (videoLessonUIModel?.encryptionFilePath == null) {
            path = videoLessonUIModel?.downloadedFilePath
        } else {
            // Example: an encryptionFilePath of "q1/l2.mp4" gives
            // "<filesDir>/garsaRelPreloadedData/q1/l2.mp4". With no clicked item both fields read
            // as null, so null is returned.
            val encryptionFilePath = "${requireActivity().filesDir}/garsaRelPreloadedData/${videoLessonUIModel?.encryptionFilePath}"
            path = encryptionFilePath
        }
        return path
    }

    /**
     * Every adapter receives the same state and decides from it which of its lessons changes.
     * States that arrive before the first chapter emission are dropped.
     */
    private fun setDownloadState(downloadState: DownloadStateLesson) {

        if (questAdapter.isNotEmpty()) {
            // The flag is only ever set to true here, so the error snackbar appears at most once
            // while this fragment instance lives.
            if ((downloadState.downloadStatus == Status.FAILED) && !isDownloadErrorSnackBarShowing) {
                showErrorSnackBar(getString(R.string.error_downloading))
                isDownloadErrorSnackBarShowing = true
            }
            questAdapter.forEach { adapter ->
                adapter.setDownloadStatus(downloadState)
                isDownloadInitiatedForQuest.add((downloadState.downloadStatus != Status.NONE))
            }

            if (downloadState.errorMsg != null) {
                // Only the error's name is logged.
                timber.log.Timber.e(downloadState.errorMsg.name)
            }
        }
    }

    /**
     * Rebuilds every quest adapter, so expansion is lost and then restored by the when below. Only
     * its first matching case runs: an explicit quest from the arguments, then the saved expanded
     * quests, then expandedQuest.
     */
    private fun setChapterState(data: List<QuestUIModel>) {
        questAdapter = data.map { quest ->
            timber.log.Timber.d("setChapterState: $quest")
            QuestAdapter(
                isInternetConnected = baseActivity?.isInternetConnected() == true,
                questUIModel = quest,
                resourceHelper = helper,
                themeColor = mainViewModel.currentTheme.colorPrimary,
                fileWrapper = fileWrapper,
                onVideoItemClick = { pos, videoItemClicked ->
                    videoLessonUIModel = videoItemClicked
                    expandedQuest = videoItemClicked.questId
                    expandedQuestItems.find { it.questId == videoItemClicked.questId }?.lessons?.find { it.lessonId == videoItemClicked.lessonId }?.playLesson = true
                    findNextLesson(videoItemClicked.questId, pos)
                    setLoadingState(true)

                    questsViewModel.getFullLesson(mainViewModel.subjectBundle?.subjectId ?: -1L, videoItemClicked.lessonId, videoItemClicked.viewingProgress)
                },
                onToggleButtonClick = {
                    timber.log.Timber.d("items: $it")
                    expandedQuestItems.add(ExpandedQuestItem(questId = it.questId, it.lessons.mapTo(ArrayList()) { ExpandedLessonItem(lessonId = it.lessonId) }))
                    resumeDownloadIfAny(it.questId.toLong(), it.questName, it.lessons)
                },
                onQuestItemCollapsed = {
                   expandedQuestItems.find { it1 -> it1.questId == it }?.let { expandedQuestItems.remove(it) }
                },
                onTrackDownloadEvent = { questId, questName, lessonId, lessonName, downloadStatus, trackingStatus ->
                    questsViewModel.trackDownloadEvent(
                        currentSubjectId = mainViewModel.currentSubjectId,
                        currentSubjectName = mainViewModel.currentSubjectName,
                        chapterId = chapterItem.chapterId,
                        chapterName = chapterItem.chapterName,
                        questId = questId,
                        questName = questName,
                        lessonId = lessonId,
                        lessonName = lessonName,
                        trackingStatus = trackingStatus,
                        grade = spHelper.learnerGradeId.toString(),
                        subscriptionStatus = spHelper.subscriptionStatus,
                        country = spHelper.selectedCountryName.orEmpty()
                    )
                },
                onDownloadButtonClick = { position, itemClicked ->
                    if (baseActivity?.isInternetConnected() == false) {
                        // With no connection, a bottom sheet is shown instead of any download
                        // check. Its button shows the no-internet snackbar and closes the sheet.
                        showAsBottomSheet { dismiss ->
                            NoInternetDialogContent {
                                baseActivity?.showNoInternetSnackbar(
                                    getString(R.string.an_error_has_occured)
                                )
                                dismiss()
                            }
                        }
                    } else {
                        // Without premium the click only opens the subscription dialog, and
                        // itemPos and lessonItemClicked stay unchanged.
                        if (mainViewModel.isPremiumSubscriptionEnabled) {
                            // Stored so the permission callback can finish this same click if a
                            // permission request is needed.
                            itemPos = position
                            lessonItemClicked = itemClicked
                            // The same branch as the permission callback: a missing status queues
                            // a download if the network is allowed, and an existing one posts the
                            // delete or options message.
                            if (PermissionUtils.isStoragePermissionGranted(requireContext())) {
                                if (lessonItemClicked.downloadStatus == null) {
                                    if (mainViewModel.canDownloadOverConnectedNetwork(
                                            isWifiConnected = isWifiConnected()
                                        )
                                    ) {
                                        enqueueDownload(lessonItemClicked)
                                    } else {
                                        showConnectToWifiDialog()
                                    }
                                } else {
                                    val downloadStatus =
                                        questsViewModel.getDownloadStatus(lessonItemClicked.downloadStatus!!)
                                    if (downloadStatus != null) {

                                        val message = DownloadStatusWithMessage(
                                            downloadStatus,
                                            getString(R.string.delete_downloaded_lesson_title),
                                            getString(R.string.delete_downloaded_lesson_message),
                                            initActionOnSingleLesson = true,
                                            itemId = itemClicked.downloadId,
                                            isItemAlreadyDownloaded = itemClicked.isLessonAlreadyDownloaded
                                        )

                                        mainViewModel.setDownloadStatusMessage(message)
                                    }
                                }
                            } else if (!mainViewModel.hasStorageBeenRequested) {
                                // The system request is made only once per activity-scoped view
                                // model, because the flag is set right after launching it.
                                storagePermissionRequestLauncher.launch(
                                    PermissionUtils.getStoragePermissions(
                                        requireContext()
                                    )
                                )
                                mainViewModel.hasStorageBeenRequested = true
                            } else {
                                // After the one request, later clicks without permission only get
                                // a snackbar whose action goes through setChapterSnackbar.
                                requireView().snack(getString(R.string.enable_permission), action = { setChapterSnackbar(it) })
                            }
                        } else {
                            showDownloadSubscriptionDialog()
                        }
                    }
                }
            )
        }

        // With view types not isolated, child adapters share one view-type space, so the
        // RecyclerView can reuse view holders across quests.
        val concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build(), questAdapter
        )

        binding?.run {
            if (questRv != null) {
                // The expandable animator and the new adapter are set on each rebuild.
                questRv.itemAnimator = ExpandableItemAnimator()
                questRv.adapter = concatAdapter
            }
        }

        when {
            // A quest named in the arguments wins. Its adapter is scrolled to the top and
            // expanded.
            chapterItem.questId != -1L -> {
                val position =
                    questAdapter.indexOfFirst { chapterItem.questId == it.questId }
                if (position != -1) {
                    Timber.d("position: $position")
                    binding?.questRv?.run {
                        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    }
                    questAdapter[position].isExpanded = true
                }
            }

            // Restores after recreation or after returning from the player. Each saved quest found
            // is expanded, and the lesson flagged as played decides where to scroll.
            expandedQuestItems.isNotEmpty() -> {
                var quest = -1
                var lesson = -1

                for (item in expandedQuestItems) {
                    val position =
                        questAdapter.indexOfFirst { item.questId.toLong() == it.questId }

                    if (position != -1) {
                        Timber.d("quest position: $position")
                        questAdapter[position].isExpanded = true

                        // Set in onVideoItemClick and cleared below, so the jump to that lesson
                        // happens only once.
                        val lessonPosition = item.lessons.indexOfFirst { it.playLesson }

                        if (lessonPosition != -1) {
                            Timber.d("lesson position: $lessonPosition")
                            item.lessons[lessonPosition].playLesson = false
                            quest = position
                            lesson = lessonPosition
                        }
                    } else {
                        // The expanded quest is not in the current list
                        break
                    }
                }

                // Scrolls to quest index plus lesson index. Example: quest 2 with lesson 3 gives
                // position 5. If several saved quests have a played lesson, the last one wins.
                if (lesson != -1 && quest != -1) {
                    binding?.questRv?.run {
                        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            quest + lesson,
                            0
                        )
                    }
                }
            }

            // The final fallback when nothing else applies. It scrolls to and expands the quest of
            // the last played lesson.
            expandedQuest != -1 -> {
                val position =
                    questAdapter.indexOfFirst { expandedQuest.toLong() == it.questId }
                if (position != -1) {
                    binding?.questRv?.run {
                        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    }
                    questAdapter[position].isExpanded = true
                }
            }
        }
    }

    /**
     * Passes the Wi-Fi-only preference along with the quest's lessons. Both subject id and name
     * must be present, because !! throws on a null subject bundle.
     */
    private fun resumeDownloadIfAny(
        questId: Long,
        questName: String,
        lessons: List<QuestLessonUIModel>
    ) {
        downloadViewModel.resumeDownloadsOnQuest(
            mainViewModel.subjectBundle?.subjectId!!,
            mainViewModel.subjectBundle?.subjectName!!,
            chapterItem.chapterId,
            setPositionAsText(chapterItem),
            questId,
            questName,
            lessons,
            spHelper.shouldDownloadLessonsOverWifiOnly()
        )
    }

    /**
     * Adds the ids of the lessons after the clicked position in the same quest. Example: 4 lessons
     * with position 1 add the ids at 2 and 3. A single lesson or the last position adds nothing.
     */
    private fun findNextLesson(questId: Int, lessonPosition: Int) {
        val questPosition = questAdapter.indexOfFirst { questId.toLong() == it.questId }
        val adapter = questAdapter[questPosition]
        val lessons = adapter.lessons
        timber.log.Timber.d("lesson count: ${lessons.size} lesson position: $lessonPosition, last index: ${lessons.lastIndex}")

        if (lessons.size == 1 || lessonPosition == lessons.lastIndex) {
            timber.log.Timber.d("do nothing")
        } else {
            // The sublist end is exclusive, so lastIndex + 1 includes the final lesson.
            val completedLesson = adapter.lessons.subList(lessonPosition + 1, lessons.lastIndex + 1)
            nextLessonId.addAll(completedLesson.map { it.lessonId })
            timber.log.Timber.d("lessonId size: ${completedLesson.size}")
            timber.log.Timber.d("next lessons: $nextLessonId")
        }
    }

    /**
     * Always starts a fresh download of the clicked lesson and honours the Wi-Fi-only preference.
     * It requires a non-null subject bundle.
     */
    private fun enqueueDownload(itemClicked: LessonItemClicked) {
        downloadViewModel.startSingleLessonDownload(
            mainViewModel.subjectBundle?.subjectId!!,
            chapterItem.chapterId,
            setPositionAsText(chapterItem),
            itemClicked.questId,
            itemClicked.lessonId,
            itemClicked.videoLessonUrl,
            isFreshDownload = true,
            isFromBulkDownload = itemClicked.isFromBulkDownload,
            downloadOnWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly()
        )
    }

    /**
     * Starts or stops the loader. Calls made after the view is gone have no effect because the
     * binding is null.
     */
    private fun setLoadingState(show: Boolean) {
        binding?.run {
            if (show) {
                questLoader.start()
            } else {
                questLoader.stop()
            }
        }
    }

    private fun onDownloadOptionsDialogCallback() {
        // Observed with the view lifecycle, so each new view registers again in onViewCreated.
        getNavigationResultLiveData<DownloadActionCallback>("download_action_lesson_result")
            ?.observe(viewLifecycleOwner) { result ->
                initAction(result)
            }
    }

    /**
     * Carries out the download option the user picked. Pause, cancel and delete act directly on
     * the result's itemId.
     */
    private fun initAction(navigationResult: DownloadActionCallback?) {
        timber.log.Timber.d("navigation result: $navigationResult")
        navigationResult?.let {
            when (it.downloadStatus) {
                is DownloadAction.PauseDownload -> {
                    downloadViewModel.pauseDownload(it.itemId)
                }

                is DownloadAction.ResumeDownload -> {
                    // An already downloaded item is downloaded again from scratch using the last
                    // clicked lesson, not itemId, and a Resume event is tracked.
                    if (it.isItemAlreadyDownloaded) {
                        isDownloadResumed = false
                        timber.log.Timber.e("item already downloaded")
                        downloadViewModel.isActionInitiatedInChapter = 1
                        downloadViewModel.startSingleLessonDownload(
                            mainViewModel.subjectBundle?.subjectId!!,
                            chapterItem.chapterId,
                            setPositionAsText(chapterItem),
                            lessonItemClicked.questId,
                            lessonItemClicked.lessonId,
                            lessonItemClicked.videoLessonUrl,
                            isFreshDownload = true,
                            isFromBulkDownload = lessonItemClicked.isFromBulkDownload,
                            downloadOnWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly()
                        )
                        questsViewModel.trackDownloadEvent(
                            currentSubjectId = mainViewModel.currentSubjectId,
                            currentSubjectName = mainViewModel.currentSubjectName,
                            chapterId = chapterItem.chapterId,
                            chapterName = chapterItem.chapterName,
                            questId = lessonItemClicked.questId,
                            questName = lessonItemClicked.questName,
                            lessonId = lessonItemClicked.lessonId,
                            lessonName = lessonItemClicked.lessonName,
                            trackingStatus = DownloadTrackingStatus.Resume,
                            spHelper.learnerGradeId.toString(),
                            subscriptionStatus = spHelper.subscriptionStatus,
                            country = spHelper.selectedCountryName.orEmpty()
                        )
                    } else {
                        // Otherwise the paused download is resumed by its id.
                        downloadViewModel.resumeDownload(it.itemId)
                        isDownloadResumed = true
                    }
                }

                is DownloadAction.CancelDownload -> {
                    downloadViewModel.cancelDownload(it.itemId)
                }

                is DownloadAction.DeleteDownloads -> {
                    downloadViewModel.removeDownload(it.itemId)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Resets the shared message before the view goes away, then detaches the download view
        // model that was added in onViewCreated.
        mainViewModel.setDownloadStatusMessage(null)
        viewLifecycleOwner.lifecycle.removeObserver(downloadViewModel)
        super.onDestroyView()
    }

    private fun setPositionAsText(chapter: ChapterItem): String {
        // Formats the chapter position into the text sent with download requests.
        return getString(R.string.chapter_position, chapter.chapterPosition)
    }

    private fun showDownloadSubscriptionDialog() {
        // Runs only while the fragment is attached. It reuses the lazily built dialog and shows it
        // on the parent fragment manager.
        checkIfFragmentAttached {
            downloadSubscribeDialog
                .setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)
                .setMessageFont(R.font.mulish_semi_bold, fragContext)
                .setPositiveButton(
                    R.string.subcribe_now,
                    R.style.buttonStyle2,
                    { openWhySubscribe(this) }
                )
                .show(parentFragmentManager, "Premium Subscription Dialog")
        }
    }

    private fun showConnectToWifiDialog() {
        // Runs only while attached. Its button opens the download settings so the user can change
        // the network rule.
        checkIfFragmentAttached {
            connectToWifiDialog
                .setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)
                .setMessageFont(R.font.mulish_semi_bold, fragContext)
                .setPositiveButton(
                    R.string.download_lessons_connect_to_wifi_dialog_button,
                    R.style.buttonStyle2,
                    { openDownloadSettings(this) }
                )
                .show(parentFragmentManager, "Connect to Wifi Dialog")
        }
    }

    companion object {
        /**
         * Key under which expandedQuest is saved.
         */
        const val EXPANDED_QUEST = "expanded_quest"
        /**
         * Key under which expandedQuestItems is saved.
         */
        const val EXPANDED_QUEST_LIST = "expanded_quests"
        @JvmStatic
        fun newInstance(chapterItem: ChapterItem) =
            QuestFragment().apply {
                // onViewCreated reads this same "chapter" key.
                arguments = Bundle().apply {
                    putParcelable("chapter", chapterItem)
                }
            }
    }
}
