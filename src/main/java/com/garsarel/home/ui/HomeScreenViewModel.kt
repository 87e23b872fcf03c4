/*
 * Holds the home screen's state for one learner and changes it only through onAction, which turns
 * each HomeScreenAction into the next HomeScreenState. The injected fetch and update functions
 * return flows that are collected only for their side effects, each in a job kept here, so a new
 * request for a grade cancels the previous one. The init block starts fetches for the learner's
 * grade and collectors for banners, connectivity and subscription, and it copies uiState into
 * headerState. Live class taps go through anyLiveClassAction, which may set a loading dialog
 * before asking for a reminder or view authorisation. Button taps are reported through
 * trackButtonClick.
 */
package com.garsarel.home.ui

import android.content.Context
import com.garsarel.R
import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import com.garsarel.home.ui.types.FreeTrialExpiringType
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.api.response.Subscription
import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.AnalyticsTracker
import unnamed.Banner
import unnamed.HeaderState
import unnamed.HomeDialog
import unnamed.HomeScreenAction
import unnamed.HomeScreenState
import unnamed.LoggedOut
import unnamed.NetworkMonitor
import unnamed.PopUpNotification
import unnamed.Repository
import unnamed.TextResource
import unnamed.isExpired

/**
 * The refresh, reminder and authorisation lambdas are collected with no action, so their results
 * must reach the screen through other flows such as banners, activeSubscription or the actions
 * sent to onAction.
 */
class HomeScreenViewModel(
    private val networkMonitor: NetworkMonitor,
    loggedInUser: Learner?,
    internal val spHelper: PreferenceHelper,
    private val updateLearnerGrade: (Long) -> Flow<*>,
    private val banners: Flow<List<Banner>>,
    private val fetchSubjects: (Long) -> Flow<*>,
    private val fetchLiveClasses: (Long) -> Flow<*>,
    private val setUpcomingLiveClassReminder: (LiveLesson) -> Flow<*>,
    private val requestLiveClassViewAuthorisation: (LiveLesson) -> Flow<*>,
    private val analyticsTracker: AnalyticsTracker,
    private val loginToMockExamService: Flow<String>,
    private val getMockExams: (String, Long) -> Flow<List<MockExam>>,
    private val registerForMockExam: suspend (MockExam) -> Unit,
    private val setStartedAtForMockExam: suspend (MockExam) -> Unit,
    private val activeSubscription: Flow<Subscription?>,
    private val updateLearnerLocal: (Learner) -> Flow<*>,
    internal val repo: Repository,
    private val context: Context,
) : ViewModel() {
    /**
     * Each job handle lets the matching refresh cancel its older run before it stores the new one,
     * so at most one run per kind is kept here.
     */
    private var updateLearnerGradeSelectionCoroutineJob: Job? = null
    private var subjectsFetchCoroutineJob: Job? = null
    private var liveClassesFetchCoroutineJob: Job? = null
    private var mockExamsFetchCoroutineJob: Job? = null
    /**
     * The flow's value can be null, and null counts as offline wherever it is read, because the
     * tests use `!= true`.
     */
    private val isOnline = networkMonitor.isOnlineFlow
    private val subjectSelection = MutableStateFlow<List<SubjectEntity>>(listOf())
    private var title = ""
    /**
     * Premium learners get only the grades of the grade group whose id equals grade_group_id, and
     * other learners get the grades of every group in the country. For example, with group 1
     * holding grades 5 and 6 and group 2 holding grade 7, a premium learner in group 2 sees [7]
     * and anyone else sees [5, 6, 7]. With no learner, the grade id falls back to 0.
     */
    private val uiState = MutableStateFlow(
        HomeScreenState(
            isOffline = isOnline.value != true,
            isPremiumLearner = loggedInUser?.premium ?: false,
            grades = when {
                loggedInUser?.premium == true ->
                    loggedInUser.country.grade_groups?.filter {
                        it.id == loggedInUser.grade_group_id
                    }?.flatMap {
                        it.grades ?: emptyList()
                    }
                loggedInUser != null ->
                    loggedInUser.country?.grade_groups
                        ?.flatMap { it.grades ?: emptyList() }
                else -> emptyList()
            } ?: emptyList(),
            selectedGradeId = loggedInUser?.grade?.id ?: 0L,
            mockExamDetails = emptyList(),
        ),
    )
    /**
     * This starts from uiState's initial values and is then kept in step by the uiState collector
     * in init.
     */
    private val headerState = MutableStateFlow(
        HeaderState(
            isOffline = isOnline.value != true,
            isPremiumLearner = loggedInUser?.premium ?: false,
            liveLessons = uiState.value.liveLessons,
            title = uiState.value.title,
        ),
    )
    val headerStateFlow = headerState.asStateFlow()
    val uiStateFlow = uiState.asStateFlow()
    /**
     * This is kept apart from uiState.selectedGradeId. GradeSelectedAction sets it and RetryAction
     * reads it, and when it is null a retry does nothing.
     */
    private var selectedGradeId = loggedInUser?.grade?.id
    /**
     * The whole when block is assigned back to uiState, so branches that only cause side effects
     * must return uiState.value unchanged. Any branch that writes uiState itself must return a
     * state built from the newer value, or the outer assignment overwrites its write.
     */
    fun onAction(action: HomeScreenAction) {
        uiState.value = uiState.value.let {
            when (action) {
                is HomeScreenAction.ToggleLoadingAction -> {
                    it.copy(isLoading = action.isLoading)
                }
                is HomeScreenAction.SubjectSelectedAction -> {
                    val newSubjects = action.subjects
                    subjectSelection.value = newSubjects
                    it.copy(
                        subjects = newSubjects,
                        loadingState = uiState.value.loadingState.copy(isSubjectsLoading = false),
                    )
                }
                is HomeScreenAction.BannersUpdatedAction -> {
                    it.copy(
                        banners = action.banners,
                        loadingState = it.loadingState.copy(isBannersLoading = false),
                    )
                }
                is HomeScreenAction.LiveLessonsUpdatedAction -> {
                    it.copy(
                        liveLessons = action.liveLessons,
                        loadingState = uiState.value.loadingState.copy(isLiveClassesLoading = false),
                    )
                }
                is HomeScreenAction.PageClickAction -> {
                    /**
                     * For page view screen
                     * @param action.pageId
                     * @param action.pageName
                     */
                    val values = mapOf(
                        "page_id" to action.pageId,
                        "page_name" to action.pageName,
                    )
                    analyticsTracker.trackPageView(action.pageName, values)
                    uiState.value
                }
                is HomeScreenAction.GradeSelectedAction -> {
                    // Selecting a grade sends the backend update and stores the id, but it changes
                    // neither uiState.selectedGradeId nor the title, which GradeChangedAction
                    // does.
                    trackButtonClick(HomeScreenButtonClickEvent.GradeSelectedClick, gradeId = action.gradeId)
                    // The older update is cancelled so that only the latest selection's request
                    // keeps running.
                    updateLearnerGradeSelectionCoroutineJob?.let { job ->
                        if (job.isActive) {
                            updateLearnerGradeSelectionCoroutineJob?.cancel()
                        }
                    }
                    updateLearnerGradeSelectionCoroutineJob = viewModelScope.launch(Dispatchers.IO) {
                        updateLearnerGrade(action.gradeId).collect()
                    }
                    selectedGradeId = action.gradeId
                    uiState.value
                }
                is HomeScreenAction.GradeChangedAction -> {
                    // When grades is not empty, the id must be among them, because first throws
                    // NoSuchElementException if nothing matches. For example, grades [{id 3,
                    // display_name "Grade 3"}] and gradeId 3 give the title "Grade 3". An empty
                    // list gives "".
                    val title = if (it.grades.isNotEmpty()) {
                        it.grades.first { grade ->
                            grade.id == action.gradeId
                        }.display_name
                    } else {
                        ""
                    }
                    it.copy(
                        selectedGradeId = action.gradeId,
                        title = title!!,
                    )
                }
                is HomeScreenAction.LiveClassUpdatedAction -> {
                    // anyLiveClassAction may set isLoading and liveClassDialog on uiState and then
                    // builds its result from the re-read value, so those fields survive the
                    // assignment in onAction.
                    anyLiveClassAction(action)
                }
                is HomeScreenAction.ShowDialogAction -> {
                    it.copy(dialog = HomeDialog(action.title, action.message))
                }
                HomeScreenAction.HideDialogAction -> {
                    it.copy(dialog = null)
                }
                is HomeScreenAction.NetworkStatusChangedAction -> {
                    it.copy(isOffline = action.isOffline)
                }

                is HomeScreenAction.ClearErrorAction -> {
                    // ClearErrorAction clears popUp, while DismissPopUpAction further down clears
                    // the separate error field.
                    it.copy(popUp = null)
                }

                is HomeScreenAction.SetMockExamsAction -> it.copy(
                    isLoading = false,
                    mockExamDetails = action.mockExams,
                    loadingState = it.loadingState.copy(isMockExamsLoading = false),
                )

                is HomeScreenAction.RegisterMockExamAction -> {
                    trackButtonClick(HomeScreenButtonClickEvent.RegisterMockExamActionClick)
                    // Registration runs in viewModelScope without changing state, so any result
                    // has to arrive through the mock exam flows.
                    viewModelScope.launch {
                        registerForMockExam(action.mockEx)
                    }
                    uiState.value
                }

                is HomeScreenAction.SetStartedAtMockExamAction -> {
                    viewModelScope.launch {
                        setStartedAtForMockExam(action.mockExam)
                    }
                    uiState.value
                }

                HomeScreenAction.DismissPopUpAction -> {
                    it.copy(error = null)
                }

                is HomeScreenAction.RetryAction -> {
                    // A retry re-runs all three fetches for the last selected grade, and each
                    // fetch cancels its own earlier job.
                    selectedGradeId?.let { gradeId ->
                        refreshSubjectsList(gradeId)
                        refreshLiveCLassesList(gradeId)
                        refreshMockExams(gradeId)
                    }
                    uiState.value
                }
                HomeScreenAction.GradeToggleAction -> {
                    trackButtonClick(HomeScreenButtonClickEvent.GradeToggleClick)
                    uiState.value
                }

                HomeScreenAction.LiveClassesCardClickAction -> {
                    trackButtonClick(HomeScreenButtonClickEvent.LiveClassesCardClick)
                    uiState.value
                }

                // This clears the free trial expiry notice that init may set.
                HomeScreenAction.ClearAction -> it.copy(expiringType = null)

                // The server no longer counts the learner as logged in (checkStillLoggedIn).
                LoggedOut -> it.copy(isLoggedOut = true)

                else -> it
            }
        }
    }

    /**
     * The status is matched case-insensitively. "upcoming" asks for a reminder, "live" checks
     * end_at and "replay" checks expires_at before asking to view. An expired lesson returns a
     * popUp built from the state read on entry and leaves the list as it is. Any other status only
     * replaces the lesson in the list.
     */
    private fun HomeScreenViewModel.anyLiveClassAction(
        action: HomeScreenAction.LiveClassUpdatedAction,
    ): HomeScreenState {
        val it = uiState.value
        val lessonUpdated = action.liveClass
        when (lessonUpdated.status.lowercase()) {
            "upcoming" -> {
                trackButtonClick(HomeScreenButtonClickEvent.LiveClassRemindMeActionClick)
                val liveClass = action.liveClass
                // isLoading and the dialog are set before the reminder request is launched, so the
                // screen shows loading while the request runs on IO.
                uiState.value = uiState.value.copy(isLoading = true, liveClassDialog = liveClass)
                viewModelScope.launch(Dispatchers.IO) {
                    setUpcomingLiveClassReminder(liveClass).collect()
                }
            }

            "live" -> {
                if (lessonUpdated.end_at.isExpired()) {
                    return it.copy(
                        popUp = PopUpNotification(
                            type = ScreenPopUpNotificationMessage.Type.ERROR,
                            message = TextResource(R.string.live_class_expired_message),
                        ),
                    )
                }
                trackButtonClick(HomeScreenButtonClickEvent.LiveClassJoinActionClick)
                onLiveClassViewRequest(lessonUpdated)
            }

            "replay" -> {
                // A null expires_at makes the test false, so the replay goes ahead.
                if (lessonUpdated.expires_at?.isExpired() == true) {
                    return it.copy(
                        popUp = PopUpNotification(
                            type = ScreenPopUpNotificationMessage.Type.ERROR,
                            message = TextResource(R.string.live_class_expired_message),
                        ),
                    )
                }
                trackButtonClick(HomeScreenButtonClickEvent.LiveClassReplayActionClick)
                onLiveClassViewRequest(lessonUpdated)
            }
        }
        // The branches above may have updated the state, so read it again.
        val current = uiState.value
        // The lesson whose id matches takes the place of the old entry and the others stay in
        // their order. If no id matches, the list is unchanged.
        val liveLessons = current.liveLessons.map {
            if (it.id == lessonUpdated.id) {
                lessonUpdated
            } else {
                it
            }
        }
        return current.copy(liveLessons = liveLessons)
    }

    /**
     * update sets loading and the dialog in one step, and then the authorisation request runs on
     * IO with its result discarded here.
     */
    fun onLiveClassViewRequest(lesson: LiveLesson) {
        uiState.update {
            it.copy(isLoading = true, liveClassDialog = lesson)
        }
        viewModelScope.launch(Dispatchers.IO) {
            requestLiveClassViewAuthorisation(lesson).collect()
        }
    }

    /**
     * The property initializers above run before this block, so uiState and the job fields already
     * exist when the refreshes start.
     */
    init {
        if (loggedInUser?.grade != null) {
            selectedGradeId = loggedInUser.grade?.id
            selectedGradeId?.let { refreshSubjectsList(it) }
            selectedGradeId?.let { refreshLiveCLassesList(it) }
            selectedGradeId?.let { refreshMockExams(it) }
        }
        // This applies only when plan_name equals "Free Trial" exactly. The remaining days are
        // converted to Int, so 2 gives TWO_DAYS_LEFT, 1 gives ONE_DAY_LEFT, and any other count
        // such as 3 or 0 gives null.
        if (loggedInUser?.active_subscription?.plan_name == "Free Trial" && loggedInUser.active_subscription != null) {
            val freeTrialExpiringType = when (loggedInUser.active_subscription!!.remainingDays().toInt()) {
                2 -> FreeTrialExpiringType.TWO_DAYS_LEFT
                1 -> FreeTrialExpiringType.ONE_DAY_LEFT
                else -> null
            }
            uiState.value = uiState.value.copy(expiringType = freeTrialExpiringType)
        }
        shouldLogout()
        viewModelScope.launch {
            // Each banner list is routed through onAction, so isBannersLoading is cleared along
            // with the update.
            banners.collectLatest { bannerList ->
                onAction(HomeScreenAction.BannersUpdatedAction(bannerList))
            }
        }
        viewModelScope.launch {
            viewModelScope.launch {
                // A null or false connectivity value is sent as offline.
                isOnline.collectLatest { online ->
                    onAction(HomeScreenAction.NetworkStatusChangedAction(online != true))
                }
            }
        }
        viewModelScope.launch {
            // Only these four fields are copied into the header, and collectLatest on a StateFlow
            // may skip intermediate states.
            uiState.collectLatest { state ->
                headerState.value = headerState.value.copy(
                    isOffline = state.isOffline,
                    isPremiumLearner = state.isPremiumLearner,
                    liveLessons = state.liveLessons,
                    title = state.title,
                )
            }
        }
        viewModelScope.launch {
            // Any non-null subscription marks the learner as premium, and this overrides the value
            // from loggedInUser. The grade list built at construction is not recomputed.
            activeSubscription.collectLatest { subscription ->
                uiState.value = uiState.value.copy(isPremiumLearner = subscription != null)
            }
        }
    }

    /**
     * The order is to cancel a still-active fetch, start a login check and then launch the new
     * fetch on IO.
     */
    private fun refreshLiveCLassesList(gradeId: Long) {
        liveClassesFetchCoroutineJob?.let { job ->
            if (job.isActive) {
                liveClassesFetchCoroutineJob?.cancel()
            }
        }
        shouldLogout()
        liveClassesFetchCoroutineJob = viewModelScope.launch(Dispatchers.IO) {
            fetchLiveClasses(gradeId).collect()
        }
    }

    private fun refreshMockExams(gradeId: Long) {
        // This cancels without checking isActive, and cancelling a job that has already finished
        // has no effect.
        mockExamsFetchCoroutineJob?.cancel()
        shouldLogout()
        // This runs on viewModelScope's default dispatcher, because the mock exam lambdas are
        // collected here rather than on IO.
        mockExamsFetchCoroutineJob = viewModelScope.launch {
            // A new token cancels fetching with the older token. Each call here cancels the
            // earlier collector before starting another.
            loginToMockExamService.collectLatest { token ->
                getMockExamsWithToken(token, gradeId)
            }
        }
    }

    private suspend fun getMockExamsWithToken(token: String, gradeId: Long) {
        // Each emitted list becomes a SetMockExamsAction, which also clears isLoading and
        // isMockExamsLoading.
        getMockExams(token, gradeId).collectLatest { mockExams ->
            onAction(HomeScreenAction.SetMockExamsAction(mockExams))
        }
    }

    private fun refreshSubjectsList(gradeId: Long) {
        subjectsFetchCoroutineJob?.let { job ->
            if (job.isActive) {
                subjectsFetchCoroutineJob?.cancel()
            }
        }
        shouldLogout()
        // The fetched subjects are not read here and have to come back through
        // SubjectSelectedAction.
        subjectsFetchCoroutineJob = viewModelScope.launch(Dispatchers.IO) { fetchSubjects(gradeId).collect() }
    }

    override fun onCleared() {
        // This unregisters the monitor's network callback when the ViewModel is cleared.
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback)
    }

    /**
     * The event name is the button name. The values always carry button_id and button_name, and
     * they add subject_id and subject_name or grade_id when those are given. For example,
     * GradeSelectedClick with gradeId 7 sends those two button keys plus grade_id = 7.
     */
    internal fun trackButtonClick(
        clickEvent: HomeScreenButtonClickEvent,
        subjectEntity: SubjectEntity? = null,
        gradeId: Long? = null,
    ) {
        val values = mutableMapOf<String, Any?>()
        values.putAll(mapOf("button_id" to clickEvent.buttonId, "button_name" to clickEvent.buttonName))
        subjectEntity?.let { subject ->
            values.putAll(mapOf("subject_id" to subject.id, "subject_name" to subject.name))
        }
        gradeId?.let { grade ->
            values.putAll(mapOf("grade_id" to grade))
        }
        analyticsTracker.track(clickEvent.buttonName, values)
    }

    private fun resolveErrorMessage(message: String): String {
        var errorMessage = message
        // The match ignores case, so any message containing "Unable to resolve host" is replaced
        // by the localized network error text, and every other message is returned as it is.
        if (message.contains("unable to resolve host", true)) {
            errorMessage = context.getString(R.string.network_error_occurred)
        }
        return errorMessage
    }

    /**
     * Each call launches its own checkStillLoggedIn coroutine without waiting, so every refresh
     * starts a separate check.
     */
    private fun shouldLogout() {
        viewModelScope.launch { checkStillLoggedIn() }
    }
}
