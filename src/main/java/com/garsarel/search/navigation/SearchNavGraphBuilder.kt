/*
 * Registers one "search_screen" destination in a navigation graph and connects it to a
 * SearchViewModel, whose state drives SearchScreen. The builder is itself a function on
 * NavGraphBuilder, so it can be passed wherever a graph-building lambda is expected. Lifecycle
 * effects clear the subjects-loading flag on start, and on stop they log search analytics and end
 * the searching state. A coroutine collects one-off view-model events and turns them into
 * snackbars or calls to onNavigateToActivity with argument maps. Screen actions go to that
 * callback for back navigation and to the view model otherwise.
 */
package com.garsarel.search.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.garsarel.R
import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.search.SearchViewModel
import com.garsarel.search.screens.SearchScreen
import kotlin.collections.mapOf
import kotlinx.coroutines.flow.collectLatest
import unnamed.LiveLessonsEvent
import unnamed.MessageSnackbarEvent
import unnamed.NavigateBackAction
import unnamed.NoSearchEvent
import unnamed.ResourceSnackbarEvent
import unnamed.SnackbarEvent
import unnamed.SpeechInputEvent
import unnamed.SubjectEvent
import unnamed.SubjectMainEvent
import unnamed.VideoPlaybackEvent

/**
 * searchSubjectId and speechInput pass unchanged to SearchScreen, and onNavigateToActivity
 * receives a destination plus an argument map whose keys are the literal strings used below.
 */
internal class SearchNavGraphBuilder(
    private val navController: NavHostController,
    private val searchSubjectId: Long,
    private val speechInput: String,
    private val onNavigateToActivity: (dest: ActivityDestination, value: Map<String, Any?>) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable(
            route = "search_screen",
        ) { navBackStackEntry ->
            val parentEntry =
                remember(navBackStackEntry) {
                    // When this destination sits inside a nested graph, the graph's back stack
                    // entry becomes the view-model owner, so destinations in that graph share one
                    // SearchViewModel. getBackStackEntry throws IllegalArgumentException when no
                    // entry for that route is on the back stack; that case maps to null.
                    navBackStackEntry.destination.parent?.route?.let {
                        try {
                            navController.getBackStackEntry(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                }
            // A null parent entry, whether there is no parent route or the lookup failed, falls
            // back to hiltViewModel's default owner.
            val searchViewModel = if (parentEntry != null) {
                hiltViewModel<SearchViewModel>(parentEntry)
            } else {
                hiltViewModel()
            }
            // Collection runs only while the lifecycle is at least STARTED, so state stops
            // updating while the screen is in the background.
            val state = searchViewModel.searchScreenState.collectAsStateWithLifecycle(
                lifecycleOwner = LocalLifecycleOwner.current,
            )
            val snackBarState = remember { SnackbarHostState() }
            val context = LocalContext.current
            // This runs on every start, including a return from any activity launched below, so
            // the loading flag is reset each time.
            LifecycleEventEffect(Lifecycle.Event.ON_START) {
                searchViewModel.setSubjectsLoading(false)
            }
            // The search term and a 0/1 match flag are logged before isSearching is cleared. For
            // example, a term that found a result logs foundMatch as 1.
            LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
                val eventName = AnalyticsEvent.UeLessonSearch.eventName
                val searchText = searchViewModel.searchTextState.value
                searchViewModel.analytics.logEvent(
                    eventName,
                    mapOf(
                        "searchTerm" to searchText.searchTerm,
                        "foundMatch" to if (searchText.foundMatch) 1 else 0,
                    )
                )
                searchViewModel.searchScreenViewState.value =
                    searchViewModel.searchScreenViewState.value.copy(isSearching = false)
            }
            // The Unit key starts this collector once for the destination's composition, not on
            // each recomposition. collectLatest cancels an unfinished handler when a new event
            // arrives, so a snackbar still waiting in showSnackbar is dropped.
            LaunchedEffect(Unit) {
                searchViewModel.events.collectLatest { event ->
                    when (event) {
                        NoSearchEvent -> Unit

                        is SnackbarEvent -> {
                            // A MessageSnackbarEvent with a null message shows the generic
                            // something_went_wrong string instead.
                            val message = when (event) {
                                is MessageSnackbarEvent -> event.message
                                    ?: ContextCompat.getString(context, R.string.something_went_wrong)

                                is ResourceSnackbarEvent -> ContextCompat.getString(context, event.messageResId)
                            }
                            // showSnackbar suspends until the snackbar is dismissed, so the reset
                            // to NoSearchEvent below runs only afterwards.
                            snackBarState.showSnackbar(message)
                        }

                        is VideoPlaybackEvent -> {
                            // filterValues removes null entries, and the following !! only narrows
                            // the value type. A null localFilePath therefore leaves no
                            // "localFilePath" key in the map, rather than a key with a null value.
                            onNavigateToActivity(
                                ActivityDestination.VIDEO_PLAYBACK_ACTIVITY,
                                mapOf(
                                    "uiLesson" to event.playbackArgs.uiLesson,
                                    "subjectId" to event.playbackArgs.subjectId,
                                    "playbackPosition" to event.playbackArgs.playbackPosition,
                                    "bottomBtnText" to event.playbackArgs.bottomBtnText,
                                    "bottomBtnBackgroundResId" to event.playbackArgs.bottomBtnBackgroundResId,
                                    "finishOnNextClick" to event.playbackArgs.finishOnNextClick,
                                    "origin" to event.playbackArgs.origin,
                                    "localFilePath" to event.playbackArgs.localFilePath,
                                    "nextLessonIds" to event.playbackArgs.nextLessonIds,
                                    "isPreloadedLessonEncrypted" to event.playbackArgs.isPreloadedLessonEncrypted,
                                ).filterValues { it != null }.mapValues { it.value!! },
                            )
                        }

                        is SubjectEvent -> {
                            // Unlike the playback map, this map is not filtered, so any null
                            // values are passed through as they are.
                            onNavigateToActivity(
                                ActivityDestination.SUBJECT_ACTIVITY,
                                mapOf(
                                    "subjectId" to event.subject.subjectId,
                                    "subjectThemeKey" to event.subject.subjectThemeKey,
                                    "subjectName" to event.subject.subjectName,
                                    "selectedId" to event.selectedId,
                                ),
                            )
                        }

                        is SubjectMainEvent -> {
                            onNavigateToActivity(
                                ActivityDestination.SUBJECT_MAIN_ACTIVITY,
                                mapOf(
                                    "subjectId" to event.subject.subjectId,
                                    "subjectThemeKey" to event.subject.subjectThemeKey,
                                    "subjectName" to event.subject.subjectName,
                                    "chapterId" to event.subject.chapter.chapterId,
                                    "chapterPosition" to event.subject.chapter.chapterPosition,
                                    "chapterName" to event.subject.chapter.chapterName,
                                    "lessonCount" to event.subject.chapter.lessonCount,
                                    "questId" to event.subject.chapter.questId,
                                    "resumeQuestImmediately" to event.subject.resumeQuestImmediately,
                                ),
                            )
                        }

                        is LiveLessonsEvent -> {
                            // Navigation happens only when the blocker flag is true; otherwise the
                            // event has no effect apart from the reset below.
                            if (event.showSubscriptionBlocker) {
                                onNavigateToActivity(
                                    ActivityDestination.LIVE_LESSONS_ACTIVITY,
                                    mapOf(
                                        "showSubscriptionBlocker" to true,
                                    ),
                                )
                            }
                        }

                        is SpeechInputEvent -> {
                            // Speech recognition is opened with no arguments.
                            onNavigateToActivity(
                                ActivityDestination.RECOGNISE_SPEECH_INPUT,
                                emptyMap(),
                            )
                        }
                    }
                    // Mark the event as handled
                    if (searchViewModel.events.value != NoSearchEvent) {
                        // Writing NoSearchEvent makes the handled event fall into the no-op branch
                        // of the when. The guard skips the write when events already holds
                        // NoSearchEvent.
                        searchViewModel.eventFlow.value = NoSearchEvent
                    }
                }
            }
            // state.value is read during composition, so SearchScreen recomposes whenever the
            // collected state changes.
            SearchScreen(
                state.value,
                snackBarState,
                searchSubjectId,
                speechInput,
                { screenAction ->
                    if (screenAction is NavigateBackAction) {
                        // NavigateBackAction is intercepted here and never reaches handleAction;
                        // going back is left to the callback's BACK destination.
                        onNavigateToActivity(
                            ActivityDestination.BACK,
                            emptyMap(),
                        )
                    } else {
                        searchViewModel.handleAction(screenAction)
                    }
                },
            )
        }
    }
}
