/*
 * Shows the downloaded quests of one chapter as a single RecyclerView built from one adapter per
 * quest. From that list the user can play a lesson, start, pause, resume, cancel or delete a
 * download, or pick several lessons to delete through a bottom sheet. DownloadedChapterViewModel's
 * LiveData feeds the quest list, lesson counts, quest state and the full lesson to play, while
 * DownloadFileViewModel reports each download's progress to setDownloadState. The fragment's
 * methods share downloadedChapters, the selection in lessonsToDelete and totalSelectedLessons, and
 * the expansion state in expandedQuest and expandedQuestItems, which survives recreation through
 * the saved instance state. A choice made in the download options dialog comes back through this
 * destination's savedStateHandle and is applied by initAction, which needs lessonItemClicked to
 * have been set by a download button click first.
 */
package com.garsarel.controllers.videoDownload

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tonyodev.fetch2.Status
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.DownloadAction
import com.garsarel.controllers.subject.DownloadActionCallback
import com.garsarel.controllers.subject.DownloadStatus
import com.garsarel.controllers.subject.DownloadStatusWithMessage
import com.garsarel.controllers.subject.adapter.ExpandableItemAnimator
import com.garsarel.controllers.subject.adapter.ExpandedLessonItem
import com.garsarel.controllers.subject.adapter.ExpandedQuestItem
import com.garsarel.controllers.subject.adapter.LessonItemClicked
import com.garsarel.controllers.videoDownload.adapter.DownloadedQuestAdapter
import com.garsarel.controllers.videoDownload.viewModel.DownloadFileViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateLesson
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.db.DownloadTrackingStatus
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.DownloadedQuestLessonUIModel
import com.garsarel.data.uiModel.DownloadedQuestUIModel
import com.garsarel.data.uiModel.QuestLessonUIModel
import com.garsarel.data.uiModel.QuestLessonViewedUIModel
import com.garsarel.data.uiModel.VideoLessonUIModel
import com.garsarel.databinding.FragmentDownloadedChapterBinding
import com.garsarel.util.ResourceHelper
import com.garsarel.util.extensions.safeNavigate
import com.garsarel.util.extensions.setClickListener
import timber.log.Timber
import javax.inject.Inject

/**
 * Every view access goes through the nullable binding with safe calls, so updates that arrive
 * while no view is bound are skipped rather than thrown.
 */
class DownloadedChapterFragment :
    BaseFragmentViewBinding<FragmentDownloadedChapterBinding>(FragmentDownloadedChapterBinding::inflate) {
    /**
     * Holds chapterParams: the subject and chapter ids, names, chapter position and theme colour
     * that every view model call, label and adapter below reads.
     */
    private val args: DownloadedChapterFragmentArgs by navArgs()
    /**
     * Set only by a quest adapter's download button callback; initAction and the tracking call
     * read its ids, url and name, so a dialog result must follow such a click.
     */
    private lateinit var lessonItemClicked: LessonItemClicked
    /**
     * Captured in onAttach and passed to the delete dialog when it sets its fonts.
     */
    private lateinit var fragContext: Context
    /**
     * Looked up in initBottomSheet; its background turns red while lessons are selected and purple
     * when none are.
     */
    private lateinit var bottomSheetLayout: View

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var helper: ResourceHelper

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Set to true after the first failed-download snackbar in setDownloadState and never set back
     * to false here, so that snackbar shows at most once for each fragment instance.
     */
    private var isDownloadErrorSnackBarShowing = false
    /**
     * Created lazily through the injected factory and scoped to this fragment, so inject must have
     * run before the first access.
     */
    internal val downloadViewModel: DownloadFileViewModel by lazy {
        ViewModelProvider(this, factory)[DownloadFileViewModel::class.java]
    }
    private val downloadChapterViewModel: DownloadedChapterViewModel by lazy {
        ViewModelProvider(this, factory)[DownloadedChapterViewModel::class.java]
    }

    /**
     * One adapter per quest, in the order chapterLiveData delivers them. setChapterData replaces
     * the whole list, and until the first delivery it is empty, so every lookup by questId finds
     * nothing.
     */
    private var downloadedChapters: List<DownloadedQuestAdapter> = emptyList()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Download ids, not lesson ids. Check toggles and initAction add to it. While it is non-empty,
     * setDownloadState updates only the matching rows instead of every adapter.
     */
    internal val lessonsToDelete: MutableList<Int> = mutableListOf()
    /**
     * Count of checked lessons, raised and lowered by updateBottomSheet and reset to 0 when the
     * sheet is closed or the deletion is confirmed.
     */
    internal var totalSelectedLessons: Int = 0
    /**
     * Last lesson the user tapped; openVideoPlayer passes its downloadedFilePath to the player.
     */
    private var videoLessonUIModel: VideoLessonUIModel? = null
    /**
     * Ids of the lessons after the tapped one in the same quest. findNextLesson fills it,
     * openVideoPlayer appends it to the model's nextLessons, and onResume empties it.
     */
    private val nextLessonId = ArrayList<Int>()
    /**
     * Quest id of the last tapped lesson, or -1 for none; setChapterData scrolls to it only when
     * expandedQuestItems is empty.
     */
    private var expandedQuest: Int = -1
    /**
     * One entry for each quest expanded by its toggle. A lesson whose playLesson flag is set marks
     * the row to scroll to after the list is reloaded.
     */
    private var expandedQuestItems = ArrayList<ExpandedQuestItem>()

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no saved state, both fall back to "nothing expanded": -1 and an empty list.
        expandedQuest = savedInstanceState?.getInt(EXPANDED_QUEST, -1) ?: -1
        expandedQuestItems = savedInstanceState?.getParcelableArrayList(EXPANDED_QUEST_ITEMS) ?: ArrayList()
    }

    // save the expanded quest position
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(EXPANDED_QUEST, expandedQuest)
        outState.putParcelableArrayList(EXPANDED_QUEST_ITEMS, expandedQuestItems)
    }

    override fun onResume() {
        super.onResume()

        // reset the next lessons id
        nextLessonId.clear()

        // resume downloads on the quests that were expanded
        if (expandedQuestItems.isNotEmpty()) {
            expandedQuestItems.forEach { item ->
                val index = downloadedChapters.indexOfFirst { item.questId == it.questId }
                // This return skips only a quest that is not in downloadedChapters; the expanded
                // quests listed after it are still resumed on this pass.
                // Before chapterLiveData first delivers, downloadedChapters is empty and nothing
                // is resumed.
                if (index == -1) return@forEach

                Timber.d("quest position: $index")

                val adapter = downloadedChapters[index]

                resumeDownloadsIfAny(
                    questId = adapter.questId.toLong(),
                    questName = adapter.questName,
                    lessons = adapter.items
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the download view model follow the view's lifecycle; onDestroyView removes it
        // again.
        viewLifecycleOwner.lifecycle.addObserver(downloadViewModel)

        // Both flags are set before the quest list is requested and before any download call, and
        // onDestroyView sets myDownloads back to None.
        downloadViewModel.isChapterScreen = 2
        downloadViewModel.myDownloads = MyDownloads.LessonDownloads

        // Runs here because it needs requireView(); it leaves the sheet hidden until the delete
        // button opens it.
        initBottomSheet()

        // set chapter label
        binding?.chapterName?.text = args.chapterParams.chapterName

        // get quest list
        downloadChapterViewModel.getQuestChapter(
            subjectId = args.chapterParams.subjectId,
            chapterId = args.chapterParams.chapterId
        )

        binding?.apply {
            // show the delete selection bottom sheet
            deleteLessonsBtn.setClickListener {

                // While the sheet is open, the back icon and the delete button are disabled, and
                // enableViews also switches every quest adapter into selection mode.
                val views = arrayOf<View>(
                    topBackIcon,
                    deleteLessonsBtn
                )

                enableViews(views, enable = false)

                setBottomSheetVisibility(true)

                // The close button resets the count but leaves the ids, and initAction can add ids
                // without counting them. Clearing them here starts each new selection empty, so
                // stale ids cannot keep setDownloadState on its targeted branch.
                if (totalSelectedLessons == 0 && lessonsToDelete.isNotEmpty()) {
                    lessonsToDelete.clear()
                }
            }

            topBackIcon.setClickListener {
                findNavController().navigateUp()
            }

            // go to library
            findLessonsBtn.setClickListener {
                // Leaves this screen entirely instead of navigating up.
                resumeVideoLibrary()
            }
        }

        // handle system back navigation
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().navigateUp()
        }

        // The quest list was requested above. LiveData hands its latest value to an observer once
        // it becomes active, so a result that arrives before this call is not lost.
        initObserver()

        // Registers the listener for results from the download options dialog; see initAction.
        onDownloadOptionsDialogCallback()
    }

    /**
     * Invoked when the user wants to view the library from the chapter downloads screen
     * */
    private fun resumeVideoLibrary() {
        // close the hosting activity with a successful result
        requireActivity().setResult(RESULT_OK)
        // The result is set before finish so the activity that launched this one receives
        // RESULT_OK.
        requireActivity().finish()
    }

    private fun initObserver() {
        downloadChapterViewModel.showProgressLiveData.observe(viewLifecycleOwner) {
            setLoadingState(it)
        }
        downloadChapterViewModel.chapterLiveData.observe(viewLifecycleOwner) {
            setChapterData(it)
        }
        downloadChapterViewModel.folderSizeOccupiedLiveData.observe(viewLifecycleOwner) {
            setInitialLessonCountSize(it)
        }
        downloadViewModel.downloadSingleFileLiveData.observe(viewLifecycleOwner) {
            Timber.d(it.toString())
            setDownloadState(it)
        }
        downloadChapterViewModel.uiLessonLiveData.observe(viewLifecycleOwner) {
            // openVideoPlayer needs a non-null model; the !! asserts that every emission has one.
            openVideoPlayer(it!!)
        }
        downloadChapterViewModel.questStateLiveData.observe(viewLifecycleOwner) {
            updateQuestState(it)
        }
    }

    /**
     * For each quest adapter, looks up the pair whose first value equals its questId (compared as
     * Int) and sets the lesson count from the second value. Adapters with no pair keep their
     * current count.
     */
    private fun updateQuestState(questState: CurrentQuestState) {
        downloadedChapters.forEach { adapter ->
            val quest = adapter.getQuest()

            // Example: questItems [(3, 2), (5, 4)] sets quest 3 to 2 lessons and quest 5 to 4; a
            // quest with id 7 is left unchanged.
            val newCounters = questState.questItems.firstOrNull { it.first.toInt() == quest.questId.toInt() }
            newCounters?.let { adapter.setLessonCount(it.second.toInt()) }
        }

        // update the quest count and directory size
        binding?.lessonDownloadedSpaceOccupied?.text = getString(
            if (questState.lessonCount == 1) R.string.single_lesson_downloaded_space_occupied else R.string.lessons_downloaded_space_occupied,
            questState.lessonCount,
            questState.directorySize
        )
    }

    /**
     * Fills the same label from the first folder size result. The singular string is used only
     * when lessonCount is exactly 1; 0 or 3 use the plural one.
     */
    private fun setInitialLessonCountSize(it: DownloadedQuest) {
        binding?.lessonDownloadedSpaceOccupied?.text = getString(
            if (it.lessonCount == 1) R.string.single_lesson_downloaded_space_occupied else R.string.lessons_downloaded_space_occupied,
            it.lessonCount,
            it.directorySize
        )
    }

    private fun openVideoPlayer(uiModel: QuestLessonViewedUIModel) {
        // Stops the loader that the lesson tap started before it called getFullLesson.
        setLoadingState(false)

        // Adds the ids that findNextLesson collected for this tap, so the player can follow on
        // with the rest of the quest.
        uiModel.nextLessons.addAll(nextLessonId)

        Timber.d("lesson: ${uiModel.uiLesson?.closed_captions_url}, file path: ${videoLessonUIModel?.downloadedFilePath}")

        val intent = FreeVideoPlaybackActivity.getIntent(
            context = requireActivity(),
            videoItem = uiModel,
            bottomBtnText = getString(R.string.next),
            bottomBtnBackgroundResId = R.drawable.bg_state_btn_login,
            origin = "Quest",
            lessonFilePath = videoLessonUIModel?.downloadedFilePath
        )

        // The launcher below reloads the chapter when the player returns RESULT_OK.
        startVideoPlayerForResult.launch(intent)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Any other result code leaves the list as it is.
     */
    private val startVideoPlayerForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            downloadChapterViewModel.getQuestChapter(
                subjectId = args.chapterParams.subjectId,
                chapterId = args.chapterParams.chapterId
            )
        }
    }

    /**
     * Download states without a questId are ignored. With lessonsToDelete [12, 15] and a state for
     * download 15 of quest 3, only quest 3's adapter is touched: id 12 has no match, while id 15
     * updates its row, provided quest 3 is expanded and holds that download.
     */
    private fun setDownloadState(downloadState: DownloadStateLesson) {
        downloadState.questId?.let { id ->
            val questId = id.toInt()
            run {
                // get adapter
                Timber.d("quest found")
                // A non-empty lessonsToDelete means specific download ids are being acted on, so
                // only the matching quest's adapter is updated, and only the item of this state's
                // download, when that quest is expanded and holds the item.
                if (lessonsToDelete.isNotEmpty()) {
                    val adapter = downloadedChapters.find { it.questId == questId }
                    adapter?.let {
                        val lessons = it.items
                        // Checked before the per-id loop, so a failure still shows the snackbar
                        // when the quest is collapsed or the row is not found.
                        if (downloadState.downloadStatus == Status.FAILED && !isDownloadErrorSnackBarShowing) {
                            showErrorSnackBar(getString(R.string.error_downloading))
                            isDownloadErrorSnackBarShowing = true
                        }
                        lessonsToDelete.forEach { downloadItemId ->
                            val index: Int =
                                lessons.indexOfFirst { it.downloadId == downloadItemId }
                            if (index != -1 && it.isExpanded && downloadItemId == downloadState.downloadId) {
                                Timber.d("item position: $index")
                                // Only a successful deletion triggers the count and size refresh;
                                // a failed one just updates the row.
                                if (downloadState.downloadStatus == Status.DELETED && downloadState.isDeletionSuccessful) {
                                    // refresh the quest count and directory size
                                    downloadChapterViewModel.refreshLessonCount(
                                        subjectId = args.chapterParams.subjectId,
                                        chapterId = args.chapterParams.chapterId
                                    )
                                }
                                it.setDownloadStatus(downloadState, index)
                            }
                        }
                    }

                    // Logged for both outcomes, as the enum constant's name.
                    downloadState.errorMsg?.let {
                        Timber.e(it.name)
                    }
                } else {
                    // Every adapter receives the state, and the adapter settles which row it
                    // applies to. The refresh on COMPLETED runs inside the loop, once for each
                    // quest adapter.
                    downloadedChapters.forEach {
                        it.setDownloadStatus(downloadState = downloadState)
                        Timber.e("download: $downloadState")
                        if (downloadState.downloadStatus == Status.COMPLETED) {
                            Timber.d("download completed")
                            // update the quest count and directory size
                            downloadChapterViewModel.refreshLessonCount(
                                subjectId = args.chapterParams.subjectId,
                                chapterId = args.chapterParams.chapterId
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setChapterData(item: List<DownloadedQuestUIModel>) {

        // Builds a new adapter for each quest on every delivery, so the adapters' state comes from
        // the UI models and from the isExpanded flags set further down.
        downloadedChapters = item.map {
            // Tapping a lesson marks it as the one to play in its expanded entry, collects the
            // following lesson ids, shows the loader and asks for the full lesson, which comes
            // back through uiLessonLiveData to openVideoPlayer. Expanding a quest records its
            // lessons and resumes any downloads it has; collapsing removes the first entry with
            // that questId.
            DownloadedQuestAdapter(
                questUIModel = it,
                resourceHelper = helper,
                themeColor = args.chapterParams.subjectThemeColor,
                onVideoItemClick = { lessonPosition, videoItemClicked ->

                    videoLessonUIModel = videoItemClicked

                    expandedQuest = videoItemClicked.questId

                    val questItem =
                        expandedQuestItems.firstOrNull { it.questId == videoItemClicked.questId }

                    val lesson =
                        questItem?.lessons?.firstOrNull { it.lessonId == videoItemClicked.lessonId }

                    lesson?.playLesson = true

                    findNextLesson(videoItemClicked.questId, lessonPosition)
                    setLoadingState(true)
                    downloadChapterViewModel.getFullLesson(
                        args.chapterParams.subjectId,
                        videoItemClicked.lessonId,
                        videoItemClicked.viewingProgress
                    )
                },
                onToggleButtonClick = { questExpanded ->
                    // add into expanded quest items
                    expandedQuestItems.add(
                        ExpandedQuestItem(
                            questId = questExpanded.questId,
                            lessons = questExpanded.lessons.map { lessonModel ->
                                ExpandedLessonItem(lessonModel.lessonId)
                            }.toMutableList()
                        )
                    )

                    resumeDownloadsIfAny(
                        questId = questExpanded.questId.toLong(),
                        questName = questExpanded.questName,
                        lessons = questExpanded.lessons
                    )
                },
                onQuestItemCollapsed = { questId ->
                    // remove from expanded quest items
                    val item = expandedQuestItems.firstOrNull { it.questId == questId }
                    if (item != null) expandedQuestItems.remove(item)
                },
                onDownloadButtonClick = { _, itemClicked ->
                    lessonItemClicked = itemClicked

                    // retrieve Download Status
                    if (lessonItemClicked.downloadStatus == null) {
                        // this is not downloaded start a new download
                        enqueueDownload(lessonItemClicked)
                    } else {
                        // A null downloadStatus means the lesson has never been downloaded, so the
                        // tap starts a download directly. Any other status is mapped by the view
                        // model; if that returns null, nothing happens, and otherwise the options
                        // dialog opens for this download id.
                        lessonItemClicked.downloadStatus?.let {
                            val status: DownloadStatus? =
                                downloadChapterViewModel.getDownloadStatus(it)

                            status?.let { dStatus ->
                                val downloadMoreOptions = DownloadStatusWithMessage(
                                    downloadStatus = dStatus,
                                    cancelDownloadTitle = getString(R.string.delete_downloaded_lesson_title),
                                    cancelDownloadMessage = getString(R.string.delete_downloaded_lesson_message),
                                    initActionOnSingleLesson = true,
                                    itemId = itemClicked.downloadId,
                                    isItemAlreadyDownloaded = itemClicked.isLessonAlreadyDownloaded
                                )
                                // The picked option returns under DOWNLOAD_ACTION_RESULT on this
                                // destination's savedStateHandle and is applied by initAction.
                                val action =
                                    DownloadedChapterFragmentDirections.questToDownloadAction(
                                        downloadMoreOptions
                                    )
                                safeNavigate(action)
                            }
                        }
                    }
                },
                onItemCheckedStateChange = { numberOfItemsSelected, downloadId, itemPosition ->
                    updateBottomSheet(numberOfItemsSelected, downloadId, itemPosition)
                },
                onAllLessonsDeleted = { questId ->
                    removeAdapter(questId)
                }
            )
        }

        // With no quests, the empty state replaces the list, and concatAdapter stays
        // uninitialized.
        if (downloadedChapters.isEmpty()) {
            // show the empty download state
            binding?.apply {
                rvLessonsDownloaded.visibility = View.GONE
                emptyLessonDownload.visibility = View.VISIBLE
            }
        } else {
            binding?.emptyLessonDownload?.visibility = View.GONE

            // With isolateViewTypes set to false, the quest adapters share view type ids, so a
            // holder from one quest can be reused by another.
            val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
            concatAdapter = ConcatAdapter(config, downloadedChapters)
            binding?.rvLessonsDownloaded?.apply {
                itemAnimator = ExpandableItemAnimator()

                adapter = concatAdapter
                visibility = View.VISIBLE
            }

            // navigate to the expanded quest item
            if (expandedQuestItems.isNotEmpty()) {
                // find quest position
                var questIndex: Int = -1
                var lessonIndexInQuest: Int = -1

                // Marks each expanded quest that is still present. When a quest is not found,
                // break stops the loop, so later entries are neither expanded nor searched.
                for (item in expandedQuestItems) {
                    val index = downloadedChapters.indexOfFirst { item.questId == it.questId }
                    if (index == -1) break

                    Timber.d("quest position: $index")

                    val adapter = downloadedChapters[index]
                    adapter.isExpanded = true

                    // Only one lesson per quest is expected to carry playLesson. Later quests
                    // overwrite questIndex, so the last marked lesson wins.
                    val lessonIndex = item.lessons.indexOfFirst { it.playLesson }
                    if (lessonIndex != -1) {
                        Timber.d("lesson position: $lessonIndex")

                        // Cleared so the same lesson does not pull the list to it again on the
                        // next delivery.
                        item.lessons[lessonIndex].playLesson = false

                        // Example: quests with 4 and 6 rows come before questIndex 2, and the
                        // lesson is at index 3, so the scroll target is 4 + 6 + 1 + 3 = 14.
                        questIndex = index
                        lessonIndexInQuest = lessonIndex
                    }
                }

                // quest & lesson doesn't exist cancel
                if (lessonIndexInQuest == -1 || questIndex == -1) return

                // The position adds the row counts of the quest adapters before this quest and the
                // quest's header row to the lesson's index inside that quest.
                binding?.rvLessonsDownloaded?.let {
                    (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(rowsBefore(questIndex) + 1 + lessonIndexInQuest, 0)
                }
            } else if (expandedQuest != -1) {
                // Without expansion entries, the list scrolls to the quest's header row and the
                // quest is then expanded; an unknown id leaves the list at the top.
                val index = downloadedChapters.indexOfFirst { expandedQuest == it.questId }
                if (index == -1) return

                binding?.rvLessonsDownloaded?.let {
                    (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(rowsBefore(index), 0)
                }

                val adapter = downloadedChapters[index]
                adapter.isExpanded = true
            }
        }
    }

    /** The rows that the quest adapters before the one at [questIndex] show in the concatenated list. */
    private fun rowsBefore(questIndex: Int) = downloadedChapters.take(questIndex).sumOf { it.itemCount }

    /**
     * Copies each downloaded lesson field by field into a QuestLessonUIModel and hands them to the
     * download view model, together with the chapter's ids, names, formatted position and the
     * Wi-Fi-only preference.
     */
    private fun resumeDownloadsIfAny(
        questId: Long,
        questName: String,
        lessons: List<DownloadedQuestLessonUIModel>
    ) {
        downloadViewModel.resumeDownloadsOnQuest(
            subjectId = args.chapterParams.subjectId,
            subjectName = args.chapterParams.subjectName,
            chapId = args.chapterParams.chapterId,
            chapPos = getString(
                R.string.chapter_position,
                args.chapterParams.chapterPosition
            ),
            questId = questId,
            questName = questName,
            lessons = lessons.map {
                QuestLessonUIModel(
                    lessonId = it.lessonId,
                    lessonName = it.lessonName,
                    videoCoverThumbnail = it.videoCoverThumbnail,
                    lessonDescription = it.lessonDescription,
                    videoLessonUrl = it.videoLessonUrl,
                    videoCaptionUrl = it.videoCaptionUrl,
                    lessonPosition = it.lessonPosition,
                    isFromBulkDownload = it.isFromBulkDownload,
                    downloadId = it.downloadId,
                    downloadProgress = it.downloadProgress,
                    downloadStatus = it.downloadStatus,
                    isLessonAlreadyDownloaded = it.isLessonAlreadyDownloaded,
                    videoLessonViewTimeStamp = it.videoLessonViewTimeStamp
                )
            },
            downloadOnWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly()
        )
    }

    /**
     * Called when a quest adapter reports that all its lessons are deleted. concatAdapter is
     * always initialized by then, because such adapters exist only after a non-empty list.
     * downloadedChapters keeps the removed adapter until the next chapter delivery.
     */
    private fun removeAdapter(questId: Int) {
        downloadedChapters.firstOrNull { it.questId == questId }?.let {
            concatAdapter.removeAdapter(it)
        }

        // Once the last quest is gone, the empty state is shown, the delete button is dimmed, and
        // the lesson count is reset.
        if (concatAdapter.itemCount == 0) {
            binding?.rvLessonsDownloaded?.visibility = View.GONE
            binding?.emptyLessonDownload?.visibility = View.VISIBLE
            binding?.deleteLessonsBtn?.alpha = 0.5f
            downloadChapterViewModel.resetLessonCount()
        }
    }

    /**
     * A count of 1 means the row was checked and any other value means it was unchecked. Example:
     * with 2 selected, unchecking download 7 removes 7 from the list and leaves 1, so the label
     * reads one lesson. Removing an id that is absent changes nothing.
     */
    private fun updateBottomSheet(
        numberOfItemsSelected: Int,
        downloadId: Int,
        itemPosition: Int
    ) {
        val selectedItem: Int
        if (numberOfItemsSelected == 1) {
            lessonsToDelete.add(downloadId)
            selectedItem = (totalSelectedLessons + 1)
        } else {
            lessonsToDelete.remove(downloadId)
            selectedItem = (totalSelectedLessons - 1)
        }
        totalSelectedLessons = selectedItem
        // Reaching 0 puts the sheet back into its prompt state, with the delete action hidden.
        if (totalSelectedLessons == 0) initBottomSheetView() else {
            binding?.itemsToDeleteLabel?.text = getString(
                R.string.delete_lesson_count,
                totalSelectedLessons
            )
            binding?.initDeleteActionBtn?.visibility = View.VISIBLE
            bottomSheetLayout.setBackgroundResource(R.drawable.red_background_corner_16)
        }
    }

    /**
     * Restores the prompt text, hides the delete action and sets the purple background; shared by
     * the zero-selection case and by hiding the sheet.
     */
    private fun initBottomSheetView() {
        binding?.itemsToDeleteLabel?.text = getString(R.string.select_items_to_delete)
        binding?.initDeleteActionBtn?.visibility = View.GONE
        bottomSheetLayout.setBackgroundResource(R.drawable.purple_violet_background_corner_16)
    }

    /**
     * The sheet cannot be dragged and starts hidden, so only the delete button and the close
     * button change its state.
     */
    private fun initBottomSheet() {
        bottomSheetLayout = requireView().findViewById(R.id.bottom_sheet_layout)

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout as ConstraintLayout)
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding?.closeDialogBtn?.let {
            it.setClickListener {
                // Closing resets the count but not lessonsToDelete; the next press of the delete
                // button clears the leftover ids.
                setBottomSheetVisibility(false)
                totalSelectedLessons = 0
            }
        }

        binding?.initDeleteActionBtn?.let {
            it.setClickListener {
                showDeleteChaptersDialog()
            }
        }
    }

    /**
     * Disabling the header views and enabling selection mode on every quest adapter always happen
     * together, keeping the two in step.
     */
    private fun enableViews(views: Array<View>, enable: Boolean) {
        views.forEach {
            it.isClickable = enable
            it.isEnabled = enable
        }
        downloadedChapters.forEach { adapter ->
            adapter.setItemsToDelete(!enable)
        }
    }

    /**
     * Opening expands the sheet and adds bottom padding to the list so the sheet does not cover
     * its last rows. Closing removes that padding, hides the sheet, re-enables the header views,
     * ends selection mode and restores the prompt view.
     */
    internal fun setBottomSheetVisibility(showBottomSheet: Boolean) {
        if (showBottomSheet) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            binding?.rvLessonsDownloaded?.let { rv ->
                val bottomPadding = resources.getDimensionPixelOffset(R.dimen.download_to_delete_bottom_padding)
                rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, bottomPadding)
            }
        } else {
            binding?.rvLessonsDownloaded?.let { rv -> rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, 0) }

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.setHideable(true)

            binding?.apply {
                val views = arrayOf<View>(
                    topBackIcon,
                    deleteLessonsBtn
                )

                enableViews(views, enable = true)
            }

            initBottomSheetView()
        }
    }

    /**
     * Starts a fresh download of the tapped lesson using the current Wi-Fi-only preference.
     */
    private fun enqueueDownload(lessonItemClicked: LessonItemClicked) {
        // Ids left by initAction would otherwise keep setDownloadState on its targeted branch.
        if (totalSelectedLessons == 0) lessonsToDelete.clear()
        downloadViewModel.startSingleLessonDownload(
            subjectId = args.chapterParams.subjectId,
            chapId = args.chapterParams.chapterId,
            chapPos = getString(
                R.string.chapter_position,
                args.chapterParams.chapterPosition
            ),
            questId = lessonItemClicked.questId,
            lessonId = lessonItemClicked.lessonId,
            videoLessonUrl = lessonItemClicked.videoLessonUrl,
            isFreshDownload = true,
            isFromBulkDownload = lessonItemClicked.isFromBulkDownload,
            downloadOnWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly()
        )
    }

    /**
     * The dialog's strings are read before checkIfFragmentAttached is called.
     */
    private fun showDeleteChaptersDialog() {
        val titleMsg = getString(R.string.delete_selected_downloaded_lesson_title)
        val message = getString(R.string.delete_selected_downloaded_lessons_message)

        checkIfFragmentAttached {
            GenericDialog.newInstance().apply {
                setTitle(title = titleMsg)
                setMessage(message = message)
                setTitleFont(R.font.mplus_rounded_1c_bold, appContext = fragContext)
                    .setMessageFont(R.font.mulish_semi_bold, appContext = fragContext)

                // The ids stay in lessonsToDelete after confirming, so the DELETED states that
                // follow go through the targeted branch of setDownloadState and refresh the
                // counts.
                setPositiveButton(
                    stringResId = R.string.ok_delete_chapter,
                    backgroundResId = R.drawable.bg_btn_resume,
                    callback = {
                        // remove every selected download and leave the selection mode
                        lessonsToDelete.forEach { downloadId ->
                            downloadViewModel.removeDownload(downloadId)
                        }
                        totalSelectedLessons = 0
                        setBottomSheetVisibility(false)
                        dismiss()
                    }
                )

                setNegativeButton(
                    stringResId = R.string.cancel,
                    callback = { dismiss() }
                )

                show(this@DownloadedChapterFragment.parentFragmentManager, "Delete Chapters Dialog")
            }
        }
    }

    private fun onDownloadOptionsDialogCallback() {
        // The back stack entry of this destination, on whose savedStateHandle the options dialog
        // leaves its choice.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.downloadedChapter)

        // hand the option picked in the download options dialog over to initAction
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs each time the entry resumes. remove both reads the result and clears it, so
                // a choice is applied once, and resumes without a result pass null, which
                // initAction ignores.
                initAction(navBackStackEntry.savedStateHandle.remove<DownloadActionCallback>(DOWNLOAD_ACTION_RESULT))
            }
        }

        navBackStackEntry.lifecycle.addObserver(observer)

        // The entry outlives this view, so the observer is removed when the view is destroyed;
        // otherwise each recreated view would add another one.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )
    }

    /**
     * The item id is added to lessonsToDelete so that later states for that download take the
     * targeted branch of setDownloadState. The lesson's quest, ids and url come from
     * lessonItemClicked, while the download id comes from the result.
     */
    internal fun initAction(navigationResult: DownloadActionCallback?) {
        Timber.d("navigation result: $navigationResult")
        if (navigationResult != null) {
            val requestAvailable: Int = lessonItemClicked.downloadId
            Timber.d("request available: $navigationResult, request value: $requestAvailable")
            lessonsToDelete.add(navigationResult.itemId)
            when (val downloadStatus = navigationResult.downloadStatus) {
                is DownloadAction.PauseDownload -> downloadViewModel.pauseDownload(navigationResult.itemId)

                is DownloadAction.ResumeDownload -> {
                    // reinitialize download
                    if (navigationResult.isItemAlreadyDownloaded) {
                        Timber.d("item already downloaded")
                        // Set before the restart so that startSingleLessonDownload already sees
                        // it.
                        downloadViewModel.isActionInitiatedInChapter = 1

                        // When the lesson was already downloaded, the resume is carried out as a
                        // fresh download of the tapped lesson and tracked as a Resume event.
                        // Otherwise the existing download id is resumed.
                        downloadViewModel.startSingleLessonDownload(
                            subjectId = args.chapterParams.subjectId,
                            chapId = args.chapterParams.chapterId,
                            chapPos = getString(
                                R.string.chapter_position,
                                args.chapterParams.chapterPosition
                            ),
                            questId = lessonItemClicked.questId,
                            lessonId = lessonItemClicked.lessonId,
                            videoLessonUrl = lessonItemClicked.videoLessonUrl,
                            isFreshDownload = true,
                            isFromBulkDownload = lessonItemClicked.isFromBulkDownload,
                            downloadOnWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly()
                        )

                        // track download resume
                        downloadChapterViewModel.trackDownloadEvent(
                            subjectId = args.chapterParams.subjectId,
                            subjectName = args.chapterParams.subjectName,
                            chapterId = args.chapterParams.chapterId,
                            chapterName = args.chapterParams.chapterName,
                            lessonId = lessonItemClicked.lessonId,
                            lessonName = lessonItemClicked.lessonName,
                            questId = lessonItemClicked.questId,
                            questName = downloadedChapters.firstOrNull { it.questId.toLong() == lessonItemClicked.questId.toLong() }?.questName.orEmpty(),
                            trackingStatus = DownloadTrackingStatus.Resume,
                            grade = spHelper.getLearnerGradeId().toString(),
                            subscriptionStatus = spHelper.getSubscriptionStatus(),
                            country = spHelper.getSelectedCountryName().orEmpty()
                        )

                    } else {
                        downloadViewModel.resumeDownload(navigationResult.itemId)
                    }
                }

                is DownloadAction.CancelDownload -> downloadViewModel.cancelDownload(navigationResult.itemId)

                is DownloadAction.DeleteDownloads -> downloadViewModel.removeDownload(navigationResult.itemId)
            }
        }
    }

    /**
     * Called with true when a lesson is tapped, and with false by openVideoPlayer or by
     * showProgressLiveData.
     */
    private fun setLoadingState(show: Boolean) {
        if (show) binding?.downloadedChaptersLoader?.start()
        else binding?.downloadedChaptersLoader?.stop()
    }

    /**
     * Collects the lesson ids that follow the given lesson position on this quest, if any
     * */
    private fun findNextLesson(questId: Int, lessonPosition: Int) {
        // Relies on the tapped lesson's quest being present in downloadedChapters, which holds for
        // taps coming from the current adapters.
        val questIndex = downloadedChapters.indexOfFirst { questId == it.questId }

        // get the quest
        val adapter = downloadedChapters[questIndex]

        // get the lessons
        val items = adapter.items

        Timber.d("lesson count: ${items.size} lesson position: $lessonPosition, last index: ${items.lastIndex}")

        // A single lesson, or a tap on the last one, adds nothing to nextLessonId.
        if (items.size == 1 || lessonPosition == items.lastIndex) {
            Timber.d("do nothing")
        } else {
            // The end index is exclusive. Example: with 5 lessons and position 1, subList(2, 5)
            // takes the lessons at indices 2, 3 and 4.
            val lessons = adapter.items.subList(lessonPosition + 1, items.lastIndex + 1)

            nextLessonId.addAll(lessons.map { lesson -> lesson.lessonId })

            Timber.d("lessonId size: ${lessons.size}")

            Timber.d("next lessons: $nextLessonId")
        }
    }

    override fun onDestroyView() {
        // Resets the download view model's mode and detaches it from the view lifecycle before the
        // base class tears the view down.
        downloadViewModel.myDownloads = MyDownloads.None

        viewLifecycleOwner.lifecycle.removeObserver(downloadViewModel)

        super.onDestroyView()
    }

    companion object {
        /**
         * The first two keys name the expansion state in the saved Bundle; the third is the
         * savedStateHandle key that the options dialog result must use.
         */
        private const val EXPANDED_QUEST = "expanded_quest"
        private const val EXPANDED_QUEST_ITEMS = "expanded_quests"
        private const val DOWNLOAD_ACTION_RESULT = "download_action_result"
    }
}
