/*
 * Drives a search screen's state and one-shot navigation events from actions the screen sends in.
 * The screen calls handleAction, which routes each action to a loader. Each loader raises the
 * loading flag, queries the repository or preferences inside viewModelScope, and then either
 * updates the view state or sets an event. Choosing a search result first saves it as a user
 * search through insertUserSearch. The returned list is pushed through updatePreviousSearchList,
 * and the flow that matches the item's kind (quest, subject, live lesson or lesson) runs after
 * that. All of these paths share three flows: the view state, a single-slot event flow and the
 * search text state.
 */
package com.garsarel.search

import com.garsarel.R
import com.garsarel.sdk.api.response.LiveLessonToken
import com.garsarel.sdk.db.GradeAndTestPreps
import com.garsarel.sdk.db.ResponseState
import com.garsarel.sdk.db.table.SubjectContentState
import com.garsarel.sdk.db.table.UserSearch
import com.garsarel.sdk.sp.PreferenceHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.Analytics
import unnamed.FtsSearchWithResumeAndLastActivity
import unnamed.OpenSubjectArgs
import unnamed.SearchItem
import unnamed.SearchRepository
import unnamed.SearchScreenViewModelAction
import unnamed.SearchScreenViewState
import unnamed.SearchTextState
import unnamed.SectionCheckEvent
import unnamed.Topic
import unnamed.UiLesson
import unnamed.VideoPlayerArgs
import unnamed.fetchSubjectThemeKey

/**
 * Takes the repository for database and network queries, the preference helper for learner, grade,
 * subscription and live-lesson settings, and an analytics object that no method here calls.
 */
class SearchViewModel(
    val repo: SearchRepository,
    val spHelper: PreferenceHelper,
    val analytics: Analytics
) : ViewModel() {

    /**
     * Built with positional arguments and then copied with isLoading = true, so the screen starts
     * in the loading state before any action arrives. The theme callback is handed to the state so
     * its consumers can resolve theme keys through the database.
     */
    private val _searchScreenViewState = MutableStateFlow(
        SearchScreenViewState(
            false,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            ::getThemeCallback
        ).copy(isLoading = true)
    )
    /**
     * Read-only view of the screen state; every write in this class goes through the private flow.
     */
    val searchScreenState: StateFlow<SearchScreenViewState> = _searchScreenViewState.asStateFlow()

    /**
     * Read once, on first use, and cached for the life of this ViewModel, so
     * updatePreviousSearchList keeps the same live-lesson setting even if the preference changes
     * later.
     */
    private val isLiveEnable by lazy { spHelper.isLiveEnabled() }

    /**
     * Holds only the latest event, starting at Idle. Because it is a StateFlow, assigning an event
     * equal to the current one does not notify collectors again.
     */
    private val _events = MutableStateFlow<SectionCheckEvent>(SectionCheckEvent.Idle)
    /**
     * Exposed with its mutable type, so the screen can assign to it as well as collect it.
     */
    val events = _events

    /**
     * Remembers the last search text and a subjects-loading flag. handleAction compares against
     * this text to drop repeated queries, and setSubjectsLoading sets the flag just before
     * navigation events.
     */
    private val _searchTextState = MutableStateFlow(SearchTextState("", false))

    /**
     * Passed into the view state as a method reference; it suspends while the theme is read
     * through the repository's database.
     */
    private suspend fun getThemeCallback(themeKey: String) = repo.gtDatabase.fetchTheme(themeKey)

    /**
     * Saves the chosen search result as a user search and returns the updated previous searches.
     */
    private suspend fun insertUserSearch(
        searchResult: FtsSearchWithResumeAndLastActivity,
        gradeAndTestPreps: GradeAndTestPreps,
        subjectIdForUserSearch: Long
    ): Result<List<SearchItem>> {
        // The record copies the name, tag, type, ids and freebie flag from the full-text search
        // row, takes the grade from the stored grade data and is stamped with the current time.
        val ftsSearch = searchResult.ftsSearch
        val uss = UserSearch(
            name = ftsSearch.name,
            tag = ftsSearch.tag,
            type = ftsSearch.type,
            typeId = ftsSearch.typeId,
            subjectId = ftsSearch.subjectId,
            freebie = ftsSearch.freebie,
            gradeId = gradeAndTestPreps.grade.id,
            created = Date(System.currentTimeMillis())
        )
        // The subject scope goes in separately from the row's own subjectId, so the two can
        // differ. The Result carries the updated list of previous searches, which callers pass to
        // updatePreviousSearchList.
        return repo.saveUserSearch(
            subjectIdForUserSearch,
            gradeAndTestPreps.grade.id,
            uss
        )
    }

    /**
     * Updates the previous-search section. When live lessons are enabled, live-lesson entries are
     * split off: their ids are loaded separately and the rest are shown as plain items.
     */
    private fun updatePreviousSearchList(searchItems: List<SearchItem>) {
        val searchItemsFiltered = if (isLiveEnable) {
            // Example: items [LESSON 5, LIVE_LESSON 9, QUEST 3] give ids [9] to getLiveLessons,
            // and searchItemList becomes [LESSON 5, QUEST 3].
            val previousSearchItemList = searchItems.asSequence()
                .filter { it.type == "LIVE_LESSON" }
                .map { it.typeId }
                .toList()
            // Launches its own coroutine and returns at once, so liveLessons is filled in after
            // this method has already set searchItemList. It runs even when the id list is empty.
            getLiveLessons(previousSearchItemList)
            searchItems.filter { it.type != "LIVE_LESSON" }
        } else {
            searchItems
        }
        // Compares lists by element equality and writes only when the visible list actually
        // changes.
        if (_searchScreenViewState.value.searchItemList != searchItemsFiltered) {
            _searchScreenViewState.value =
                _searchScreenViewState.value.copy(searchItemList = searchItemsFiltered)
        }
    }

    /**
     * Fetches a live lesson and decides, in this order, whether it has ended, whether the learner
     * may enter, and whether it is live now. Only a lesson that is live now goes on to request a
     * join token.
     */
    fun getLiveLessonDetails(liveLessonId: Long) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val rs = repo.getLiveLessonDetail(liveLessonId)
            if (rs.isSuccess) {
                val detail = rs.getOrThrow()
                val liveLesson = detail.liveLesson
                // The lesson counts as open only when buffered_end_at is now or later and the
                // broadcast has no end time in the past. Example: buffered end one hour ahead but
                // broadcast ended five minutes ago gives the ended error.
                if (!(liveLesson.buffered_end_at.time >= System.currentTimeMillis() &&
                    !(liveLesson.broadcast_ended_at != null &&
                        liveLesson.broadcast_ended_at!!.time < System.currentTimeMillis()))
                ) {
                    _events.value = SectionCheckEvent.ErrorRes(R.string.live_lessons_ended)
                    _searchScreenViewState.value =
                        _searchScreenViewState.value.copy(isLoading = false)
                    return@launch
                }
                // Entry is blocked only for lessons that require a subscription, and then only
                // when there is no learner, or when the learner has no active subscription and
                // zero or fewer free passes. Example: no subscription with 2 passes is allowed.
                val earlyAccessNotAllowed = detail.requiresSubscription && spHelper.getLearner().let { learner ->
                    learner == null || (!spHelper.hasActiveSubscription() && learner.live_lesson_free_passes.toInt() <= 0)
                }
                if (earlyAccessNotAllowed) {
                    // Asks the screen to show the subscription offer instead of joining.
                    _events.value = SectionCheckEvent.LiveLessonAccess(showSubscription = true)
                    return@launch
                }
                // A lesson that passes the checks but is not live emits no event; loading ends.
                if (detail.isLive) {
                    // The token request sets loading again and clears it on failure; on success
                    // the access event carries the token.
                    getLivenLessonLiveToken(liveLesson.id, liveLesson.module_id)
                } else {
                    _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
                }
            }
            // A Result is either a success or a failure, so exactly one of the two branches above
            // runs.
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Builds the arguments for reopening a subject at a quest's chapter with resumeQuest set, then
     * emits ShowQuest.
     */
    fun getQuestToResume(
        questId: Long,
        subjectThemeKey: String?,
        subjectId: Long,
        subjectName: String?
    ) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val quest = repo.gtDatabase.fetchQuestById(questId)
            // A missing learner leaves grade and country at -1; these values and flags = -1 go to
            // the content query as they are.
            val gradeId = spHelper.getLearner()?.grade?.id ?: -1L
            val countryId = spHelper.getLearner()?.country?.id ?: -1L
            val flags = -1
            val subjectContentState =
                repo.getSubjectContentState(subjectId, gradeId, countryId, flags)
            // The chapter is looked up only when the content state is Success. It is the first
            // chapter whose id matches the quest's chapter_id; if none matches, the topic falls
            // back to Topic.EMPTY.
            val chapter = if (subjectContentState is SubjectContentState.Success) {
                subjectContentState.chapters.firstOrNull { it.id == quest.chapter_id }
            } else null
            val openSubject = OpenSubjectArgs(
                subjectId = subjectId,
                subjectThemeKey = subjectThemeKey ?: "",
                subjectName = subjectName ?: "",
                selectedTopic = chapter?.let {
                    // Carries the questId into the topic so the subject screen can find the quest
                    // to resume.
                    Topic(
                        it.id,
                        it.subjectId,
                        it.position,
                        it.name,
                        questId
                    )
                } ?: Topic.EMPTY,
                resumeQuest = true
            )
            // Marks subjects as loading before navigating; the view-state loading flag is not
            // cleared here.
            setSubjectsLoading(true)
            _events.value = SectionCheckEvent.ShowQuest(openSubject)
        }
    }

    /**
     * Looks up the lesson by id and, if it exists, opens the player with the lesson copied into
     * the given arguments.
     */
    fun loadLesson(
        typeId: Long,
        videoPlayerArgs: VideoPlayerArgs
    ) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val uiLesson = repo.gtDatabase.fetchUiLesson(typeId)
            if (uiLesson != null) {
                setSubjectsLoading(true)
                _events.value = SectionCheckEvent.OpenVideoPlayer(
                    videoPlayerArgs.copy(uiLesson = uiLesson)
                )
            } else {
                // An unknown id ends loading with a lesson-loading error instead of opening the
                // player.
                _events.value = SectionCheckEvent.ErrorRes(R.string.error_loading_lesson)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Single entry point for the screen. Each action maps to one method, except back navigation,
     * which is handled inline.
     */
    fun handleAction(action: SearchScreenViewModelAction) {
        when (action) {
            is SearchScreenViewModelAction.LoadLesson -> {
                loadLesson(action.typeId, action.videoPlayerArgs)
            }

            is SearchScreenViewModelAction.ResumeQuest -> {
                getQuestToResume(
                    action.questId,
                    action.subjectThemeKey,
                    action.subjectId,
                    action.subjectName
                )
            }

            is SearchScreenViewModelAction.LoadUserSearchQuest -> {
                loadUserSearchQuest(action.searchResult, action.subjectIdForUserSearch)
            }

            is SearchScreenViewModelAction.LoadUserSearchSubject -> {
                loadUserSearchSubject(action.searchResult, action.subjectIdForUserSearch)
            }

            is SearchScreenViewModelAction.GetUserSearchLiveLessonDetails -> {
                getUserSearchLiveLessonDetails(action.searchResult, action.subjectIdForUserSearch)
            }

            is SearchScreenViewModelAction.LoadUserSearchLesson -> {
                loadUserSearchLesson(
                    action.searchResult,
                    action.subjectIdForUserSearch,
                    action.videoPlayerArgs
                )
            }

            is SearchScreenViewModelAction.OpenSubject -> {
                openSubject(
                    action.typeId,
                    action.subjectThemeKey,
                    action.subjectId,
                    action.subjectName
                )
            }

            is SearchScreenViewModelAction.GetLiveLessonDetails -> {
                getLiveLessonDetails(action.id)
            }

            is SearchScreenViewModelAction.LoadVideo -> {
                loadVideo(action.uiLesson, action.subjectIdForUserSearch, action.videoPlayerArgs)
            }

            is SearchScreenViewModelAction.SearchSubjects -> {
                // Runs a search only when the text differs from the last one recorded.
                // searchSubjects records even short texts, so a repeat of the same two letters is
                // dropped here. The first search is always non-extended.
                if (_searchTextState.value.searchText != action.searchText) {
                    searchSubjects(action.searchText, action.searchSubjectId, false)
                }
            }

            is SearchScreenViewModelAction.FetchPopularLessons -> {
                fetchPopularLessons()
            }

            is SearchScreenViewModelAction.FetchPreviousSearch -> {
                fetchPreviousSearch(action.subjectId)
            }

            is SearchScreenViewModelAction.BackClicked -> {
                _events.value = SectionCheckEvent.NavigateBack
            }

            is SearchScreenViewModelAction.GetLiveLessonToken -> {
                getLivenLessonLiveToken(action.id, action.moduleId)
            }
        }
    }

    /**
     * Emits ShowSubject with an empty topic and resumeQuest off, forwarding typeId next to the
     * arguments. It does not touch the loading flags; callers that need them set them first.
     */
    fun openSubject(
        typeId: Long,
        subjectThemeKey: String?,
        subjectId: Long,
        subjectName: String?
    ) {
        val openSubjectArgs = OpenSubjectArgs(
            subjectId = subjectId,
            subjectThemeKey = subjectThemeKey ?: "",
            subjectName = subjectName ?: "",
            selectedTopic = Topic.EMPTY,
            resumeQuest = false
        )
        _events.value = SectionCheckEvent.ShowSubject(openSubjectArgs, typeId)
    }

    fun setSubjectsLoading(isLoading: Boolean) {
        // update retries its copy until no other writer has changed the value in between, so
        // concurrent changes to searchText are not lost.
        _searchTextState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Loads the live lessons among the previous searches into the view state.
     */
    private fun getLiveLessons(ids: List<Long>) {
        // Runs on the IO dispatcher, so the state is changed with update rather than a
        // read-then-assign, which keeps writes from other coroutines intact.
        viewModelScope.launch(Dispatchers.IO) {
            val rs = repo.getLiveLessonByIds(ids)
            if (rs.isSuccess) {
                // Replaces the whole live-lesson list with what the repository returned for these
                // ids.
                _searchScreenViewState.update { it.copy(liveLessons = rs.getOrThrow()) }
            }
            rs.exceptionOrNull()?.let {
                _searchScreenViewState.update { state -> state.copy(isLoading = false) }
                _events.value = SectionCheckEvent.Error(it.message)
            }
        }
    }

    /**
     * Requests a join token and turns the response into an access event, or into a generic error
     * that also clears loading.
     */
    private fun getLivenLessonLiveToken(id: Long, moduleId: Long) {
        viewModelScope.launch {
            _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
            // async followed by an immediate await only moves the request onto IO; nothing runs in
            // parallel with it.
            val liveLessonToken = async(Dispatchers.IO) { repo.getLivenLessonLiveToken(id) }
            val response = liveLessonToken.await()
            // Any state other than SUCCESS is reported with the same generic message.
            when (response.state) {
                ResponseState.SUCCESS -> {
                    val data = response.data
                    if (data != null) {
                        val token = LiveLessonToken(
                            data.token,
                            id,
                            moduleId,
                            data.shouldSubscribe ?: false
                        )
                        _events.value = SectionCheckEvent.LiveLessonAccess(token)
                    } else {
                        _events.value = SectionCheckEvent.ErrorRes(R.string.something_went_wrong)
                        _searchScreenViewState.value =
                            _searchScreenViewState.value.copy(isLoading = false)
                    }
                }

                else -> {
                    _events.value = SectionCheckEvent.ErrorRes(R.string.something_went_wrong)
                    _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Loads recommended lessons for the learner's grade into popularLessons.
     */
    private fun fetchPopularLessons() {
        viewModelScope.launch {
            _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
            // Without a learner, loading simply ends with no event and popularLessons unchanged.
            val learner = spHelper.getLearner() ?: run {
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
                return@launch
            }
            val rs = repo.getAllRecommendedLessons(learner.grade.id)
            if (rs.isSuccess) {
                _searchScreenViewState.value = _searchScreenViewState.value.copy(
                    isLoading = false,
                    popularLessons = rs.getOrThrow()
                )
            }
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Loads the stored user searches for a subject; grade falls back to -1 when no grade data is
     * saved.
     */
    private fun fetchPreviousSearch(subjectId: Long) {
        viewModelScope.launch {
            _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
            val gradeAndTestPreps = spHelper.getGradeAndTestPreps()
            val rs = repo.getAllUserSearch(subjectId, gradeAndTestPreps?.grade?.id ?: -1L)
            if (rs.isSuccess) {
                updatePreviousSearchList(rs.getOrThrow())
                // Loading ends here even though the live lessons started by
                // updatePreviousSearchList may still be arriving.
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Searches with the given text and, when nothing is found, repeats it as an extended search.
     */
    private fun searchSubjects(searchText: String, searchSubjectId: Long, isExtendedSearch: Boolean) {
        // Runs on IO. Results replace searchResults; an empty first search is retried once as an
        // extended search.
        viewModelScope.launch(Dispatchers.IO) {
            // The text is recorded before the length check, so handleAction's duplicate check also
            // covers short texts.
            _searchTextState.update { it.copy(searchText = searchText) }
            // Fewer than three characters runs no query and leaves earlier results in place.
            // Example: "ma" returns here; "mat" searches.
            if (searchText.length < 3) {
                return@launch
            }
            _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
            val gradeAndTestPreps = spHelper.getGradeAndTestPreps() ?: return@launch
            val rs = repo.getAllFtsSearch(
                searchText,
                searchSubjectId,
                gradeAndTestPreps.grade.id,
                isExtendedSearch
            )
            if (rs.isSuccess) {
                val searchResults = rs.getOrThrow()
                if (searchResults.isNotEmpty()) {
                    _searchScreenViewState.update {
                        it.copy(isLoading = false, searchResults = searchResults)
                    }
                } else if (!isExtendedSearch) {
                    val extendedRs = repo.getAllFtsSearch(
                        searchText,
                        searchSubjectId,
                        gradeAndTestPreps.grade.id,
                        true
                    )
                    if (extendedRs.isSuccess) {
                        val extendedResults = extendedRs.getOrThrow()
                        // The extended results are applied even when they are empty, which clears
                        // the earlier results.
                        _searchScreenViewState.update {
                            it.copy(isLoading = false, searchResults = extendedResults)
                        }
                    }
                    extendedRs.exceptionOrNull()?.let {
                        _events.value = SectionCheckEvent.Error(it.message)
                        _searchScreenViewState.update { state -> state.copy(isLoading = false) }
                    }
                }
            }
            // Handles a failure of the first query; a failure of the extended retry is reported
            // above.
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Saves the chosen quest as a user search, refreshes the previous searches, then resumes the
     * quest. getQuestToResume launches its own coroutine.
     */
    private fun loadUserSearchQuest(
        searchResult: FtsSearchWithResumeAndLastActivity,
        subjectIdForUserSearch: Long
    ) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val gradeAndTestPreps = spHelper.getGradeAndTestPreps() ?: return@launch
            val rs = insertUserSearch(searchResult, gradeAndTestPreps, subjectIdForUserSearch)
            if (rs.isSuccess) {
                updatePreviousSearchList(rs.getOrThrow())
                val questId = searchResult.ftsSearch.typeId
                val subjectId = searchResult.ftsSearch.subjectId
                // The theme key is looked up by the row's subjectId, and the row's name is used as
                // the subject name.
                getQuestToResume(
                    questId,
                    repo.fetchSubjectThemeKey(searchResult.ftsSearch.subjectId),
                    subjectId,
                    searchResult.ftsSearch.name
                )
            }
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Saves the chosen subject as a user search and opens the subject as stored in the database,
     * using its theme key, id and name.
     */
    private fun loadUserSearchSubject(
        searchResult: FtsSearchWithResumeAndLastActivity,
        subjectIdForUserSearch: Long
    ) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val gradeAndTestPreps = spHelper.getGradeAndTestPreps() ?: return@launch
            val rs = insertUserSearch(searchResult, gradeAndTestPreps, subjectIdForUserSearch)
            if (rs.isSuccess) {
                updatePreviousSearchList(rs.getOrThrow())
                val subject = repo.gtDatabase.fetchSubject(searchResult.ftsSearch.subjectId)
                if (subject != null) {
                    setSubjectsLoading(true)
                    val typeId = searchResult.ftsSearch.typeId
                    openSubject(typeId, subject.subjectThemeKey, subject.id, subject.name)
                } else {
                    // A subject id with no matching database row ends loading with an
                    // invalid-subject error.
                    _events.value = SectionCheckEvent.ErrorRes(R.string.invalid_subject_id)
                    _searchScreenViewState.value =
                        _searchScreenViewState.value.copy(isLoading = false)
                }
            }
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Saves the choice, then checks and joins the live lesson, using the row's typeId as the
     * lesson id.
     */
    private fun getUserSearchLiveLessonDetails(
        searchResult: FtsSearchWithResumeAndLastActivity,
        subjectIdForUserSearch: Long
    ) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val gradeAndTestPreps = spHelper.getGradeAndTestPreps() ?: return@launch
            val rs = insertUserSearch(searchResult, gradeAndTestPreps, subjectIdForUserSearch)
            if (rs.isSuccess) {
                updatePreviousSearchList(rs.getOrThrow())
                getLiveLessonDetails(searchResult.ftsSearch.typeId)
            }
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Saves the choice, then loads the lesson whose id is the row's typeId.
     */
    private fun loadUserSearchLesson(
        searchResult: FtsSearchWithResumeAndLastActivity,
        subjectIdForUserSearch: Long,
        videoPlayerArgs: VideoPlayerArgs
    ) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val gradeAndTestPreps = spHelper.getGradeAndTestPreps() ?: return@launch
            val rs = insertUserSearch(searchResult, gradeAndTestPreps, subjectIdForUserSearch)
            if (rs.isSuccess) {
                updatePreviousSearchList(rs.getOrThrow())
                loadLesson(searchResult.ftsSearch.typeId, videoPlayerArgs)
            }
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Records a lesson opened directly, with no search row. The record is built from the lesson
     * itself: its title serves as both name and tag and its type is LESSON.
     */
    private fun loadVideo(
        uiLesson: UiLesson,
        subjectIdForUserSearch: Long,
        videoPlayerArgs: VideoPlayerArgs
    ) {
        _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = true)
        viewModelScope.launch {
            // The subject id is resolved from the lesson's subject key; an unknown key stops here
            // with a video error before anything is saved.
            val subjectId = repo.gtDatabase.fetchSubjectId(uiLesson.subjectKey)
            if (subjectId == null) {
                _events.value = SectionCheckEvent.ErrorRes(R.string.error_loading_video)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
                return@launch
            }
            val gradeAndTestPreps = spHelper.getGradeAndTestPreps() ?: return@launch
            val uss = UserSearch(
                name = uiLesson.title,
                tag = uiLesson.title,
                type = "LESSON",
                typeId = uiLesson.id,
                subjectId = subjectId,
                freebie = uiLesson.freebie,
                gradeId = gradeAndTestPreps.grade.id,
                created = Date(System.currentTimeMillis())
            )
            val rs = repo.saveUserSearch(
                subjectIdForUserSearch,
                gradeAndTestPreps.grade.id,
                uss
            )
            if (rs.isSuccess) {
                updatePreviousSearchList(rs.getOrThrow())
                // Opens the player with the arguments exactly as passed; unlike loadLesson, no
                // lesson is copied into them.
                _events.value = SectionCheckEvent.OpenVideoPlayer(videoPlayerArgs)
            }
            rs.exceptionOrNull()?.let {
                _events.value = SectionCheckEvent.Error(it.message)
                _searchScreenViewState.value = _searchScreenViewState.value.copy(isLoading = false)
            }
        }
    }
}
