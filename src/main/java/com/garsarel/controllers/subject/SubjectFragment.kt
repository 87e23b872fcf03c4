/*
 * Shows one subject's chapter list, a panel for resuming the current quest, and per-chapter lesson
 * downloads. onViewCreated asks SubjectViewModel for the chapters and the quest to resume, then
 * initObservers binds the theme, loading, chapter, resume and download LiveData to the view. A
 * chapter result builds ChaptersAdapter, whose callbacks either start the chapter transition or
 * run the download checks: connectivity, subscription, storage permission, then network
 * preference. The pending download is kept in fields so the permission launcher can replay it
 * after a grant. Download actions picked in a dialog return as a navigation result and map onto
 * DownloadFileViewModel calls.
 */
package com.garsarel.controllers.subject

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text as ComposeText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.SimpleItemAnimator

import com.tonyodev.fetch2.Status
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.adapter.ChaptersAdapter
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.controllers.subject.viewmodel.ResumedChapterUIModel
import com.garsarel.controllers.subject.viewmodel.SubjectViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadFileViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateChapter
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.db.table.SubjectFailure
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.databinding.FragmentSubjectBinding
import com.garsarel.util.Commons
import com.garsarel.util.FileWrapper
import com.garsarel.util.ResourceHelper
import com.garsarel.util.extensions.connectivityFlow
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getNavigationResultLiveData
import com.garsarel.util.extensions.safeNavigate
import com.garsarel.util.extensions.safeNavigateExtras
import com.garsarel.util.extensions.showAsBottomSheet
import com.garsarel.util.extensions.snack
import com.garsarel.util.permissions.PermissionUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * UI writes go through binding?. safe calls, so each write is skipped whenever binding is null.
 */
class SubjectFragment :
    BaseFragmentViewBinding<FragmentSubjectBinding>(FragmentSubjectBinding::inflate) {

    /**
     * Shared by all three view model providers below, so inject() must have run before any of them
     * is first read.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var helper: ResourceHelper

    @Inject
    lateinit var fileWrapper: FileWrapper

    /**
     * Assigned in onAttach and read by the bounce animation and the dialog font setup, so those
     * paths only work after attach.
     */
    private lateinit var fragContext: Context

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Scoped to the activity, so the current subject, theme, chapter and subject bundle are shared
     * with other fragments using the same provider; first access needs an attached activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment; it receives lifecycle callbacks from onViewCreated until
     * onDestroyView removes it.
     */
    private val downloadViewModel: DownloadFileViewModel by lazy {
        ViewModelProvider(this, factory).get(DownloadFileViewModel::class.java)
    }

    private val subjectViewModel: SubjectViewModel by lazy {
        ViewModelProvider(this, factory).get(SubjectViewModel::class.java)
    }

    /**
     * These four fields hold the download request that is pending during a permission prompt. -1,
     * "" and null mean none. onDownloadButtonClick writes them and
     * storagePermissionRequestLauncher reads them after a grant.
     */
    private var itemPos: Int = -1
    private var chapterId: Int = -1
    private var chapterPositionLabel: String = ""
    /**
     * Null means the chapter has no download yet, so it is enqueued; any other value opens the
     * download options dialog instead.
     */
    private var downloadStatus: Status? = null

    /**
     * Assigned only in setChapters; setDownloadState and the delayed resume click check
     * isInitialized before touching it.
     */
    internal lateinit var chaptersAdapter: ChaptersAdapter
    /**
     * Makes resumeEnqueuedDownloads run once per view; onDestroyView resets it so a recreated view
     * resumes queued downloads again.
     */
    private var hasDownloadResumed = false
    /**
     * Kept so the previous subjects request can be unobserved before a new one is made.
     */
    private var subjectsLiveData: LiveData<*>? = null
    /**
     * Set once a failure snackbar is shown, so later FAILED states do not stack identical
     * snackbars.
     */
    private var isDownloadErrorSnackBarShowing = false

    /**
     * Re-requests subjects on every resume, with the learner's own grade.
     */
    override fun onResume() {
        super.onResume()
        updateSubjectsList()
    }

    /**
     * A gradeId of -1 means the stored learner's grade is used. For example, gradeId 7 saves 7 as
     * the learner grade and requests subjects for grade 7 and the learner's country. With no
     * stored user nothing happens.
     */
    private fun updateSubjectsList(gradeId: Long = -1) {
        spHelper.user?.let { learner ->
            spHelper.setNewLearnersGrade(if (gradeId == (-1).toLong()) learner.grade.id else gradeId)
            // Drops the old observer first, so repeated onResume calls do not pile observers onto
            // earlier requests.
            subjectsLiveData?.removeObservers(this)
            // The empty observer reads no value; it only keeps the returned LiveData active,
            // because LiveData stays idle without an active observer.
            subjectsLiveData = mainViewModel.getSubjects(getBuildNumberForApi(), if (gradeId == (-1).toLong()) learner.grade.id else gradeId, learner.country.id)
                .also { it.observe(this) { } }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the view model is added as a lifecycle observer on the next line.
        downloadViewModel.isChapterScreen = 1
        // Added on each view creation and removed in onDestroyView, so each view has exactly one
        // add and one remove.
        lifecycle.addObserver(downloadViewModel)

        // Set the subject name
        binding?.subjectName?.text = mainViewModel.currentSubjectName

        // The back button finishes the whole activity, as topBackIcon does; the menu icon opens
        // search.
        binding?.ctbSubject?.setUp(
            headingText = mainViewModel.currentSubjectName,
            menuItemImageResource = R.drawable.ic_search,
            onBackButtonClickListener = {
                requireActivity().finish()
            },
            onMenuItemClickListener = {
                safeNavigate(SubjectFragmentDirections.goToSearchActivityAction())
            }
        )
        // The toolbar starts out hidden; the scroll listener below decides when it shows.
        binding?.ctbSubject?.setFilterText(null)
        binding?.ctbSubject?.visibility = View.INVISIBLE

        // The toolbar only shows once the content is scrolled past the top container's padding
        var scrollHeight = 0
        // The threshold is captured once at setup. With paddingTop 120 px, scrollY 121 shows the
        // toolbar and scrollY 120 hides it.
        binding?.topContainer?.let {
            scrollHeight += it.paddingTop
        }
        binding?.chaptersScrollContainer?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > scrollHeight) {
                binding?.ctbSubject?.visibility = View.VISIBLE
            } else {
                binding?.ctbSubject?.visibility = View.INVISIBLE
            }
        }
        // Listeners and the navigation-result observer are set first. Then the data requests start
        // and the observers are attached; all observers use viewLifecycleOwner, so values arriving
        // later still reach the view.
        initOnClickListeners()
        initNavControllerBackStackEntry()
        // Results come back through subjectLiveData and showProgressLiveData, which initObservers
        // handles.
        subjectViewModel.getChaptersForSubject(getBuildNumberForApi(), mainViewModel.currentSubjectId)
        // The result comes back through resumeChapterLiveData, which fills the resume panel.
        subjectViewModel.getQuestToBeResumed(mainViewModel.currentSubjectId)
        initObservers()


        // Open the quest of the bundled chapter right away if requested
        mainViewModel.subjectBundle?.let { subjectBundle ->
            if (subjectBundle.resumeQuestImmediately) {
                // ChapterItem.DEFAULT means no chapter was bundled, so nothing is loaded or
                // opened.
                if (subjectBundle.chapterItem != ChapterItem.DEFAULT) {
                    mainViewModel.loadChapter(subjectBundle.chapterItem)
                    safeNavigate(SubjectFragmentDirections.goToQuestForChapterAction())
                }
                // Cleared whether or not a chapter was opened, so the shared bundle does not
                // reopen the quest when the view is created again.
                subjectBundle.resumeQuestImmediately = false
            }
        }

    }

    private fun initOnClickListeners() {
        binding?.topBackIcon?.setOnClickListener {
            requireActivity().finish()
        }
        binding?.resumeLearningContainer?.setOnClickListener {
            // The bounce plays first; the 800 ms delay lets it show before navigating away.
            it.startAnimation(Commons.applyBounceEffect(fragContext))
            Handler(Looper.getMainLooper()).postDelayed({
                // Chapters may not have arrived within the delay; without this check, reading
                // currentList would throw.
                if (!this::chaptersAdapter.isInitialized) return@postDelayed
                val currentList = chaptersAdapter.currentList
                // A null result means no chapter in the list matches the quest, and nothing
                // happens.
                subjectViewModel.getChapterFromQuest(currentList = currentList)?.let {
                    mainViewModel.loadChapter(it)
                    safeNavigate(SubjectFragmentDirections.goToQuestForChapterAction())
                }
            }, 800)
        }
        binding?.searchLessonBtn?.setOnClickListener {
            safeNavigate(SubjectFragmentDirections.goToSearchActivityAction())
        }
        // This overlay is visible only while offline. A tap shows the online-required sheet only
        // if baseActivity also reports no connection.
        binding?.vwDisabledForSearchLessonContainer?.setOnClickListener {
            if (baseActivity?.isInternetConnected() == false) {
                showAsBottomSheet {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .height(150.dp)
                            .fillMaxWidth()
                    ) {
                        ComposeText(
                            text = stringResource(id = R.string.online_required),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontFamily = FontFamily(Font(R.font.mplus_rounded_1c_bold)),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = ComposeColor.White,
                            )
                        )
                    }

                }
            }
        }

    }

    private fun initObservers() {
        // Null themes are ignored; a non-null theme is stored in mainViewModel and applied to the
        // background and the resume panel.
        mainViewModel.subjectThemeLiveData.observe(viewLifecycleOwner) {
            it?.let { setThemeState(themeUIModel = it) }
        }

        subjectViewModel.showProgressLiveData.observe(viewLifecycleOwner) {
            setLoadingState(showProgress = it)
        }

        subjectViewModel.subjectLiveData.observe(viewLifecycleOwner) {
            setSubjectContentState(subjectContentState = it)
        }

        subjectViewModel.resumeChapterLiveData.observe(viewLifecycleOwner) {
            // Fills the resume panel and makes its group visible, which the connectivity collector
            // needs before it shows the resume container.
            setQuestToResumeState(resumedChapterUIModel = it!!)
        }

        // Every download progress emission is forwarded to the adapter through setDownloadState.
        downloadViewModel.downloadMultipleFilesLiveData.observe(
            viewLifecycleOwner,
            Observer { downloadState -> setDownloadState(downloadState) }
        )

        observeInternetConnectivity()
    }

    /**
     * Collects connectivity only while the view is at least STARTED, and restarts collection after
     * each stop. For example, going offline shows the search overlay and hides the resume
     * container. Coming back online shows the container only if resumeLessonGroup is already
     * visible.
     */
    private fun observeInternetConnectivity() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                context?.connectivityFlow?.collectLatest {
                    binding?.vwDisabledForSearchLessonContainer?.isVisible = !it
                    if (it && binding?.resumeLessonGroup?.isVisible == true) {
                        binding?.resumeLearningContainer?.isVisible = true
                    } else {
                        binding?.resumeLearningContainer?.isVisible = false
                    }
                }
            }
        }
    }

    private fun initNavControllerBackStackEntry() {
        onDownloadOptionsDialogCallback()
    }

    /**
     * Listens for the result posted under "download_action_chapter_result" by the download options
     * screen. It is bound to viewLifecycleOwner, so a recreated view registers afresh.
     */
    private fun onDownloadOptionsDialogCallback() {
        val navigationResultLiveData =
            getNavigationResultLiveData<DownloadActionCallback>("download_action_chapter_result")
        navigationResultLiveData?.observe(viewLifecycleOwner) { result ->
            initOnDownloadingAction(result)
        }
    }

    /**
     * A null result is only logged. Otherwise each action is forwarded with the result's itemId to
     * the matching DownloadFileViewModel call.
     */
    private fun initOnDownloadingAction(navigationResult: DownloadActionCallback?) {
        Timber.d("navigationResult: $navigationResult")
        navigationResult?.let {

            when (navigationResult.downloadStatus) {
                is DownloadAction.PauseDownload -> {
                    downloadViewModel.pauseDownload(navigationResult.itemId)
                }

                is DownloadAction.ResumeDownload -> {
                    downloadViewModel.resumeDownload(navigationResult.itemId)
                }

                is DownloadAction.CancelDownload -> {
                    downloadViewModel.cancelDownload(navigationResult.itemId)
                }

                is DownloadAction.DeleteDownloads -> {
                    downloadViewModel.removeDownload(navigationResult.itemId)
                }
            }
        }
    }

    /**
     * Download updates that arrive before the first chapter list are dropped here, because there
     * are no rows yet to show them on.
     */
    private fun setDownloadState(downloadState: DownloadStateChapter) {
        if (!this::chaptersAdapter.isInitialized) {
            return // setChapters() is to be called
        }

        // For example, the first FAILED state shows the snackbar and sets the flag; later FAILED
        // states skip the snackbar but still update the rows.
        if (downloadState.downloadStatus == Status.FAILED &&
            !isDownloadErrorSnackBarShowing) {
            showErrorSnackBar(getString(R.string.error_downloading))

            // Prevent multiple snackbars with the same error msg from showing at a time
            isDownloadErrorSnackBarShowing = true
        }

        // Every accepted state reaches the adapter, failures included, so rows can reflect the
        // failed status.
        chaptersAdapter.setDownloadStatus(downloadState)

        // Only the error's name is logged; it is not shown to the user.
        downloadState.errorMsg?.let {
            Timber.e(it.name)
        }
    }

    /**
     * Fills the title and the lessons-watched text, such as 3 of 10, from the model's counts.
     */
    private fun setQuestToResumeState(resumedChapterUIModel: ResumedChapterUIModel) {
        binding?.questTitle?.text = resumedChapterUIModel.questName
        binding?.lessonsWatchedCount?.text = getString(
            R.string.quest_progression_state,
            resumedChapterUIModel.lessonsWatchedCount,
            resumedChapterUIModel.lessonCount
        )
        binding?.resumeLessonGroup?.isVisible = true
        // Stores the id of the quest to resume; -1 means none has been set.
        questToResume = resumedChapterUIModel.questId
    }

    private var questToResume: Long = -1

    /**
     * Drives the chapter loader from showProgressLiveData.
     */
    private fun setLoadingState(showProgress: Boolean) {
        if (showProgress) binding?.chaptersLoader?.start() else binding?.chaptersLoader?.stop()
    }

    /**
     * Success builds the chapter list; Failure shows a snackbar for its failure kind.
     */
    private fun setSubjectContentState(subjectContentState: SubjectContentState) {
        when (subjectContentState) {
            is SubjectContentState.Success -> {
                setChapters(subjectContentState.chapters)
            }

            is SubjectContentState.Failure -> {
                setErrorState(subjectContentState)
            }
        }
    }

    /**
     * Each Success emission builds a new adapter that replaces the old one. The connection state
     * and theme colour are read once, at build time.
     */
    private fun setChapters(chapters: List<ChapterUIModel>) {
        // setDownloadState anticipates that this function is called

        chaptersAdapter =
            ChaptersAdapter(
                isInternetConnected = baseActivity?.isInternetConnected() == true,
                resourceHelper = helper,
                themeColor = mainViewModel.currentTheme.colorPrimary,
                fileWrapper = fileWrapper,
                onChapterClick = { item, chapterNo, image, chTitle, chRoot, chPosTxt, prog ->
                    val extras = FragmentNavigatorExtras(
                        chTitle to chTitle.transitionName,
                        chRoot to chRoot.transitionName,
                        chPosTxt to chPosTxt.transitionName,
                        prog to prog.transitionName
                    )
                    // Centre of the fragment's view in window coordinates
                    val parentX = IntArray(2)
                    requireView().getLocationInWindow(parentX)
                    parentX[0] += requireView().width / 2
                    parentX[1] += requireView().height / 2

                    ChapterTransitionFragment.startAnimationCallback = {
                        startScaleAnimation(parentX[0], parentX[1])
                    }
                    safeNavigateExtras(
                        SubjectFragmentDirections.subjectToTransition(
                            ChapterTransitionItem(
                                chapterPosition = chapterNo,
                                chapterName = item.name,
                                chapterThumbnail = image,
                                chapterLearningProgress = item.learningProgress
                            )
                        ),
                        extras
                    )


                    mainViewModel.loadChapter(
                        ChapterItem(
                            chapterId = item.chapterId,
                            chapterPosition = item.position,
                            chapterName = item.name,
                            lessonCount = item.lessonCount
                        )
                    )

                },
                onDownloadButtonClick = { position, chapId, chapterPosTxt, downloadStatus ->
                    if (baseActivity?.isInternetConnected() == false) {
                        showAsBottomSheet {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier
                                    .height(150.dp)
                                    .fillMaxWidth()
                            ) {
                                ComposeText(
                                    text = stringResource(id = R.string.download_available_online),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        fontFamily = FontFamily(Font(R.font.mplus_rounded_1c_bold)),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = ComposeColor.White,
                                    )
                                )
                            }

                        }
                        return@ChaptersAdapter
                    }

                    if (mainViewModel.isPremiumSubscriptionEnabled) {

                        // Saved before the permission check so the launcher's result callback can
                        // replay this exact request.
                        itemPos = position
                        this.chapterId = chapId
                        chapterPositionLabel = chapterPosTxt

                        this.downloadStatus = downloadStatus

                        // With permission granted, a chapter without a download status is
                        // enqueued, provided the network preference allows the current connection;
                        // otherwise the Wi-Fi dialog opens. A chapter that has a status opens the
                        // options dialog instead.
                        if (PermissionUtils.isStoragePermissionGranted(requireContext())) {
                            if (downloadStatus == null) {
                                if (mainViewModel.canDownloadOverConnectedNetwork(isWifiConnected())) {
                                    enqueueDownload(
                                        chapters,
                                        itemPosition = position,
                                        chapterId = chapId,
                                        chapterPosTxt
                                    )
                                } else {
                                    showConnectToWifiDialog()
                                }
                            } else {
                                // A null mapped status means no options dialog is shown.
                                val chapterDownloadStatus = subjectViewModel.getDownloadStatus(downloadStatus)
                                chapterDownloadStatus?.let {
                                    SubjectFragmentDirections.subjectToDownloadAction(
                                        DownloadStatusWithMessage(
                                            it,
                                            getString(R.string.delete_downloaded_chapters_title),
                                            getString(R.string.delete_downloaded_chapters_message),
                                            false,
                                            chapId,
                                            false
                                        )
                                    )?.let { directions -> safeNavigate(directions) }
                                }
                            }
                        } else {
                            // The system permission request is shown only the first time. After
                            // that, a snackbar with an action is shown instead, since
                            // hasStorageBeenRequested lives in the activity-scoped view model.
                            if (!mainViewModel.hasStorageBeenRequested) {
                                storagePermissionRequestLauncher.launch(
                                    PermissionUtils.getStoragePermissions(requireContext())
                                )
                                mainViewModel.hasStorageBeenRequested = true
                            } else {
                                requireView().snack(
                                    getString(R.string.enable_permission),
                                    action = SubjectFragmentSetChaptersSnackbar(this@SubjectFragment)
                                )
                            }
                        }
                    } else {
                        // Without a premium subscription, the download flow stops at the
                        // subscription dialog.
                        showDownloadSubscriptionDialog()
                    }
                }
            )

        // Turning off change animations lets the frequent download-status updates redraw rows in
        // place without the cross-fade.
        binding?.chaptersRv?.apply {
            adapter = chaptersAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val chapterCount = chapters.size
        // Only a count of exactly 1 uses the singular label; 0 and every larger count use the
        // plural one.
        binding?.chapterCount?.text = when (chapterCount) {
            1 -> getString(R.string.single_chapter_count_label, chapterCount)
            else -> getString(R.string.multiple_chapter_count_label, chapterCount)
        }
        chaptersAdapter.submitList(chapters)

        // Queued downloads for this subject are resumed only after the first chapter list of this
        // view, using the current Wi-Fi-only setting.
        if (!hasDownloadResumed) {
            downloadViewModel.resumeEnqueuedDownloads(
                subjectId = mainViewModel.currentSubjectId,
                subjectName = mainViewModel.currentSubjectName,
                downloadOnWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly()
            )
            hasDownloadResumed = true
        }
    }

    /**
     * Takes the chapter at itemPosition, turns its video lesson URLs into online lessons, and
     * starts a fresh download of all of them. itemPosition must lie inside chapters.
     */
    private fun enqueueDownload(chapters: List<ChapterUIModel>, itemPosition: Int, chapterId: Int, chapPosTxt: String) {
        val webLinks = chapters[itemPosition].videoLessonsUrl
        val onlineLessons = subjectViewModel.getOnlineLessons(webLinks)
        downloadViewModel.startAllLessonsDownload(
            mainViewModel.currentSubjectId, onlineLessons, chapterId, chapPosTxt,
            downloadOnWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly(),
            isFreshDownload = true
        )
    }

    /**
     * Each failure kind shows its own snackbar message; the chapter list is left as it is.
     */
    private fun setErrorState(failure: SubjectContentState.Failure) {
        when (failure.failure) {
            is SubjectFailure.FailureNoChapter -> {
                requireView().snack(
                    getString(R.string.subject_chapter_error)
                )
            }
            is SubjectFailure.FailureNoLessons -> {
                requireView().snack(
                    getString(R.string.subject_main_error)
                )
            }
        }
    }


    /**
     * Stores the theme in mainViewModel, where setChapters later reads colorPrimary, then adds the
     * chapter detail background and tints the resume panel.
     */
    private fun setThemeState(themeUIModel: Theme) {
        mainViewModel.currentTheme = themeUIModel
        mainViewModel.background = themeUIModel.chapterDetailBg
        mainViewModel.background?.let {
            binding?.subjectRoot?.addBackgroundComponents(listOf(it))
        }

        // Set background tint of Resume panel
        binding?.resumeLearningContainer?.background?.let { background ->
            DrawableCompat.wrap(background).apply {
                // Color.parseColor throws IllegalArgumentException if colorPrimary is not a colour
                // string it can parse.
                DrawableCompat.setTint(
                    this,
                    Color.parseColor(themeUIModel.colorPrimary)
                )
            }
        }
    }

    /**
     * Called through ChapterTransitionFragment.startAnimationCallback with the centre computed in
     * the chapter click handler.
     */
    fun startScaleAnimation(x: Int, y: Int) {
        val animation = subjectViewModel.buildScaleAnimation(x, y)
        binding?.subjectRoot?.startAnimation(animation)
    }

    /**
     * Removes the lifecycle observer added in onViewCreated and re-arms the one-time download
     * resume for the next view.
     */
    override fun onDestroyView() {
        lifecycle.removeObserver(downloadViewModel)
        hasDownloadResumed = false
        super.onDestroyView()
    }

    /**
     * Built on first use and reused afterwards, so the title and message are read only once; first
     * access needs an attached activity.
     */
    internal val downloadSubscribeDialog: GenericDialog by lazy {
        GenericDialog.getLockInstanceDownloads(
            requireActivity(),
            "mathematics_english",
            spHelper,
            getString(R.string.download_lessons_subscription_dialog_message),
            getString(R.string.download_lessons_subscription_dialog_title),
            appAnalytics
        )
    }

    /**
     * Built on first use and reused; each show sets its fonts and button again.
     */
    internal val connectToWifiDialog: GenericDialog by lazy {
        GenericDialog.getLockInstanceDownloadsOverWifi(
            requireActivity(),
            "mathematics_english"
        )
    }

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment is started. If every permission is granted, the stored pending request
     * is replayed, and it does nothing while itemPos or chapterId is still -1. Any denial shows a
     * snackbar with a settings action.
     */
    private val storagePermissionRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            if (isGranted.values.all { it }) {
                if (itemPos != -1 && chapterId != -1) {
                    if (downloadStatus == null) {
                        // Reads the adapter's current list, because the chapters captured by the
                        // click handler are not in scope here.
                        enqueueDownload(
                            chapters = chaptersAdapter.currentList,
                            itemPos,
                            chapterId,
                            chapterPositionLabel
                        )
                    } else {
                        val chapterDownloadStatus =
                            downloadStatus?.let { subjectViewModel.getDownloadStatus(it) }
                        chapterDownloadStatus?.let {
                            SubjectFragmentDirections.subjectToDownloadAction(
                                DownloadStatusWithMessage(
                                    it,
                                    getString(R.string.delete_downloaded_chapters_title),
                                    getString(R.string.delete_downloaded_chapters_message),
                                    false,
                                    chapterId,
                                    false
                                )
                            )?.let { directions -> safeNavigate(directions) }
                        }
                    }
                }
            } else {
                requireView().snack(
                    getString(R.string.enable_permission),
                    action = SubjectFragmentStoragePermissionSnackbar(this@SubjectFragment)
                )
            }
        }

    /**
     * The dialog is shown only inside checkIfFragmentAttached's block; its button callback
     * receives this fragment and the dialog.
     */
    private fun showDownloadSubscriptionDialog() {
        checkIfFragmentAttached {
            downloadSubscribeDialog
                .setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)
                .setMessageFont(R.font.mulish_semi_bold, fragContext)
                .setPositiveButton(
                    R.string.subcribe_now,
                    R.style.buttonStyle2,
                    callback = SubjectFragmentDownloadSubscriptionAction(this@SubjectFragment, this)
                )
                .show(parentFragmentManager, "Premium Subscription Dialog")
        }
    }

    /**
     * The positive button opens the system Wi-Fi settings screen, where the user can switch
     * networks before trying the download again.
     */
    private fun showConnectToWifiDialog() {
        checkIfFragmentAttached {
            connectToWifiDialog
                .setTitleFont(R.font.mplus_rounded_1c_bold, fragContext)
                .setMessageFont(R.font.mulish_semi_bold, fragContext)
                .setPositiveButton(
                    R.string.download_lessons_connect_to_wifi_dialog_button,
                    R.style.buttonStyle2,
                    callback = {
                        this.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                )
                .show(parentFragmentManager, "Connect to Wifi Dialog")
        }
    }
}
