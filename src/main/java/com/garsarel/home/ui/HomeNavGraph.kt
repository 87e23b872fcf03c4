/*
 * Builds the composable route content for the home screen. It resolves a ViewModelStoreOwner, gets
 * a Hilt-provided HomeScreenViewModel from that owner, collects its UI state with lifecycle
 * awareness and renders HomeContent. Every action from HomeContent goes to the view model first.
 * The action is then either diverted to the offline callback or turned into a navigation request,
 * and many branches also log a HomeScreenButtonClickEvent. Navigation leaves this code only
 * through the two callbacks, either as an activity key with a parameter map or as a Destination.
 */
package com.garsarel.home.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garsarel.sdk.api.response.LiveLesson

/**
 * Route content for the Home screen. The [HomeScreenViewModel] is scoped to the parent graph's
 * back stack entry when one is found, otherwise to the current [LocalViewModelStoreOwner].
 */
internal fun homeScreenContent(
    navController: NavController,
    onOfflineItemClick: () -> Unit,
    onNavigateToActivity: (activity: String, params: Map<String, Any?>) -> Unit,
    onNavigateToDestination: (Destination) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    @Composable { backStackEntry ->
        val owner =
            (
                backStackEntry.destination.parent?.route?.let { r ->
                    remember(backStackEntry) {
                        // getBackStackEntry throws IllegalArgumentException when the parent route
                        // is not on the back stack. Catching it yields null, so the elvis falls
                        // back to LocalViewModelStoreOwner. The remember keyed on backStackEntry
                        // runs the lookup once per entry instead of on every recomposition.
                        try {
                            navController.getBackStackEntry(r)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                } ?: LocalViewModelStoreOwner.current
            ) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // When the parent graph's entry is the owner, the view model lives in that entry's store
        // rather than this destination's. It therefore stays alive as long as the parent entry is
        // on the back stack.
        val vm: HomeScreenViewModel = hiltViewModel(viewModelStoreOwner = owner)
        // viewState is a delegated State, so reads inside the onAction lambda see the value
        // current at click time, not the value from when the lambda was created.
        val viewState by vm.uiStateFlow.collectAsStateWithLifecycle()

        // These action types are blocked while offline. The check compares exact KClass values, so
        // a subclass of a listed action would not match. The list is remembered without keys and
        // built once for this composition.
        val offlineAffectedActions =
            remember {
                listOf(
                    PracticeExamsBannerAction::class,
                    LiveClassCardAction::class,
                    LiveClassesSeeAllAction::class,
                    MultiplayerQuizAction::class,
                    RegisterMockExamAction::class,
                    OnlineOnlyAction::class,
                )
            }

        // vm.onAction runs before the offline check, so the view model receives every action,
        // including ones that are then blocked or ignored here.
        HomeContent(
            viewState = viewState,
            onAction = { action ->
                vm.onAction(action)
                if (viewState.isOffline && action::class in offlineAffectedActions) {
                    // For example, MultiplayerQuizAction while offline only calls
                    // onOfflineItemClick, with no tracking and no navigation. SearchFieldAction is
                    // not in the list, so it still navigates while offline.
                    onOfflineItemClick()
                } else {
                    // Each branch maps one action type to an activity key or a Destination.
                    // Unlisted actions, such as LiveClassCardAction while online, hit the else
                    // branch and get only the earlier vm.onAction call.
                    when (action) {
                        is SearchFieldAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.SearchFieldClick)
                            onNavigateToActivity("SearchActivity", emptyMap())
                        }

                        is NotificationsAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.NotificationsIconClick)
                            onNavigateToActivity("NotificationActivity", emptyMap())
                        }

                        is LogoutAction ->
                            onNavigateToActivity("Logout", emptyMap())

                        is ToggleNavBarAction ->
                            onNavigateToActivity("ToggleNavBar", mapOf("shouldHide" to action.shouldHide))

                        is BannerClickAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.BannerSliderItemClick)
                            // A banner with a null deepLink is still tracked but causes no
                            // navigation.
                            action.banner.deepLink?.let {
                                onNavigateToActivity("NotificationActivity", mapOf("deepLink" to it))
                            }
                        }

                        is SubjectClickAction -> {
                            val subject = action.subject
                            // This is the only tracking call that also passes the subject.
                            vm.trackButtonClick(HomeScreenButtonClickEvent.SubjectItemClick, subject = subject)
                            // subject.id is converted to Long before it is placed in the parameter
                            // map.
                            onNavigateToActivity(
                                "SubjectActivity",
                                mapOf(
                                    "subjectId" to subject.id.toLong(),
                                    "subjectThemeKey" to subject.subjectThemeKey,
                                    "subjectName" to subject.name,
                                ),
                            )
                        }

                        is PracticeExamsBannerAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.PracticeExamsBannerClick)
                            onNavigateToActivity("MockExamActivity", emptyMap())
                        }

                        is LiveLessonClickAction ->
                            onNavigateToActivity(
                                "JoinLiveLessonActivity",
                                joinLiveLessonParams(action.liveLesson),
                            )

                        is LiveClassesSeeAllAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.LiveClassesSeeAllClick)
                            onNavigateToDestination(Destination.LiveClasses)
                        }

                        is LiveClassJoinAction ->
                            if (action.canJoin) {
                                // Navigation needs canJoin plus either isPremium or a plan_name
                                // exactly equal to "Free Trial" (case-sensitive). A null
                                // subscription makes that comparison false. If the checks fail,
                                // nothing happens, and this branch never tracks a click.
                                val sub = viewState.subscription
                                if (viewState.isPremium || sub?.plan_name == "Free Trial") {
                                    onNavigateToActivity(
                                        "JoinLiveLessonActivity",
                                        joinLiveLessonParams(action.liveLesson),
                                    )
                                }
                            }

                        is MockExamsSeeAllAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.MockExamsSeeAllClick)
                            onNavigateToActivity("TakeMockExamActivity", emptyMap())
                        }

                        is MultiplayerQuizAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.MultiplayerQuizClick)
                            onNavigateToActivity("QuizWithFriendsActivity", emptyMap())
                        }

                        is MockExamCardAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.MockExamCardClick)
                            // The card and the take action open the same target with the same
                            // mockExamId. Only shouldStartExam differs: false here, true for
                            // TakeMockExamAction.
                            onNavigateToActivity(
                                "TakeMockExamActivity",
                                mapOf("mockExamId" to action.mockExamId, "shouldStartExam" to false),
                            )
                        }

                        is TakeMockExamAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.TakeMockExamActionClick)
                            onNavigateToActivity(
                                "TakeMockExamActivity",
                                mapOf("mockExamId" to action.mockExamId, "shouldStartExam" to true),
                            )
                        }

                        is GradeSelectedAction ->
                            onNavigateToActivity("GradeSelected", mapOf("grade" to action.grade))

                        is FreeTrialExpiredAction -> {
                            vm.trackButtonClick(HomeScreenButtonClickEvent.FreeTrialExpiredSubscribeClick)
                            onNavigateToActivity("WhySubscribeActivity", emptyMap())
                        }

                        else -> Unit
                    }
                }
            },
        )
    }

/**
 * LiveLessonClickAction and LiveClassJoinAction both use this. isUpcoming carries the lowercased
 * status string, not a Boolean. Kotlin's lowercase() uses the root locale, so the result does not
 * depend on the device language.
 */
private fun joinLiveLessonParams(lesson: LiveLesson): Map<String, Any?> =
    mapOf(
        "liveLessonId" to lesson.id,
        "liveLessonUrl" to lesson.live_lesson_url,
        "isUpcoming" to lesson.status.lowercase(),
    )
