package com.garsarel.home.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.garsarel.home.ui.screens.HomeTabScreen

/** A place of the bottom-bar host that the home tab leads to. */
sealed class Destination(val route: String) {
    /** The home tab itself. */
    object Home : Destination("home_screen")

    /** The classes screen (BottomNavGraphNavHost's "classes_screen"). */
    object LiveClasses : Destination("classes_screen")
}

/**
 * The home tab ("home_screen"). Its view model is the one the classes screen finds too when both
 * sit in one graph. Offline, the parts that need the network open the offline note instead.
 * Search, notifications, subjects, practice exams and subscribing are activities; the live
 * classes are a tab-like switch ([onNavigatePopUpTo]). A learner the server has logged out is
 * sent to "Logout".
 */
fun NavGraphBuilder.homeNavGraph(
    navController: NavHostController,
    onOfflineItemClick: () -> Unit,
    onFullScreenModalRequest: (Any?) -> Unit,
    onNavigatePopUpTo: (Destination) -> Unit,
    onNavigateToActivity: (String, Map<String, Any?>) -> Unit,
) {
    composable(Destination.Home.route) { backStackEntry ->
        val parentEntry = remember(backStackEntry) {
            backStackEntry.destination.parent?.route?.let {
                runCatching { navController.getBackStackEntry(it) }.getOrNull()
            }
        }
        val viewModel: HomeScreenViewModel = if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
        val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        LaunchedEffect(state.isLoggedOut) {
            if (state.isLoggedOut) onNavigateToActivity("Logout", emptyMap())
        }
        val onlineOnly: (() -> Unit) -> () -> Unit =
            { action -> { if (state.isOffline) onOfflineItemClick() else action() } }
        HomeTabScreen(
            state = state,
            onAction = viewModel::onAction,
            onSearchClick = {
                viewModel.trackButtonClick(HomeScreenButtonClickEvent.SearchFieldClick)
                onNavigateToActivity("SearchActivity", emptyMap())
            },
            onNotificationsClick = {
                viewModel.trackButtonClick(HomeScreenButtonClickEvent.NotificationsIconClick)
                onNavigateToActivity("NotificationActivity", emptyMap())
            },
            onSubjectClick = { subject ->
                viewModel.trackButtonClick(HomeScreenButtonClickEvent.SubjectItemClick, subject)
                onNavigateToActivity(
                    "SubjectActivity",
                    mapOf("subjectId" to subject.id, "subjectThemeKey" to subject.subjectThemeKey, "subjectName" to subject.name),
                )
            },
            onLiveClassesClick = onlineOnly { onNavigatePopUpTo(Destination.LiveClasses) },
            onPracticeExamsClick = onlineOnly {
                viewModel.trackButtonClick(HomeScreenButtonClickEvent.PracticeExamsBannerClick)
                onNavigateToActivity("MockExamActivity", emptyMap())
            },
            onSubscribeClick = {
                viewModel.trackButtonClick(HomeScreenButtonClickEvent.FreeTrialExpiredSubscribeClick)
                onNavigateToActivity("WhySubscribeActivity", emptyMap())
            },
        )
    }
}
