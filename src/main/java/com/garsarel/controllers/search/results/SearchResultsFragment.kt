/*
 * Shows full-text search results inside SearchActivity and sends a tapped result to the lesson,
 * live lesson, quest or chapter screen that matches its type. The host calls searchTextChanged for
 * each query; the fragment asks repo for matches, fills the adapter, and passes the same hits to
 * the activity, or shows a no-result message instead. A tap first saves a UserSearch through repo,
 * and only after that save succeeds does processSearchItemClick pick the screen. Live lessons and
 * quests reach the view model, and the observers registered in onViewCreated finish that
 * navigation. Several calls cast the host to SearchActivity, so the fragment only works when that
 * activity hosts it.
 */
package com.garsarel.controllers.search.results

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.search.SearchBaseFragment
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.data.db.LocalRepoImpl
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.UserSearch
import com.garsarel.databinding.FragmentSearchResultsBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi

import java.util.Date

import kotlinx.coroutines.launch

import org.jetbrains.anko.bundleOf

class SearchResultsFragment : SearchBaseFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so view updates made while no view
     * exists are skipped instead of crashing.
     */
    var binding: FragmentSearchResultsBinding? = null
    /**
     * Assigned in onViewCreated; calling populateSearchResults before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchResultsAdapter: SearchResultsAdapter

    /**
     * Created lazily with the inherited viewModelFactory on first access, which here happens in
     * onViewCreated.
     */
    private val viewModel by viewModels<SearchResultViewModel> { viewModelFactory }

    companion object {
        /**
         * Attaches an empty arguments bundle; nothing in this class reads it.
         */
        fun newInstance() = SearchResultsFragment().apply {
            val args = bundleOf()
            arguments = args
        }
    }

    override fun inject() {
        // Fills this fragment's injected members from the app's mainComponent.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = FragmentSearchResultsBinding.inflate(inflater, container, false)
        binding = rootView
        return rootView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        setObserver()
        setLiveObserver(viewModel)

        searchResultsAdapter = SearchResultsAdapter(ArrayList())
        // On a tap, marks the host as no longer searching and logs the term with match_found true.
        // It then hands off to insertUserSearch, which opens the result only if the save succeeds.
        searchResultsAdapter.onClickListener = {
            (activity as SearchActivity).userIsSearching = false
            appAnalytics.logEventAll("ul_lesson_search", bundleOf(
                "screen_name" to "SearchResultsFragment", "search_term" to it.ftsSearch.name, "match_found" to true
            ))
            insertUserSearch(it)
        }
        binding?.rvSearch?.adapter = searchResultsAdapter
        // Each ChapterToResume emitted by the view model opens SubjectMainActivity at once.
        viewModel.chapterBundleItemLiveData.observe(viewLifecycleOwner) {
            setChapterToResumeState(it)
        }
    }

    private fun setChapterToResumeState(resume: ChapterToResume) {
        // Wraps the resume target in a SubjectBundle with the final flag set to true, passed as
        // the ARGS_PARAMS extra.
        val args = SubjectBundle(
            resume.subjectId,
            resume.subjectThemeKey,
            resume.subjectName,
            resume.chapterItem,
            true
        )
        startActivity(Intent(requireActivity(), SubjectMainActivity::class.java).apply {
            putExtra(SubjectMainActivity.ARGS_PARAMS, args)
        })
    }

    private fun setObserver() {
        viewModel.liveLessonDetail.observe(viewLifecycleOwner) {
            when (it.state) {
                ResponseState.SUCCESS -> {
                    (activity as? SearchActivity)?.hideProgressBar()
                    it.data?.let {
                        // A live lesson counts as open only while buffered_end_at has not passed
                        // and the broadcast either has no end time or ends later. For example,
                        // with buffered_end_at an hour ahead and broadcast_ended_at null, it is
                        // open; with buffered_end_at a minute ago, the "ended" snackbar shows.
                        if (!((it.tableLiveLessons.buffered_end_at.time >= System.currentTimeMillis())
                            && (it.tableLiveLessons.broadcast_ended_at == null || it.tableLiveLessons.broadcast_ended_at.time >= System.currentTimeMillis()))
                        ) {
                            showErrorSnackbar(R.string.live_lessons_ended)
                        } else {
                            // If the lesson is paid and canOpenLiveContent returns false or null,
                            // the lock dialog shows. A registered user gets a live token request
                            // instead. A free, unregistered lesson leads to no action in this
                            // observer.
                            if (it.paid && spHelper.canOpenLiveContent() != true) {
                                // Paid Live Lesson
                                val dialog = GenericDialog.getLockInstance(
                                    requireActivity(),
                                    "mathematics_english",
                                    spHelper,
                                    getString(R.string.live_lesson_subscribe_msg),
                                    getString(R.string.live_lessons_subscribe_title_msg)
                                )
                                dialog.show(
                                    requireActivity().supportFragmentManager,
                                    "GenericDialog"
                                )
                            } else if (it.isRegistered) {
                                // Live Lesson and interested
                                viewModel.getLivenLessonLiveToken(
                                    ContextExtensionUtils.getAppToken(),
                                    ContextExtensionUtils.getUUID(spHelper),
                                    ContextExtensionUtils.getLanguage(),
                                    getBuildNumberForApi(),
                                    spHelper.getAuthToken(),
                                    it.tableLiveLessons.id,
                                    it.tableLiveLessons.module_id
                                )
                            }
                        }
                    }
                }

                // On failure, hides the progress bar and shows the response's description.
                ResponseState.ERROR -> {
                    (activity as? SearchActivity)?.hideProgressBar()
                    showErrorSnackbar(it.description)
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing, including no navigation, when gradeAndTestPreps is null. Otherwise it builds a
     * UserSearch with id 0 and the current time, then shows the progress bar. The failure path
     * hides the bar; on success, the bar is hidden in the open* methods when their lookups finish.
     */
    private fun insertUserSearch(searchResult: SearchResult) {
        val preps = gradeAndTestPreps
        val ftsSearch = searchResult.ftsSearch
        preps?.let {
            val search = UserSearch(
                0, ftsSearch.name, ftsSearch.tag, ftsSearch.type,
                ftsSearch.typeId, ftsSearch.subjectId, ftsSearch.freebie,
                preps.grade.id, Date(System.currentTimeMillis())
            )
            (activity as? SearchActivity)?.showProgressBar()
            // On success, the host's recent-search list is updated before the result is opened.
            repo?.saveUserSearch(subjectIdForUserSearch, preps.grade.id, search,
                onSuccess = {
                    (activity as SearchActivity).updateUserSearchList(it)
                    processSearchItemClick(searchResult)
                },
                onFailure = {
                    (activity as? SearchActivity)?.hideProgressBar()
                    showErrorSnackbar(it)
                }
            )
        }
    }

    private fun processSearchItemClick(searchResult: SearchResult) {
        // Only these four type strings lead anywhere; any other type leaves the click with no
        // navigation.
        when (searchResult.ftsSearch.type) {
            "LESSON" -> {
                openVideoActivity(searchResult)
            }

            "LIVE_LESSON" -> {
                // The response arrives through liveLessonDetail and is handled in setObserver.
                viewModel.getLiveLessonDetails(searchResult.ftsSearch.typeId)
            }

            "QUEST" -> {
                openQuestActivity(searchResult)
            }

            "CHAPTER" -> {
                openSubjectActivity(searchResult)
            }
        }
    }

    fun searchTextChanged(
        searchText: String,
        searchSubjectId: Long?,
        toUpdateSearchResult: Boolean
    ) {
        // Queries under three characters skip the lookup and hide both the list and the message.
        // "ab" clears the screen, while "abc" searches. With three or more characters,
        // searchSubjectId must be non-null, or the !! throws.
        if (searchText.length >= 3) {
            // When gradeAndTestPreps or repo is null, the query is dropped and the screen is left
            // as it is.
            gradeAndTestPreps?.let { search ->
                repo?.let {
                    // Two passes: first with isExtendedSearch = false, and only if that returns nothing,
                    // again with isExtendedSearch = true. An empty second pass or any failure ends in
                    // the no-result state.
                    it.getAllFtsSearch(
                        searchText,
                        searchSubjectId!!,
                        search.grade.id,
                        isExtendedSearch = false,
                        onSuccess = {
                            if (it.isNotEmpty()) {
                                populateSearchResults(
                                    it,
                                    searchText,
                                    toUpdateSearchResult
                                )
                            } else {
                                // The extended search runs only after the plain search returned an
                                // empty list, not after a failure.
                                repo?.getAllFtsSearch(
                                    searchText,
                                    searchSubjectId,
                                    search.grade.id,
                                    isExtendedSearch = true,
                                    onSuccess = {
                                        if (it.isNotEmpty()) {
                                            populateSearchResults(
                                                it,
                                                searchText,
                                                toUpdateSearchResult
                                            )
                                        } else {
                                            showNoResultFound()
                                        }
                                    },
                                    onFailure = {
                                        showNoResultFound()
                                    }
                                )
                            }
                        },
                        onFailure = {
                            showNoResultFound()
                        }
                    )
                }
            }
        } else {
            binding?.rvSearch?.visibility = View.GONE
            binding?.tvNoSearchFound?.visibility = View.GONE
        }
    }

    private fun setFtsSearchList(ftsSearchList: List<FtsSearch>) {
        (activity as SearchActivity).setFtsSearchList(ftsSearchList)
    }

    /**
     * For each hit, builds a fresh FtsSearch with the same seven fields for the host's list, while
     * the adapter gets a SearchResult that wraps the original with a type-based group icon.
     * Passing toUpdateSearchResult as true also makes the host fetch recommended lessons.
     */
    fun populateSearchResults(
        it: List<FtsSearch>,
        searchText: String,
        toUpdateSearchResult: Boolean
    ) {
        hideNoResultFound()
        val ftsSearchList = ArrayList<FtsSearch>()
        val searchResultList = ArrayList<SearchResult>()
        it.forEach { ftsSearch ->
            val newFtsSearch = FtsSearch(
                ftsSearch.name,
                ftsSearch.tag,
                ftsSearch.type,
                ftsSearch.typeId,
                ftsSearch.subjectId,
                ftsSearch.grade_id,
                ftsSearch.freebie
            )
            ftsSearchList.add(newFtsSearch)
            val searchResult =
                SearchResult(LocalRepoImpl.getGroupIcon(ftsSearch.type), ftsSearch)
            searchResultList.add(searchResult)
        }
        searchResultsAdapter.setNewList(searchResultList, searchText)
        setFtsSearchList(ftsSearchList)
        if (toUpdateSearchResult) {
            (activity as SearchActivity).fetchRecommendedLessons()
        }
    }

    fun showNoResultFound() {
        // Also clears the host's list, so it does not keep hits from an earlier query.
        setFtsSearchList(listOf())
        binding?.rvSearch?.visibility = View.GONE
        binding?.tvNoSearchFound?.visibility = View.VISIBLE
        binding?.tvNoSearchFound?.text = getString(R.string.no_search_result_found)
    }

    private fun hideNoResultFound() {
        binding?.rvSearch?.visibility = View.VISIBLE
        binding?.tvNoSearchFound?.visibility = View.GONE
    }

    private fun openQuestActivity(searchResult: SearchResult) {
        // The work runs in lifecycleScope, so it is cancelled if the fragment is destroyed before
        // the lookup returns.
        lifecycleScope.launch {
            val lchsId =
                repo?.fetchSubjectThemeKeyFor(searchResult.ftsSearch.subjectId)
            if (lchsId != null) {
                (activity as? SearchActivity)?.hideProgressBar()
                // The grade and country ids fall back to -1 when the stored user, or that field,
                // is missing.
                viewModel.getQuestToResume(
                    searchResult.ftsSearch.subjectId,
                    lchsId, searchResult.ftsSearch.typeId,
                    spHelper.user?.grade?.id ?: -1,
                    spHelper.user?.country?.id ?: -1,
                    getBuildNumberForApi()
                )
            } else {
                (activity as? SearchActivity)?.hideProgressBar()
                // lchsId is always null on this branch, so showErrorSnackbar receives null.
                showErrorSnackbar(lchsId)
            }
        }
    }

    private fun openSubjectActivity(searchResult: SearchResult) {
        lifecycleScope.launch {
            val subject = repo?.fetchSubject(searchResult.ftsSearch.subjectId)
            // A missing subject or a null repo both end in the error snackbar.
            if (subject != null) {
                (activity as? SearchActivity)?.hideProgressBar()
                // Opens SubjectActivity with the subject's id, theme key and name, plus the search
                // result's typeId.
                startActivity(
                    SubjectActivity.getSearchIntent(
                        requireActivity(),
                        subject.id,
                        subject.subjectThemeKey,
                        searchResult.ftsSearch.typeId,
                        subject.name
                    )
                )
            } else {
                (activity as? SearchActivity)?.hideProgressBar()
                showErrorSnackbar(null)
            }
        }
    }

    private fun openVideoActivity(searchResult: SearchResult) {
        lifecycleScope.launch {
            // typeId is used as the lesson id; a missing lesson or a null repo shows "Couldn't
            // load lesson!".
            val uiLesson = repo?.fetchUiLesson(searchResult.ftsSearch.typeId)
            if (uiLesson != null) {
                (activity as? SearchActivity)?.hideProgressBar()
                // Starts the free video player with a back label, the resume button background and
                // "Search Results" as its source.
                baseActivity?.startFreeVideoPlayActivity(
                    requireActivity().applicationContext,
                    uiLesson, getString(R.string.back),
                    R.drawable.bg_btn_resume, "Search Results", true
                )
            } else {
                (activity as? SearchActivity)?.hideProgressBar()
                showErrorSnackbar("Couldn't load lesson!")
            }
        }
    }

    /**
     * Read from the host on every access, so it always reflects the activity's current subject; a
     * host other than SearchActivity throws ClassCastException.
     */
    val subjectIdForUserSearch: Long
        get() = (activity as SearchActivity).getSubjectId()
}
