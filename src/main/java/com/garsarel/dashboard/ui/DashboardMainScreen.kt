/*
 * Builds the dashboard's main screen: a Scaffold with a bottom navigation bar around the
 * navigation host, plus a snackbar host and an offline bottom sheet. The isOffline parameter is
 * wrapped in an updated State, and a keyed effect turns each change of it into an offline or
 * back-online snackbar. Bottom bar clicks go through onBottomNavItemSelected, which records a
 * tracking event through the view model and then navigates inside the graph, hands a named
 * destination to onNavigateToActivity, or opens the no-internet sheet. The content composable
 * derives its padding from the Scaffold insets. During composition it may also route once to a
 * trial screen, guarded by the shared isModalDisplayed flag.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.garsarel.dashboard.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.garsarel.R
import com.garsarel.designsystem.components.BottomSheetDialogHelper
import com.garsarel.designsystem.components.SnackBarHost
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.dashboard.ui.widgets.BottomNavBar
import com.garsarel.dashboard.ui.widgets.BottomNavBarItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stays silent while online until an offline message has been shown once. Trace: the screen starts
 * online with the flag false, so it returns; going offline shows "currently offline" and sets the
 * flag; coming back online then passes the check and shows "back online".
 */
private suspend fun showOfflineStatusChange(
    snackBarState: SnackbarHostState,
    context: Context,
    isOfflineUpdates: State<Boolean>,
    shouldShowOfflineStatusChangedMessage: MutableState<Boolean>
) {
    if (!isOfflineUpdates.value && !shouldShowOfflineStatusChangedMessage.value) return

    val message = if (isOfflineUpdates.value) {
        context.getString(R.string.you_re_currently_offline)
    } else {
        context.getString(R.string.you_re_back_online)
    }
    // showSnackbar suspends until the snackbar is dismissed, so the flag is written only after
    // that; if the calling effect is cancelled first, the flag keeps its old value.
    snackBarState.showSnackbar(message)
    shouldShowOfflineStatusChangedMessage.value = true
}

@Composable
fun DashboardMainScreen(
    navController: NavHostController = rememberNavController(),
    isOffline: Boolean,
    isPremiumUser: Boolean,
    isFreeSubscriptionExpired: Boolean,
    subscriptionName: String,
    shouldShowTrialAnnouncement: Boolean,
    selectedGradeId: Int,
    deepLinkTo: Pair<String, Map<String, Any>> = Pair("", emptyMap()),
    onNavigateToActivity: (String, Map<String, Any>) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions, so the snackbar currently shown
    // is not lost when the screen recomposes.
    val snackBarState = remember { SnackbarHostState() }
    // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded.
    val noInternetDialogBottomSheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
    // Shared between the effect and showOfflineStatusChange. It is held with remember, not
    // rememberSaveable, so it starts false again whenever the screen re-enters composition.
    val shouldShowOfflineStatusChangedMessage = remember { mutableStateOf(false) }

    val shouldShowBottomBar = rememberShouldShowBottomBar(navController)
    val shouldUseStatusBarPadding = rememberShouldUseStatusBarPadding(navController)
    val context = LocalContext.current
    val bottomNavBarItems = getBottomNavBarItems(context)
    // Starts true and is only read in this file; the bottom bar passes its current value at click
    // time.
    val isLogin = remember { mutableStateOf(true) }
    val isPremiumUserUpdate = remember { mutableStateOf(true) }
    // Always holds the latest isOffline, so the effect key, the snackbar colour and the sheet read
    // the current value rather than the one captured at first composition.
    val isOfflineUpdates = rememberUpdatedState(isOffline)
    val isModalDisplayed = remember { mutableStateOf(false) }

    val viewModel: DashboardScreenViewModel = hiltViewModel()
    // Passed on as a State so that the bottom bar recomposes when the choose-class flag flips.
    val isChooseClassVisible = rememberSaveable { viewModel.isChooseClassVisible }
    val processing = rememberSaveable { viewModel.processing }
    val density = LocalDensity.current

    // Keyed on the offline value, so each change cancels the running effect and starts a new one;
    // only the newest status message is awaited.
    LaunchedEffect(isOfflineUpdates.value) {
        showOfflineStatusChange(
            snackBarState,
            context,
            isOfflineUpdates,
            shouldShowOfflineStatusChangedMessage
        )
    }

    Scaffold(
        bottomBar = {
            DashboardMainScreenBottomBar(
                shouldShowBottomBar = shouldShowBottomBar,
                navController = navController,
                bottomNavBarItems = bottomNavBarItems,
                isChooseClassVisible = isChooseClassVisible,
                viewModel = viewModel,
                onNavigateToActivity = onNavigateToActivity,
                isOffline = isOffline,
                coroutineScope = coroutineScope,
                noInternetDialogBottomSheetState = noInternetDialogBottomSheetState,
                isLogin = isLogin,
                isPremiumUserUpdate = isPremiumUserUpdate
            )
        }
    ) { innerPadding ->
        DashboardMainScreenContent(
            innerPadding = innerPadding,
            shouldShowBottomBar = shouldShowBottomBar,
            density = density,
            navController = navController,
            deepLinkTo = deepLinkTo,
            onNavigateToActivity = onNavigateToActivity,
            snackBarState = snackBarState,
            isFreeSubscriptionExpired = isFreeSubscriptionExpired,
            shouldShowTrialAnnouncement = shouldShowTrialAnnouncement,
            subscriptionName = subscriptionName,
            shouldUseStatusBarPadding = shouldUseStatusBarPadding,
            coroutineScope = coroutineScope,
            noInternetDialogBottomSheetState = noInternetDialogBottomSheetState,
            isOfflineUpdates = isOfflineUpdates,
            isModalDisplayed = isModalDisplayed,
            isPremiumUserUpdate = isPremiumUserUpdate
        )
    }
    // Composed outside the Scaffold and given only the offline state and a close callback, not the
    // sheet state that onOfflineItemClick shows.
    DashboardOfflineSheet(
        close = { onNoInternetDialogBottomSheetClose() },
        isOfflineUpdates = isOfflineUpdates
    )
}

@Composable
private fun DashboardMainScreenBottomBar(
    shouldShowBottomBar: Boolean,
    navController: NavHostController,
    bottomNavBarItems: List<BottomNavBarItem>,
    isChooseClassVisible: State<Boolean>,
    viewModel: DashboardScreenViewModel,
    onNavigateToActivity: (String, Map<String, Any>) -> Unit,
    isOffline: Boolean,
    coroutineScope: CoroutineScope,
    noInternetDialogBottomSheetState: SheetState,
    isLogin: State<Boolean>,
    isPremiumUserUpdate: State<Boolean>
) {
    // Nothing is composed while choose-class is visible or the route-based flag hides the bar, so
    // no item click can arrive in that case.
    if (!isChooseClassVisible.value && shouldShowBottomBar) {
        BottomNavBar(
            navController = navController,
            items = bottomNavBarItems,
            onItemClick = { item: BottomNavBarItem ->
                onBottomNavItemSelected(
                    viewModel = viewModel,
                    item = item,
                    navController = navController,
                    isOffline = isOffline,
                    isLogin = isLogin.value,
                    isPremiumUserUpdate = isPremiumUserUpdate.value,
                    coroutineScope = coroutineScope,
                    noInternetDialogBottomSheetState = noInternetDialogBottomSheetState,
                    onNavigateToActivity = onNavigateToActivity
                )
            }
        )
    }
}

private fun onBottomNavItemSelected(
    viewModel: DashboardScreenViewModel,
    item: BottomNavBarItem,
    navController: NavHostController,
    isOffline: Boolean,
    isLogin: Boolean,
    isPremiumUserUpdate: Boolean,
    coroutineScope: CoroutineScope,
    noInternetDialogBottomSheetState: SheetState,
    onNavigateToActivity: (String, Map<String, Any>) -> Unit,
) {
    // Home and More navigate inside the graph, Downloads and Subscribe hand a named destination to
    // the host, and AskTutor checks premium first. Tracking runs before navigation, except on a
    // logged-out Home and an offline Subscribe, which skip it.
    when (item) {
        BottomNavBarItem.Home -> {
            if (!isLogin) {
                onNavigateToActivity("Logout", emptyMap())
            } else {
                viewModel.trackButtonClick("bottom_nav_home", "Bottom Nav - Home")
                onBottomNavbarItemClick(navController, item.route)
            }
        }

        BottomNavBarItem.Downloads -> {
            viewModel.trackButtonClick("bottom_nav_downloads", "Bottom Nav - Downloads")
            onNavigateToActivity("DownloadsActivity", emptyMap())
        }

        BottomNavBarItem.More -> {
            viewModel.trackButtonClick("bottom_nav_more", "Bottom Nav - More")
            onBottomNavbarItemClick(navController, item.route)
        }

        BottomNavBarItem.AskTutor -> {
            if (!isLogin) onNavigateToActivity("Logout", emptyMap())
            viewModel.trackButtonClick("bottom_nav_ask_tutor", "Bottom Nav - Ask Tutor")
            // Users without premium are sent to the subscription blocker instead of the Ask Tutor
            // tab.
            if (!isPremiumUserUpdate) {
                onNavigateToActivity("SubscriptionBlockerActivity", emptyMap())
            } else {
                onBottomNavbarItemClick(navController, item.route)
            }
        }

        BottomNavBarItem.Subscribe -> {
            // Only Subscribe checks isOffline; the other tabs ignore it.
            if (isOffline) {
                onOfflineItemClick(
                    noInternetDialogBottomSheetState,
                    coroutineScope
                )
            } else {
                viewModel.trackButtonClick("bottom_nav_subscribe", "Bottom Nav - Subscribe")
                onNavigateToActivity("GetALearningPlanActivity", emptyMap())
            }
        }
    }
}

/**
 * Popping to the start destination with saveState keeps the back stack one tab deep.
 * launchSingleTop avoids a second copy when the current tab is tapped again. restoreState brings
 * back the saved stack of a tab visited before.
 */
private fun onBottomNavbarItemClick(
    navController: NavHostController,
    route: String
) {
    navController.navigate(route) {
        popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

@Composable
private fun DashboardMainScreenContent(
    innerPadding: PaddingValues,
    shouldShowBottomBar: Boolean,
    density: Density,
    navController: NavHostController,
    deepLinkTo: Pair<String, Map<String, Any>>,
    onNavigateToActivity: (String, Map<String, Any>) -> Unit,
    snackBarState: SnackbarHostState,
    isFreeSubscriptionExpired: Boolean,
    shouldShowTrialAnnouncement: Boolean,
    subscriptionName: String,
    shouldUseStatusBarPadding: State<Boolean>,
    coroutineScope: CoroutineScope,
    noInternetDialogBottomSheetState: SheetState,
    isOfflineUpdates: State<Boolean>,
    isModalDisplayed: MutableState<Boolean>,
    isPremiumUserUpdate: State<Boolean>
) {
    // The top inset is used only when the bar is shown and the route wants status-bar padding;
    // otherwise the content starts at the top edge.
    val topPadding = if (shouldShowBottomBar && shouldUseStatusBarPadding.value) {
        innerPadding.calculateTopPadding()
    } else 0.dp
    // Scaffold's bottom padding less the status bar height
    val bottomPadding = if (shouldShowBottomBar) {
        val padding = innerPadding.calculateBottomPadding()
        // The status bar's top inset comes in pixels and is converted to dp with the given
        // density. Example: 80dp of Scaffold bottom padding and a 24dp status bar leave 56dp.
        padding - with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    } else {
        0.dp
    }
    // maxOf clamps a negative result to zero: 16dp of bottom padding less a 24dp status bar gives
    // -8dp, which becomes 0dp.
    DashboardNavHost(
        modifier =
            Modifier.padding(
                PaddingValues(
                    top = topPadding,
                    bottom = maxOf(bottomPadding, 0.dp)
                )
            ),
        navController = navController,
        deepLinkTo = deepLinkTo,
        onOfflineItemClick = {
            onOfflineItemClick(
                noInternetDialogBottomSheetState,
                coroutineScope
            )
        },
        onClose = { modalId -> },
        onNavigateToActivity = onNavigateToActivity
    )
    // The colour follows the latest offline state at each recomposition, not the state when the
    // message was queued.
    SnackBarHost(
        snackBarState,
        if (isOfflineUpdates.value) GarsarelTheme.colors.offline else GarsarelTheme.colors.online
    )
    // Runs during composition, so every recomposition re-checks it. Setting isModalDisplayed
    // before navigating makes these branches fire at most once while the flag is remembered, and
    // the expired screen wins when both conditions hold.
    if (isFreeSubscriptionExpired &&
        !isModalDisplayed.value &&
        !isPremiumUserUpdate.value
    ) {
        isModalDisplayed.value = true
        navController.navigate("trial_expired_screen")
    } else if (shouldShowTrialAnnouncement &&
        subscriptionName == "Free Trial" &&
        !isModalDisplayed.value
    ) {
        // The announcement needs a subscription named exactly "Free Trial". The host is also sent
        // "ResetTrialAnnouncement" through onNavigateToActivity.
        isModalDisplayed.value = true
        navController.navigate("trial_announcement_screen")
        onNavigateToActivity("ResetTrialAnnouncement", emptyMap())
    }
}

private fun onOfflineItemClick(
    noInternetDialogBottomSheetState: SheetState,
    coroutineScope: CoroutineScope
) {
    // show() is a suspending call, so it is launched in the screen's remembered scope, which is
    // cancelled when the screen leaves composition.
    coroutineScope.launch {
        noInternetDialogBottomSheetState.show()
    }
}

@Composable
private fun DashboardOfflineSheet(
    close: () -> Unit,
    isOfflineUpdates: State<Boolean>
) {
    // Reading the value here makes this composable recompose when the connectivity state changes.
    val isOfflineState = isOfflineUpdates.value
    BottomSheetDialogHelper(
        isOffline = isOfflineState,
        onDismiss = remember(close) { { close() } }
    )
}

/**
 * The buttons flip the offline and premium flags, so switching offline shows the status snackbar.
 * The nav controller and deepLinkTo keep their defaults.
 */
@Preview(showBackground = true, widthDp = 360)
@Composable
fun DashboardMainScreenPreview() {
    var isOffline by remember { mutableStateOf(false) }
    var isPremiumUser by remember { mutableStateOf(true) }
    val isFreeSubscriptionExpired by remember { mutableStateOf(false) }
    GarsarelTheme {
        Column {
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                Button(onClick = { isOffline = !isOffline }) {
                    Text(text = "Toggle Offline")
                }
                Button(onClick = { isPremiumUser = !isPremiumUser }) {
                    Text(text = "Toggle Premium")
                }
            }
            DashboardMainScreen(
                isOffline = isOffline,
                isPremiumUser = isPremiumUser,
                isFreeSubscriptionExpired = isFreeSubscriptionExpired,
                subscriptionName = "Basic",
                shouldShowTrialAnnouncement = false,
                selectedGradeId = 12,
                onNavigateToActivity = { _, _ -> }
            )
        }
    }
}
