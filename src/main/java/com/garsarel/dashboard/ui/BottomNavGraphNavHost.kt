/*
 * Builds the bottom-navigation graph by registering the home, classes, ask, camera and menu
 * destinations on a NavGraphBuilder. The class is a function object over that builder, so it can
 * be passed wherever a graph-building lambda is expected, and its constructor callbacks are handed
 * on to the feature graphs. Home and menu get a pop-up callback that routes through navigateTo,
 * which keeps a single copy of each tab and saves and restores tab state. The classes screen
 * resolves a HomeScreenViewModel, collects its header state and turns live-lesson actions into
 * activity launches through onNavigateToActivity.
 */
package com.garsarel.dashboard.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.garsarel.ask.ui.navigation.askNavGraph
import com.garsarel.camera.ui.navigation.cameraNavGraph
import com.garsarel.home.ui.HomeScreenButtonClickEvent
import com.garsarel.home.ui.HomeScreenViewModel
import com.garsarel.home.ui.homeNavGraph
import com.garsarel.home.ui.screens.HomeScreen
import com.garsarel.menuscreen.ui.menuScreenNavGraph
import kotlin.jvm.internal.Lambda
import unnamed.AnalyticsTracker
import unnamed.LiveClassClick
import unnamed.MyLiveClassesClick
import unnamed.UpcomingLiveClassClick

// Navigates to a bottom-bar route as a single top entry, saving and restoring the tab state
private fun NavHostController.navigateTo(route: String) {
    navigate(route) {
        launchSingleTop = true
        restoreState = true
        // Pops every entry above the graph's start destination, so switching tabs does not pile
        // entries onto the stack. The popped state is saved and then brought back by restoreState
        // when the tab is chosen again.
        popUpTo(graph.findStartDestination().id) { saveState = true }
    }
}

/**
 * The arity of 1 passed to Lambda matches invoke's single NavGraphBuilder parameter.
 */
internal class BottomNavGraphNavHost(
    private val navController: NavHostController,
    private val onOfflineItemClick: () -> Unit,
    private val onFullScreenModalRequest: (Any?) -> Unit,
    private val onNavigateToActivity: (String, Map<String, Any?>) -> Unit,
    private val analytics: AnalyticsTracker
) : Lambda<Unit>(1), (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        navHost.homeNavGraph(
            navController = navController,
            onOfflineItemClick = onOfflineItemClick,
            onFullScreenModalRequest = onFullScreenModalRequest,
            onNavigatePopUpTo = { destination -> navController.navigateTo(destination.route) },
            onNavigateToActivity = onNavigateToActivity
        )
        navHost.composable("classes_screen") { backStackEntry ->
            val parentRoute = backStackEntry.destination.parent?.route
            // With no parent graph route, the view model is scoped to this screen's own back stack
            // entry.
            val viewModel: HomeScreenViewModel = if (parentRoute == null) {
                hiltViewModel()
            } else {
                // Scope the view model to the parent graph entry while it is on the back stack
                val parentEntry = remember(backStackEntry) {
                    try {
                        navController.getBackStackEntry(parentRoute)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
            }
            // Collection pauses while the current lifecycle owner is below the started state, and
            // resumes when it returns to that state.
            val headerState by viewModel.headerStateFlow.collectAsStateWithLifecycle(
                lifecycleOwner = LocalLifecycleOwner.current
            )
            HomeScreen(
                headerState = headerState,
                onAction = { action ->
                    viewModel.onAction(action)
                    when (action) {
                        is UpcomingLiveClassClick -> {
                            val liveLesson = action.liveLesson
                            // The status is lowercased, so "UPCOMING" is sent as "upcoming" under
                            // the isUpcoming key. The LiveClassClick branch builds the same three
                            // extras.
                            val bundle = mapOf<String, Any?>(
                                "liveLessonId" to liveLesson.id,
                                "liveLessonUrl" to liveLesson.live_lesson_url,
                                "isUpcoming" to liveLesson.status.lowercase()
                            )
                            onNavigateToActivity("JoinLiveLessonActivity", bundle)
                        }
                        is LiveClassClick -> {
                            val liveLesson = action.liveLesson
                            val bundle = mapOf<String, Any?>(
                                "liveLessonId" to liveLesson.id,
                                "liveLessonUrl" to liveLesson.live_lesson_url,
                                "isUpcoming" to liveLesson.status.lowercase()
                            )
                            onNavigateToActivity("JoinLiveLessonActivity", bundle)
                        }

                        is MyLiveClassesClick -> {
                            // Only this action is tracked here, and the tracking happens before
                            // the activity is launched with no extras.
                            viewModel.trackButtonClick(
                                HomeScreenButtonClickEvent.LiveClassesScreenMyClassesFABClick
                            )
                            onNavigateToActivity("MyLiveLessonsActivity", emptyMap())
                        }
                        else -> {}
                    }
                }
            )
        }
        // The ask graph receives only the controller and the activity callback, and the camera
        // graph receives only the controller.
        navHost.askNavGraph(navController, onNavigateToActivity)
        navHost.cameraNavGraph(navController)
        // Of the graphs registered here, only the menu graph receives the analytics tracker.
        navHost.menuScreenNavGraph(
            navController = navController,
            onFullScreenModalRequest = onFullScreenModalRequest,
            onNavigatePopUpTo = { destination -> navController.navigateTo(destination.route) },
            onNavigateToActivity = onNavigateToActivity,
            analytics = analytics
        )
    }
}
