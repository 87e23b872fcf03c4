/*
 * Hosts the main menu destination and the sharedViewModel helper that the other destinations in
 * this package use to get view models. The menu collects MenuScreenViewModel's UI state with
 * lifecycle awareness. Every screen action is passed back to the view model through dispatchAction
 * before the code decides where to go. Profile and the two in-graph items navigate with
 * navController routes. The other handled items record an analytics click, then hand a fixed name
 * to onNavigateToActivity with an empty argument list. Items that the account-and-privacy screen
 * handles are ignored here.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlin.collections.emptyList

internal class MenuScreenComposable(
    private val navController: NavHostController,
    private val onNavigateToActivity: (String, List<Any>) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Resolved through sharedViewModel, so a destination in the same nested graph, such as the
        // account-and-privacy screen, gets this same instance.
        val moreMenuViewModel: MenuScreenViewModel = it.sharedViewModel<MenuScreenViewModel>(navController)
        // Collection pauses while the lifecycle is below STARTED; each new uiStateFlow value
        // recomposes MenuScreen.
        val uiState by moreMenuViewModel.uiStateFlow.collectAsStateWithLifecycle()
        MenuScreen(
            uiState = uiState,
            onAction = { screenAction ->
                moreMenuViewModel.dispatchAction(screenAction)
                when (screenAction) {
                    is ViewProfileAction -> {
                        moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.ViewProfile)
                        // Profile is a route inside this NavHost, so popping from the profile
                        // screen returns to this menu.
                        navController.navigate("profile_screen")
                    }

                    is MenuItemAction -> when (val menuItem = screenAction.menuItem) {
                        MenuItemKind.AccountAndPrivacy -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.AccountAndPrivacy)
                            // Uses the route carried on the menu item itself rather than a literal
                            // string, as manage subscriptions does below.
                            navController.navigate(menuItem.route)
                        }

                        MenuItemKind.ManageSubscriptions -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.ManageSubscriptions)
                            navController.navigate(menuItem.route)
                        }

                        // From here on each item follows one pattern: track the matching
                        // MoreMenuButtonClickEvent, then pass the host a fixed name. Which
                        // activity or intent that name opens is decided by onNavigateToActivity,
                        // not here.
                        MenuItemKind.MyClasses -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.MyClasses)
                            onNavigateToActivity("MyLiveLessonsActivity", emptyList())
                        }

                        MenuItemKind.MyDownloads -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.MyDownloads)
                            onNavigateToActivity("DownloadsActivity", emptyList())
                        }

                        MenuItemKind.HomeworkHelp -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.HomeworkHelp)
                            onNavigateToActivity("HomeworkHelpActivity", emptyList())
                        }

                        MenuItemKind.QuizWithFriends -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.QuizWithFriends)
                            onNavigateToActivity("QuizWithFriendsActivity", emptyList())
                        }

                        MenuItemKind.MockExams -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.MockExams)
                            onNavigateToActivity("TakeMockExamActivity", emptyList())
                        }

                        MenuItemKind.LearningAnalysis -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.LearningAnalysis)
                            onNavigateToActivity("LearningAnalysisActivity", emptyList())
                        }

                        MenuItemKind.Notifications -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.Notifications)
                            onNavigateToActivity("NotificationActivity", emptyList())
                        }

                        MenuItemKind.GetALearningPlan -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.GetALearningPlan)
                            onNavigateToActivity("GetALearningPlanActivity", emptyList())
                        }

                        MenuItemKind.ChatWithSupport -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.ChatWithSupport)
                            // The support and sharing entries pass short names without the
                            // Activity suffix; what they launch is left entirely to
                            // onNavigateToActivity.
                            onNavigateToActivity("WhatsApp", emptyList())
                        }

                        MenuItemKind.CallUs -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.CallUs)
                            onNavigateToActivity("CallUs", emptyList())
                        }

                        MenuItemKind.Email -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.Email)
                            onNavigateToActivity("Email", emptyList())
                        }

                        MenuItemKind.ShareApp -> {
                            moreMenuViewModel.trackButtonClick(MoreMenuButtonClickEvent.ShareApp)
                            onNavigateToActivity("ShareApp", emptyList())
                        }

                        is ChangePasswordMenuItem, MenuItemKind.Unhandled,
                        MenuItemKind.PrivacyPolicy, MenuItemKind.TermsAndConditions -> {
                        }
                    }
                }
            }
        )
    }
}

// Scopes the view model to the parent navigation graph's back stack entry when there is one.
@Composable
internal inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(navController: NavController): T {
    // When the destination has no parent graph, or that graph has no route, the view model is
    // scoped to this entry alone.
    val navGraphRoute = destination.parent?.route ?: return hiltViewModel()
    // Keyed on this entry, so the back stack lookup runs once per entry instead of on every
    // recomposition.
    val parentEntry = remember(this) {
        try {
            // getBackStackEntry throws IllegalArgumentException when the graph route is not on the
            // back stack; returning null sends the code to the local fallback below.
            navController.getBackStackEntry(navGraphRoute)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
    // Example: a screen inside graph "menu", with "menu" on the stack, gets the view model stored
    // on that graph entry and shares it with its siblings; otherwise hiltViewModel() scopes it to
    // this entry.
    return parentEntry?.let { hiltViewModel<T>(it) } ?: hiltViewModel()
}
