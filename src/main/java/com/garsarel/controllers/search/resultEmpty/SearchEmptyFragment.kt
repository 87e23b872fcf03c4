/*
 * Shows the search screen's empty state: the user's previous searches for the current subject and
 * grade, live lessons taken from that history, and recommended lessons for the user's grade.
 * onViewCreated starts two repository loads and then subscribes to three view-model LiveData
 * streams. Results come back through repository callbacks and observers that toggle section
 * visibility and fill adapters. When live lessons are enabled, history entries of type LIVE_LESSON
 * or MODULE leave the previous-search list, and the live-lesson IDs go to the view model, whose
 * liveLessons stream fills a separate list. Tapping a history item routes by its type string to a
 * video player, a resumed quest or a subject screen.
 */
package com.garsarel.controllers.search.resultEmpty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.search.SearchBaseFragment
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.data.db.table.UserSearch
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.databinding.FragmentSearchEmptyBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.buildNumberForApi
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import kotlinx.coroutines.launch
import java.util.Date

class SearchEmptyFragment : SearchBaseFragment() {

    /**
     * Assigned in onCreateView; every access goes through ?., so a call made before inflation
     * changes nothing instead of throwing.
     */
    var binding: FragmentSearchEmptyBinding? = null

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads no parameters from it.
         */
        fun newInstance() =
            SearchEmptyFragment().apply { arguments = bundleOf() }
    }

    /**
     * viewModelFactory is filled by inject(). The lazy delegate resolves it on first access, which
     * happens only after onViewCreated.
     */
    internal val viewModel by viewModels<SearchEmptyViewModel> { viewModelFactory }

    /**
     * Must be assigned before updatePreviousSearchList runs, or updateList throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var previousSearchAdapter: PreviousSearchAdapter

    internal val horizontalListItemDecoration = HorizontalListItemDecoration()

    internal lateinit var popularVideoAdapter: PopularVideoAdapter

    override fun inject() {
        // The cast picks the component's injector for the base type, so the members injected are
        // those declared on SearchBaseFragment.
        GarsaRelApp.mainComponent.inject(this as SearchBaseFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return FragmentSearchEmptyBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loads start before the observers attach. LiveData hands its latest value to a new
        // observer, so a result posted in between still arrives.
        setDataOnViews()
        setObservers()
    }

    private fun setObservers() {
        viewModel.liveLessons.observe(viewLifecycleOwner) { uiListResponse ->
            when (uiListResponse.state) {
                ResponseState.SUCCESS -> {
                    val liveLesson = uiListResponse.data
                    // Null or empty data hides both the header and the list.
                    if (!liveLesson.isNullOrEmpty()) {
                        binding?.tvLiveLessons?.showInstantly()
                        binding?.rvPreviousSearchLiveLessonList?.showInstantly()
                        lifecycleScope.launch {
                            setLiveLessonsAdapter(liveLesson)
                        }
                    } else {
                        binding?.tvLiveLessons?.hideInstantly()
                        binding?.rvPreviousSearchLiveLessonList?.hideInstantly()
                    }
                }
                ResponseState.ERROR -> showErrorSnackbar(uiListResponse.description)
                else -> {
                    // no implementation
                }
            }
        }
        // Token requests drive the host activity's progress bar. LOADING shows it, and SUCCESS and
        // ERROR hide it.
        viewModel.liveLessonToken.observe(viewLifecycleOwner) { uiTokenResponse ->
            when (uiTokenResponse.state) {
                ResponseState.SUCCESS -> {
                    (activity as SearchActivity).hideProgressBar()
                }
                ResponseState.ERROR -> {
                    (activity as SearchActivity).hideProgressBar()
                    // An error that still carries a token hides the progress bar without a snackbar.
                    if (uiTokenResponse.data?.token.isNullOrEmpty()) showErrorSnackbar(uiTokenResponse.description)
                }
                ResponseState.LOADING -> (activity as? SearchActivity)?.showProgressBar()
                else -> {
                    // no implementation
                }
            }
        }
        // Each emission answers a getQuestToResume call from openQuestActivity and opens the
        // subject screen.
        viewModel.chapterBundleItemLiveData.observe(viewLifecycleOwner) {
            setQuestToResumeData(it)
        }
    }

    private fun setQuestToResumeData(it: ChapterToResume) {
        // The bundle travels as the ARGS_PARAMS extra, so SubjectBundle must be Parcelable or
        // Serializable for putExtra to accept it.
        val subjectBundle = SubjectBundle(
            subjectId = it.subjectId,
            subjectThemeKey = it.subjectThemeKey,
            subjectName = it.subjectName,
            chapterItem = it.chapterItem,
            resumeQuestImmediately = true
        )
        val intent = Intent(requireActivity(), SubjectMainActivity::class.java)
        intent.putExtra(SubjectMainActivity.ARGS_PARAMS, subjectBundle)
        startActivity(intent)
    }

    /**
     * Both loads report back asynchronously, so the order of the two calls does not fix the order
     * in which the sections appear.
     */
    fun setDataOnViews() {
        fetchPreviousSearch()
        fetchPopularLessons()
    }

    private fun fetchPreviousSearch() {
        val subjectIdForSearch = getSubjectIdForUserSearch()
        // When repo is null nothing loads and both sections keep their layout defaults. A missing
        // grade is sent as -1.
        repo?.getAllUserSearch(
            subjectId = subjectIdForSearch,
            gradeId = gradeAndTestPreps?.grade?.id ?: -1,
            onSuccess = { previousSearchList ->
                var withoutLiveLesson = previousSearchList
                if (isLiveEnable) {
                    // Example: history [LESSON a, LIVE_LESSON b, MODULE c]. The IDs of the entries
                    // passing LiveLessonSearchFilter, mapped by SearchTypeIdSelector with nulls
                    // dropped, go to the view model, and only [a] stays for the previous-search
                    // list.
                    val liveLessonIds = previousSearchList
                        .asSequence()
                        .filter(LiveLessonSearchFilter)
                        .mapNotNull(SearchTypeIdSelector)
                        .toList()
                    viewModel.getLiveLessons(liveLessonIds)
                    // MODULE entries are also dropped here, but only when live lessons are
                    // enabled. Otherwise every type stays in the list.
                    withoutLiveLesson = previousSearchList.filter {
                        it.type != "LIVE_LESSON" && it.type != "MODULE"
                    }
                }
                if (withoutLiveLesson.isEmpty()) {
                    previousSearchViews(View.GONE)
                } else {
                    previousSearchViews(View.VISIBLE)
                }
                lifecycleScope.launch {
                    // Runs even for an empty list, after the section has already been hidden.
                    loadPreviousSearchDetails(withoutLiveLesson)
                }
            },
            onFailure = { error ->
                showErrorSnackbar(error)
            },
        )
    }

    /**
     * Precondition: the host must be a SearchActivity that returns a subject ID. Otherwise the !!
     * throws NullPointerException.
     */
    private fun getSubjectIdForUserSearch(): Long {
        val activity = activity as? SearchActivity
        return activity?.getSubjectId()!!
    }

    /**
     * Applies the same filtering as fetchPreviousSearch, but refreshes the existing adapter
     * directly instead of going through loadPreviousSearchDetails.
     */
    fun updatePreviousSearchList(list: List<UiUserSearch>) {
        fun getSearchList(): List<UiUserSearch> {
            if (isLiveEnable) {
                val liveLessonIds = list
                    .asSequence()
                    .filter(LiveLessonSearchFilter)
                    .mapNotNull(SearchTypeIdSelector)
                    .toList()
                viewModel.getLiveLessons(liveLessonIds)
                return list.filter {
                    it.type != "LIVE_LESSON" &&
                        it.type != "MODULE"
                }
            }
            return list
        }
        val searchList = getSearchList()
        if (searchList.isEmpty()) {
            previousSearchViews(View.GONE)
        } else {
            previousSearchViews(View.VISIBLE)
        }
        previousSearchAdapter.updateList(
            searchList
        )
    }

    /**
     * Calls fetchTheme once per lesson, one after another. The result keeps the input order, and
     * repo must be non-null.
     */
    internal suspend fun getThemesForLiveLessons(
        liveLessons: List<UiLiveLessons>,
    ): List<Theme> = liveLessons.map {
        repo!!.fetchTheme(it.banner_theme)
    }

    /**
     * Records a played lesson as a search of type LESSON. The subject ID is looked up from the
     * lesson's theme key, while the search is saved under the screen's subject from
     * getSubjectIdForUserSearch.
     */
    internal fun loadVideo(uiLesson: UiLessonWithQuest) {
        lifecycleScope.launch {
            val subjectId = repo?.fetchSubjectId(uiLesson.subject_theme_key)
            if (subjectId != null) {
                // If gradeAndTestPreps is null, nothing is saved and no error is shown.
                gradeAndTestPreps?.let { gradeAndTestPreps ->
                    val search = UserSearch(
                        name = uiLesson.name,
                        tag = uiLesson.name,
                        type = "LESSON",
                        typeId = uiLesson.id,
                        subjectId = subjectId,
                        freebie = uiLesson.freebie,
                        grade_id = gradeAndTestPreps.grade.id,
                        searchedOn = Date(System.currentTimeMillis()),
                    )
                    // VideoSearchSaved and VideoSearchFailed receive this fragment and the lesson,
                    // so the outcome is handled in those callback objects.
                    repo?.saveUserSearch(
                        searchSubjectId = getSubjectIdForUserSearch(),
                        gradeId = gradeAndTestPreps.grade.id,
                        userSearch = search,
                        onSuccess = VideoSearchSaved(
                            this@SearchEmptyFragment,
                            uiLesson
                        ),
                        onFailure = VideoSearchFailed(this@SearchEmptyFragment),
                    )
                }
            } else {
                showErrorSnackbar("Couldn't load video!")
            }
        }
    }

    private fun fetchPopularLessons() {
        lifecycleScope.launch {
            // Without a stored user, no recommended lessons are requested and the popular section
            // stays as laid out.
            val user = spHelper.getUser()
            user?.let {
                repo?.getAllRecommendedLessons(
                    gradeId = it.grade.id,
                    onSuccess = PopularLessonsSuccess(
                        this@SearchEmptyFragment,
                    ),
                    onFailure = PopularLessonsError(
                        this@SearchEmptyFragment,
                    ),
                )
            }
        }
    }

    /**
     * lifecycleScope runs on the main dispatcher, so the callback can touch views. A null repo or
     * a null theme throws.
     */
    internal fun getThemeCallback(subjectThemeKey: String, callback: (Theme) -> Unit) {
        lifecycleScope.launch {
            val theme = repo!!.fetchTheme(subjectThemeKey)
            callback.invoke(theme!!)
        }
    }

    /**
     * Header and list share one visibility, so they always show or hide together.
     */
    private fun previousSearchViews(visibility: Int) {
        binding?.tvPreviousSearches?.visibility = visibility
        binding?.rvPreviousSearchList?.visibility = visibility
    }

    internal fun popularVideoViews(visibility: Int) {
        binding?.tvPopularVideo?.visibility = visibility
        binding?.tvPopularVideo?.visibility = visibility
    }

    /**
     * Types other than LESSON, QUEST and CHAPTER are ignored. Live-lesson entries are filtered out
     * earlier and never reach this routing.
     */
    internal fun processSearchItemClick(uiUserSearch: UiUserSearch) {
        when (uiUserSearch.type) {
            "LESSON" -> {
                openVideoActivity(uiUserSearch)
            }
            "QUEST" -> {
                openQuestActivity(uiUserSearch)
            }
            "CHAPTER" -> {
                openSubjectActivity(uiUserSearch)
            }
        }
    }

    private fun openQuestActivity(uiUserSearch: UiUserSearch) {
        // Nothing opens here directly. The view model's answer arrives on
        // chapterBundleItemLiveData, and setQuestToResumeData starts the activity. Missing names
        // and theme keys are sent as empty strings, and missing grade or country IDs as -1.
        viewModel.getQuestToResume(
            subjectId = uiUserSearch.subjectId,
            subjectName = uiUserSearch.subjectName ?: "",
            subjectThemeKey = uiUserSearch.subjectThemeKey ?: "",
            questId = uiUserSearch.typeId,
            gradeId = spHelper.getUser()?.grade?.id ?: -1,
            countryId = spHelper.getUser()?.country?.id ?: -1,
            buildNumber = buildNumberForApi
        )
    }

    private fun openSubjectActivity(uiUserSearch: UiUserSearch) {
        // subjectId is narrowed from Long to Int for getSearchIntent. typeId becomes the selected
        // item.
        startActivity(
            SubjectActivity.getSearchIntent(
                context = requireActivity(),
                subjectId = uiUserSearch.subjectId.toInt(),
                subjectThemeKey = uiUserSearch.subjectThemeKey ?: "",
                selectedId = uiUserSearch.typeId,
                subjectName = uiUserSearch.subjectName ?: "",
            )
        )
    }

    private fun openVideoActivity(uiUserSearch: UiUserSearch) {
        lifecycleScope.launch {
            // The stored typeId is the lesson ID. A null lesson or a null repo both lead to the
            // error snackbar.
            val videoObject = repo?.fetchUiLesson(uiUserSearch.typeId)
            if (videoObject != null) {
                // The application context is passed instead of the activity. The player finishes
                // when its next button is clicked, and it is tagged with the Search History
                // origin.
                baseActivity?.startFreeVideoPlayActivity(
                    context = requireActivity().applicationContext,
                    uiLesson = videoObject,
                    bottomBtnText = getString(R.string.back),
                    bottomBtnBackgroundResId = R.drawable.bg_btn_resume,
                    origin = "Search History",
                    finishOnNextClick = true,
                )
            } else {
                showErrorSnackbar("Couldn't load lesson!")
            }
        }
    }
}
