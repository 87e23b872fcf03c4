/*
 * Shows the user's downloaded chapters as one list, filtered by grade and subject, and lets the
 * user pick chapters to delete from a bottom sheet. Grades and subjects come from the
 * activity-scoped DownloadedLessonsViewModel. Each subject list, grade pick or subject pick leads
 * to a call to SubjectChaptersViewModel.getSubjectChapters, whose result is flattened and passed
 * to setChapters. setChapters builds a new ChapterAdapter and restarts downloads that are not
 * finished. Download, deletion and storage LiveData then feed status back into the adapter and the
 * storage bar. The filter state in selectedGradeId, selectedSubjectId and filterName is shared by
 * the observers, the two filter callbacks and resumeDownloads. initBottomSheet must run before any
 * handler that opens or relabels the sheet.
 */
package com.garsarel.controllers.videoDownload

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tonyodev.fetch2.Status
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.videoDownload.adapter.ChapterAdapter
import com.garsarel.controllers.videoDownload.adapter.ItemToDelete
import com.garsarel.controllers.videoDownload.dialogs.CompleteSubject
import com.garsarel.controllers.videoDownload.dialogs.GradeFilter
import com.garsarel.controllers.videoDownload.dialogs.SelectedGrade
import com.garsarel.controllers.videoDownload.dialogs.SelectedSubject
import com.garsarel.controllers.videoDownload.dialogs.SubjectFilter
import com.garsarel.controllers.videoDownload.viewModel.DeleteDownloadsState
import com.garsarel.controllers.videoDownload.viewModel.DownloadFileViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadStateChapter
import com.garsarel.controllers.videoDownload.viewModel.DownloadedLessonsViewModel
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.controllers.videoDownload.viewModel.SubjectChaptersViewModel
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.DownloadedSubjectItem
import com.garsarel.databinding.FragmentDownloadedLessonsBinding
import com.garsarel.util.ResourceHelper
import com.garsarel.util.extensions.getNavigationResultLiveData
import com.garsarel.util.extensions.safeNavigate
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

/**
 * Host fragment for the downloaded-lessons screen, with view binding supplied through the base
 * class and dependencies injected through the app's main component in inject().
 */
class DownloadedLessonsFragment :
    BaseFragmentViewBinding<FragmentDownloadedLessonsBinding>(FragmentDownloadedLessonsBinding::inflate) {

    /**
     * A new adapter is created on every non-empty setChapters call, so this stays null until the
     * first chapter list arrives; later calls replace it and reattach it to the RecyclerView.
     */
    internal var chapterAdapter: ChapterAdapter? = null
    /**
     * Holds the grades from mainViewModel.grades as id/label pairs; the grade filter dialog
     * argument is built from this list each time the grade toolbar is tapped.
     */
    internal var grades: List<SelectedGrade> = listOf()
    /**
     * Holds the last non-empty subject list with localIcon already set; it is both the subject
     * source for every getSubjectChapters request and the payload of the subject filter dialog.
     */
    internal var subjects: MutableList<CompleteSubject> = mutableListOf()
    private var hasDownloadResumed = false
    /**
     * Replaced wholesale by the adapter's selection callback with the list the adapter passes;
     * cleared when the sheet is closed and when a deletion result arrives.
     */
    internal var chaptersToDelete = mutableListOf<ItemToDelete>()

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var helper: ResourceHelper

    @Inject
    lateinit var downloadSettingsViewModel: DownloadSettingsViewModel

    @Inject
    lateinit var subjectChaptersViewModel: SubjectChaptersViewModel

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * The main view model is scoped to the activity, so currentGrade, defaultGrade and
     * openDownloadSettings are shared with the activity; the download view model is scoped to this
     * fragment and is rebuilt with it.
     */
    private val mainViewModel: DownloadedLessonsViewModel by activityViewModels { factory }
    internal val downloadViewModel: DownloadFileViewModel by viewModels { factory }

    /**
     * Limits the download error snackbar to the first FAILED status for this fragment instance;
     * this class only ever sets it to true.
     */
    private var isDownloadErrorSnackBarShowing = false

    /**
     * Seeded from mainViewModel.currentGrade in onViewCreated and replaced by the grade filter
     * result; while it is null, the subjects observer requests no chapters.
     */
    internal var selectedGradeId: Long? = null

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Captured in onAttach and used only to load fonts for the delete confirmation dialog.
     */
    private lateinit var mainContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        downloadViewModel.isChapterDownloadsScreen = 1
        downloadViewModel.isChapterDownloadsScreen = 1
        downloadViewModel.isMyDownloadsChapter = 1
        downloadViewModel.myDownloads = MyDownloads.ChapterDownloads
        // The view model observes the view lifecycle, not the fragment lifecycle; onDestroyView
        // removes it again, so each view registers it exactly once.
        viewLifecycleOwner.lifecycle.addObserver(downloadViewModel as LifecycleObserver)

        // Must run before the listeners below can fire, because setBottomSheetVisibility,
        // updateBottomSheet and initBottomSheetView use the lateinit sheet fields that this call
        // assigns.
        initBottomSheet()

        selectedGradeId = mainViewModel.currentGrade

        binding?.apply {
            topBackIcon?.setOnClickListener { closeVideoDownloads(false) }
            emptyDownloadLesson.findLessonsBtn.setClickListener {
                closeVideoDownloads(true)
            }
            // Opens the system data usage screen. Below Android P (API 28), this targets the
            // settings app's DataUsageSummaryActivity by explicit component; from P on, it uses
            // the public ACTION_DATA_USAGE_SETTINGS action.
            emptyDownloadLesson.findLessonsOfflineBtn.setClickListener {
                startActivity(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        Intent()
                            .setComponent(
                                ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.Settings\$DataUsageSummaryActivity"
                                )
                            )
                    } else {
                        Intent(Settings.ACTION_DATA_USAGE_SETTINGS)
                    }
                )
            }
            goToSettingsBtn.setClickListener {
                goToDownloadSettings()
            }

            // Reflects the empty-state visibility that the layout has at this moment; setChapters
            // and the subjects observer set the delete button again when data arrives.
            if (emptyDownloadLesson.root.isVisible) {
                deleteLessonsBtn.isClickable = false
                deleteLessonsBtn.isEnabled = false
            } else {
                deleteLessonsBtn.isClickable = true
                deleteLessonsBtn.isEnabled = true
            }
            // Enters delete mode: enableViews(false) disables the toolbar controls, shows the
            // opaque overlay and switches the adapter into selection mode, and then the sheet is
            // expanded.
            deleteLessonsBtn.setClickListener {
                enableViews(
                    arrayOf(
                        topBackIcon,
                        gradeFilterToolbar,
                        subjectFilterToolbar,
                        deleteLessonsBtn,
                        goToSettingsBtn
                    ),
                    false
                )
                setBottomSheetVisibility(true)
            }

            // Null connectivity values are dropped and the rest are observed on the view
            // lifecycle. When the value is true (online), the empty state shows the find-lessons
            // button and hides the data-usage button; when it is false, the reverse happens and
            // both texts switch to their offline variants.
            baseActivity?.internetConnectivityState?.filterNotNull()?.asLiveData()
                ?.observe(viewLifecycleOwner) { networkState ->
                    context?.let { ctx ->
                        binding?.emptyDownloadLesson?.watchOfflineTitle?.text =
                            if (networkState) {
                                ctx.getString(R.string.watch_lessons_offline)
                            } else {
                                ctx.getString(R.string.watch_lessons_offline_while_offline)
                            }

                        binding?.emptyDownloadLesson?.watchOfflineDesc?.text =
                            if (networkState) {
                                ctx.getString(R.string.watch_offline_desc)
                            } else {
                                ctx.getString(R.string.watch_offline_desc_while_offline)
                            }

                        binding?.emptyDownloadLesson?.findLessonsBtn?.isVisible = networkState
                        binding?.emptyDownloadLesson?.findLessonsOfflineBtn?.isGone = networkState
                    }
                }
        }

        observeLiveData()
        onFilterDialogCallback()
        onFilterSubjectCallback()
        mainViewModel.getUserGrades()

        // Subjects are requested here only when the starting grade equals the view model's default
        // grade; for any other grade, this method issues no subject request.
        if (selectedGradeId == mainViewModel.defaultGrade) {
            selectedGradeId?.let { mainViewModel.getSubjects(it.toInt()) }
        }

        // Back press finishes the activity without RESULT_OK; because the callback is tied to
        // viewLifecycleOwner, it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeVideoDownloads(false)
        }
        downloadSettingsViewModel.getStorageOccupiedLabel()

        // When the shared flag is set, the screen navigates to download settings right after
        // finishing its own setup.
        if (mainViewModel.openDownloadSettings) {
            goToDownloadSettings()
        }
    }

    /**
     * map is used only for its side effects. With shouldEnable false, every view is disabled, the
     * overlay becomes visible and the adapter gets setItemsToDelete(true); with true, each of
     * these is reversed.
     */
    private fun enableViews(views: Array<View>, shouldEnable: Boolean) {
        views.map {
            it.isClickable = shouldEnable
            it.isEnabled = shouldEnable
        }
        binding?.opaqueContainer?.isGone = shouldEnable
        chapterAdapter?.let {
            it.setItemsToDelete(!shouldEnable)
        }
    }

    /**
     * Switches between list mode and delete mode. Opening the sheet expands it and pads the list
     * bottom; closing it removes the padding, hides the sheet, re-enables the controls and resets
     * the sheet text.
     */
    internal fun setBottomSheetVisibility(showBottomSheet: Boolean) {
        //Redrawing the UI using state
        if (showBottomSheet) {
            // if true, it is in edit mode to delete lessons yet to select
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The extra bottom padding lets the last rows scroll clear of the expanded sheet; the
            // else branch sets it back to 0 so normal mode keeps no gap.
            binding?.rvDownloadList?.let { recyclerView ->
                val paddingBottom =
                    resources.getDimensionPixelOffset(R.dimen.download_to_delete_bottom_padding)
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    paddingBottom
                )
            }
        } else {
            // After hiding back, reset recyclerView bottom padding to 0
            binding?.rvDownloadList?.let { recyclerView ->
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    0
                )
            }

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            // Keeps the sheet hideable, so the STATE_HIDDEN request above and in initBottomSheet
            // can take effect.
            bottomSheetBehavior.isHideable = true
            binding?.apply {
                enableViews(
                    arrayOf(
                        topBackIcon,
                        gradeFilterToolbar,
                        subjectFilterToolbar,
                        deleteLessonsBtn,
                        goToSettingsBtn
                    ),
                    true
                )
            }
            // Restores the neutral label, hidden delete button and violet background, so the next
            // time the sheet opens it shows no stale selection count.
            initBottomSheetView()
        }
    }

    // BottomSheet
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var bottomSheetLayout: View

    /**
     * The sheet cannot be dragged and starts hidden, so the delete button and
     * setBottomSheetVisibility are the only ways to move it.
     */
    private fun initBottomSheet() {
        bottomSheetLayout = requireView().findViewById(R.id.bottom_sheet_layout)
        bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheetLayout as ConstraintLayout)
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding?.apply {
            // Closing drops the whole selection. This relies on chapterAdapter having been created
            // by setChapters, since it is dereferenced with !!.
            closeDialogBtn.setClickListener {
                setBottomSheetVisibility(false)
                chaptersToDelete.clear()
                chapterAdapter!!.resetItemToDeleteCount()
            }
            // The delete action button is shown only by updateBottomSheet when at least one item
            // is selected, so this dialog is reached only with a non-empty selection.
            initDeleteActionBtn.setClickListener {
                showDeleteChaptersDialog()
            }
        }
    }

    /**
     * Builds a two-button confirmation dialog whose fonts are loaded through mainContext. Both
     * title and message strings are resolved before the attachment check runs.
     */
    private fun showDeleteChaptersDialog() {
        val title = getString(R.string.delete_selected_downloaded_chapters_title)
        val message = getString(R.string.delete_selected_downloaded_chapters_message)

        this.checkIfFragmentAttached {
            val d = GenericDialog.newInstance().apply {
                setTitle(title)
                setMessage(message)
                setTitleFont(R.font.mplus_rounded_1c_bold, mainContext)
                setMessageFont(R.font.mulish_semi_bold, mainContext)
                setPositiveButton(
                    R.string.ok_delete_chapter,
                    R.drawable.bg_btn_resume
                ) {
                    // Confirming closes the sheet through setBottomSheetVisibility(false), which
                    // also re-enables the toolbar controls, and then dismisses the dialog.
                    setBottomSheetVisibility(false)
                    dismiss()
                }
                setNegativeButton(R.string.cancel) {
                    dismiss()
                }
            }

            d.show(parentFragmentManager, "Delete Chapters Dialog")
        }
    }

    private fun observeLiveData() {
        mainViewModel.grades.observe(viewLifecycleOwner) { grades ->
            val currentGrade = grades.find { it.id == selectedGradeId } ?: grades[0]
            this.grades = grades.map { grade ->
                SelectedGrade(
                    gradeId = grade.id,
                    gradeName = grade.display_name ?: grade.name
                )
            }
            // The label prefers display_name over name; tapping it opens the grade filter dialog
            // with the list mapped just above.
            binding?.gradeFilterToolbar?.setUp(currentGrade.display_name ?: currentGrade.name) {
                safeNavigate(
                    DownloadedLessonsFragmentDirections.filterToolbarToGradeFilterDialog(
                        GradeFilter(
                            title = getString(R.string.filter_downloads_grade_title),
                            grades = this.grades
                        )
                    )
                )
            }
        }

        // Starts and stops the chapter loader to follow the chapter request's progress flag.
        subjectChaptersViewModel.showProgressLiveData.observe(viewLifecycleOwner) {
            this.setLoadingState(it)
        }

        mainViewModel.subjects.observe(viewLifecycleOwner) {
            Timber.d("subjects count: " + it.count())
            if (it.isNotEmpty()) {
                Timber.d("data available")
                subjects = it.toMutableList()
                // map is used only to set localIcon. Each subject name is compared,
                // case-insensitively, with the localized subject strings; a null name or no match
                // gets ic_all_subjects.
                subjects.map { subj ->
                    val icon = when (subj.subject?.name?.lowercase()) {
                        getString(R.string.mathematics).lowercase() -> R.drawable.ic_mathematics
                        getString(R.string.english).lowercase() -> R.drawable.ic_english
                        getString(R.string.biology).lowercase() -> R.drawable.ic_biology
                        getString(R.string.chemistry).lowercase() -> R.drawable.ic_chemistry
                        getString(R.string.physics).lowercase() -> R.drawable.ic_physics
                        getString(R.string.geography).lowercase() -> R.drawable.ic_geography
                        getString(R.string.government).lowercase() -> R.drawable.ic_government
                        getString(R.string.economics).lowercase() -> R.drawable.ic_economics
                        getString(R.string.accounting).lowercase() -> R.drawable.ic_accounting
                        getString(R.string.literature).lowercase() -> R.drawable.ic_literature
                        getString(R.string.further_maths).lowercase() -> R.drawable.ic_further_maths
                        else -> R.drawable.ic_all_subjects
                    }
                    subj.localIcon = icon
                }
                // If selectedSubjectId is null and an entry has a null subject, both sides are
                // null and that entry matches, which makes filterName an empty string.
                val currentSubject = subjects.find { s ->
                    s.subject?.id == selectedSubjectId
                }

                // filterName becomes the matched subject's name, an empty string when that subject
                // has no name, or "ALL" when nothing matches the selected id.
                filterName = currentSubject?.let { current -> current.subject?.name ?: "" } ?: "ALL"
                binding?.subjectFilterToolbar?.setUp(filterName) {
                    safeNavigate(
                        DownloadedLessonsFragmentDirections.filterToolbarToSubjectFilterDialog(
                            SubjectFilter(
                                gradeFilterId = selectedGradeId,
                                title = getString(R.string.filter_downloads_subject_title),
                                subjects = subjects
                            )
                        )
                    )
                }

                if (this.subjects.isNotEmpty()) {
                    Timber.d("fetching subjects")
                    // Entries with a null subject are dropped before the request; a null
                    // selectedSubjectId is passed through unchanged.
                    selectedGradeId?.let { gradeId ->
                        subjectChaptersViewModel.getSubjectChapters(
                            subjects.filter { s -> s.subject != null }.map { sub -> sub.subject!! },
                            gradeId,
                            selectedSubjectId,
                            downloadViewModel.downloadAction
                        )
                    }
                }
            } else {
                // An empty subject list shows the empty state and disables the delete button, and
                // no chapter request is made.
                Timber.d("no data available")
                binding?.apply {
                    emptyDownloadLesson.root.isVisible = true
                    rvDownloadList.isVisible = false
                    deleteLessonsBtn.isClickable = false
                    deleteLessonsBtn.isEnabled = false
                }
            }
        }

        subjectChaptersViewModel.subjectChapters.observe(viewLifecycleOwner) { subjectContent ->
            val allItems = subjectContent.flatMap {
                val subject = it.subject
                it.chapters.map { chapterUIModel ->
                    DownloadedSubjectItem(
                        subject = subject,
                        chapter = chapterUIModel
                    )
                }
            }
            setChapters(allItems)
        }

        downloadSettingsViewModel.videoStorageSizeLabelMutableLiveData.observe(viewLifecycleOwner) {
            binding?.storageOccupied?.text = it
        }
        downloadSettingsViewModel.videoStorageSizeProgressMutableLiveData.observe(viewLifecycleOwner) {
            binding?.storageProgress?.progress = it
            // The bar turns to the warning color only above 80: a value of 81 is shown in the
            // warning color, while 80 stays violet blue.
            if (it > 80) { binding?.storageProgress?.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.storage_track_warning)) } else { binding?.storageProgress?.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.violet_blue)) }
        }

        // Per-chapter download status updates go to setDeletionState, which forwards them to the
        // adapter.
        downloadViewModel.downloadMultipleFilesLiveData.observe(viewLifecycleOwner) { downloadStatus ->
            setDeletionState(downloadStatus)
        }

        // After a deletion result, the storage label is refreshed, the adapter gets the new state,
        // and the selection is emptied.
        downloadViewModel.deleteDownloadsLiveData.observe(viewLifecycleOwner) {
            updateListState(it)
            chaptersToDelete.clear()
        }

        // Removing several downloads changes the space used, so the storage label is requested
        // again.
        downloadViewModel.removeMultipleDownloadsMutableLiveData.observe(viewLifecycleOwner) {
            downloadSettingsViewModel.getStorageOccupiedLabel()
        }
    }

    private fun updateListState(state: DeleteDownloadsState) {
        downloadSettingsViewModel.getStorageOccupiedLabel()
        chapterAdapter?.setDeletedState(state)
    }

    private fun setLoadingState(showLoader: Boolean) {
        if (showLoader) {
            binding?.downloadedChaptersLoader?.start()
        } else {
            binding?.downloadedChaptersLoader?.stop()
        }
    }

    /**
     * Ignores updates while no adapter exists. Otherwise it shows the error snackbar on the first
     * FAILED status and forwards every status to the adapter, FAILED included.
     */
    private fun setDeletionState(downloadStatus: DownloadStateChapter) {
        downloadSettingsViewModel.getStorageOccupiedLabel()
        if (chapterAdapter != null) {
            if (downloadStatus.downloadStatus == Status.FAILED) {
                if (!isDownloadErrorSnackBarShowing) {
                    showErrorSnackBar(getString(R.string.error_downloading))
                    isDownloadErrorSnackBarShowing = true
                }
            }
            chapterAdapter!!.setDownloadStatus(downloadStatus)
            downloadStatus.errorMsg?.let {
                Timber.e(it.name)
            }
        }
    }

    /**
     * A null or -1 value is treated as "all subjects" by resumeDownloads; the value is passed to
     * getSubjectChapters as it is.
     */
    private var selectedSubjectId: Int? = null

    /**
     * Set by the subjects observer or the subject filter before any chapter request is made, so it
     * is assigned by the time resumeDownloads reads it.
     */
    private lateinit var filterName: String

    /**
     * Receives the subject dialog's result under the "selectedSubject" key and applies it with
     * initSubjectFilterAction.
     */
    private fun onFilterSubjectCallback() {
        getNavigationResultLiveData<SelectedSubject>("selectedSubject")
            ?.observe(viewLifecycleOwner) { subject ->
                Timber.d("subject filter result")
                initSubjectFilterAction(subject)
            }
    }

    /**
     * Receives the grade dialog's result under the "selectedGrade" key and applies it with
     * initGradeFilterAction.
     */
    private fun onFilterDialogCallback() {
        getNavigationResultLiveData<SelectedGrade>("selectedGrade")
            ?.observe(viewLifecycleOwner) { grade ->
                Timber.d("grade filter result: $grade")
                initGradeFilterAction(grade)
            }
    }

    /**
     * Stores the picked grade, relabels the grade toolbar and requests chapters again with the
     * current subject filter.
     */
    private fun initGradeFilterAction(pickedGrade: SelectedGrade) {
        selectedGradeId = pickedGrade.gradeId
        binding?.gradeFilterToolbar?.setUp(pickedGrade.gradeName) {
            safeNavigate(
                DownloadedLessonsFragmentDirections.filterToolbarToGradeFilterDialog(
                    GradeFilter(
                        title = getString(R.string.filter_downloads_grade_title),
                        grades = grades
                    )
                )
            )
        }

        // Reuses the subjects list that was already loaded; no new subject request is made for the
        // picked grade.
        subjectChaptersViewModel.getSubjectChapters(
            subjects.filter { s -> s.subject != null }.map { sub -> sub.subject!! },
            selectedGradeId!!,
            selectedSubjectId,
            downloadViewModel.downloadAction
        )
    }

    /**
     * A null subjectName becomes "ALL", which later makes resumeDownloads act on all subjects.
     * This path uppercases the toolbar label, while the subjects observer does not.
     */
    private fun initSubjectFilterAction(pickedSubject: SelectedSubject) {
        selectedSubjectId = pickedSubject.subjectId
        val chosenGrade = selectedGradeId

        Timber.d("initSubjectFilterAction: $pickedSubject, current grade: $chosenGrade")

        filterName = pickedSubject.subjectName ?: "ALL"
        binding?.subjectFilterToolbar?.setUp(filterName.uppercase()) {
            safeNavigate(
                DownloadedLessonsFragmentDirections.filterToolbarToSubjectFilterDialog(
                    SubjectFilter(
                        gradeFilterId = selectedGradeId,
                        title = getString(R.string.filter_downloads_subject_title),
                        subjects = subjects
                    )
                )
            )
        }

        // selectedGradeId is dereferenced with !!, so a grade must already be chosen when a
        // subject is picked.
        subjectChaptersViewModel.getSubjectChapters(
            subjects.filter { s -> s.subject != null }.map { sub -> sub.subject!! },
            selectedGradeId!!,
            selectedSubjectId,
            downloadViewModel.downloadAction
        )
    }

    /**
     * Only the find-lessons button passes true, which returns RESULT_OK to the caller; the
     * activity finishes in both cases.
     */
    private fun closeVideoDownloads(resumeVideoLibrary: Boolean) {
        if (resumeVideoLibrary) requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun goToDownloadSettings() {
        safeNavigate(
            DownloadedLessonsFragmentDirections.downloadedLessonsToSettings()
        )
    }

    /**
     * For an empty list, shows the empty state and disables delete. Otherwise it builds a fresh
     * adapter with three callbacks (open chapter, selection changed, list became empty), loads the
     * items, restarts unfinished downloads and shows the list.
     */
    private fun setChapters(subjectContent: List<DownloadedSubjectItem>) {
        Timber.d("setChapters: " + subjectContent.count())
        if (subjectContent.isEmpty()) {
            binding?.apply {
                emptyDownloadLesson.root.isVisible = true
                rvDownloadList.isVisible = false
                deleteLessonsBtn.isClickable = false
                deleteLessonsBtn.isEnabled = false
            }
        } else {
            chapterAdapter = ChapterAdapter(helper, { chapter ->
                safeNavigate(
                    DownloadedLessonsFragmentDirections.goToChapterDownloads(chapter)
                )
            }, { numberOfItemsSelected, chapterId, itemPosition ->
                chaptersToDelete = chapterId
                updateBottomSheet(numberOfItemsSelected, itemPosition)
            }, {
                binding?.emptyDownloadLesson?.root?.isVisible = true
                binding?.rvDownloadList?.isVisible = false
            })
            binding?.rvDownloadList?.apply {
                adapter = chapterAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            chapterAdapter!!.setDataItems(subjectContent)
            chapterAdapter!!.setCheckBox()

            resumeDownloads(subjectContent)

            binding?.apply {
                emptyDownloadLesson.root.isVisible = false
                rvDownloadList.isVisible = true
                deleteLessonsBtn.isClickable = true
                deleteLessonsBtn.isEnabled = true
            }
        }
    }

    /**
     * Restarts downloads for every chapter below 100% real progress, across all subjects or only
     * the selected one. Each lesson not in PAUSED status is passed on, wifi-only preference
     * included. For example, a chapter at 60% with 4 lessons, one of them paused, sends 3 states.
     */
    private fun resumeDownloads(subjectContent: List<DownloadedSubjectItem>) {
        Timber.d("hasDownloadResumed: $hasDownloadResumed")
        // The || operators stop at the first true test, so filterName is read only when a subject
        // id other than -1 is set; an "all" name in any letter case also counts as all subjects.
        if (selectedSubjectId == null || selectedSubjectId == -1 || filterName.equals("all", true)) {
            subjectContent.forEach { item ->
                if (item.chapter.progress.realProgress < 100) {
                    val notStartedItems =
                        item.chapter.videoLessonsUrl.filter {
                            it.downloadStatus != Status.PAUSED.value
                        }.map { it.lessonDownloadState }
                    Timber.d("no subjects selected: total number of items enqueued: " + notStartedItems.size)
                    if (notStartedItems.isNotEmpty()) {
                        downloadViewModel.resumeEnqueuedDownloads(
                            subjectId = item.subject.subjectId.toLong(),
                            subjectName = item.subject.subjectName,
                            notStartedItems,
                            item.chapter.chapterId,
                            item.chapter.position,
                            spHelper.shouldDownloadLessonsOverWifiOnly()
                        )
                    }
                }
            }
        } else {
            val intValue = selectedSubjectId
            if (intValue == null) return
            // Only items whose subject id equals the selected id are considered; the per-chapter
            // rule is the same as in the all-subjects branch.
            subjectContent.filter { it.subject.subjectId == intValue }.forEach { item ->
            if (item.chapter.progress.realProgress < 100) {
                val notStartedItems =
                    item.chapter.videoLessonsUrl.filter {
                        it.downloadStatus != Status.PAUSED.value
                    }.map { it.lessonDownloadState }
                Timber.e("subjects selected: total number of items enqueued: " + notStartedItems.size)
                if (notStartedItems.isNotEmpty()) {
                    downloadViewModel.resumeEnqueuedDownloads(
                        subjectId = item.subject.subjectId.toLong(),
                        subjectName = item.subject.subjectName,
                        notStartedItems,
                        item.chapter.chapterId,
                        item.chapter.position,
                        spHelper.shouldDownloadLessonsOverWifiOnly()
                    )
                }
            }
            }
        }
    }

    /**
     * A count of zero returns the sheet to its neutral state. Any other count shows it in the
     * label, reveals the delete action and switches the sheet to the red background.
     */
    private fun updateBottomSheet(numberOfItemsSelected: Int, itemPosition: Int) {
        if (numberOfItemsSelected == 0) {
            initBottomSheetView()
        } else {
            binding?.itemsToDeleteLabel?.text =
                getString(R.string.delete_chapter_count, numberOfItemsSelected)
            binding?.apply {
                initDeleteActionBtn.visibility = View.VISIBLE
            }
            bottomSheetLayout.setBackgroundResource(R.drawable.red_background_corner_16)
        }
    }

    private fun initBottomSheetView() {
        binding?.itemsToDeleteLabel?.text = getString(R.string.select_items_to_delete)

        binding?.initDeleteActionBtn?.visibility = View.GONE
        bottomSheetLayout.setBackgroundResource(R.drawable.purple_violet_background_corner_16)
    }

    /**
     * Resets the view model's screen flags and removes the lifecycle observer before the base
     * class tears the view down, mirroring the setup in onViewCreated.
     */
    override fun onDestroyView() {
        downloadViewModel.myDownloads = MyDownloads.None
        viewLifecycleOwner.lifecycle.removeObserver(downloadViewModel as LifecycleObserver)
        downloadViewModel.isChapterDownloadsScreen = -1
        super.onDestroyView()
    }
}
