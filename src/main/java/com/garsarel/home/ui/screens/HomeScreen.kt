/*
 * Draws two Compose screens from state objects the caller supplies and turns taps into actions or
 * callbacks. HomeScreen reads a HeaderState and reports each tap as a HomeScreenAction through
 * onAction. HomeTabScreen reads a HomeScreenState the same way, but for navigation it often sends
 * an action first and then calls a navigation callback. Neither composable changes the state it is
 * given; the only state kept here is whether the grade menu is open. Dialogs and popups close only
 * after the owner of the state clears them in response to the actions.
 */
package com.garsarel.home.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.home.ui.widgets.FreeTrialExpiringDialog
import com.garsarel.home.ui.widgets.GradeSelectionMenu
import com.garsarel.home.ui.widgets.HomeScreenPracticeExamsBanner
import com.garsarel.home.ui.widgets.HomeScreenSearchField
import com.garsarel.home.ui.widgets.HomeScreenStickyHeader
import com.garsarel.home.ui.widgets.HomeScreenSubjectsList
import com.garsarel.home.ui.widgets.mockexam.HomeScreenMockExamList
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.db.table.v2.SubjectEntity
import unnamed.HeaderState
import unnamed.HomeScreenAction
import unnamed.HomeScreenState
import unnamed.LiveClassClick
import unnamed.MyLiveClassesClick
import unnamed.TextMessage
import unnamed.TextResource
import unnamed.UpcomingLiveClassClick

/**
 * The classes screen: the grade's live classes (an upcoming one opens its reminder, a live or
 * replayable one opens the class) and the way to the learner's own classes.
 */
@Composable
fun HomeScreen(headerState: HeaderState, onAction: (HomeScreenAction) -> Unit) {
    // Keyed on Unit, so the page event is sent once each time this screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { onAction(HomeScreenAction.PageClickAction("live_classes_screen", "Live Classes")) }
    // The floating button opens the learner's own classes through MyLiveClassesClick, whatever the
    // list below contains.
    Scaffold(
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = { onAction(MyLiveClassesClick) }) { Text(stringResource(R.string.my_lessons)) }
        },
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { Text(stringResource(R.string.live_classes_screen_title)) }
            item { Text(headerState.title) }
            // The offline note and the empty note are separate items. An offline learner with no
            // lessons sees both notes.
            if (headerState.isOffline) item { Text(stringResource(R.string.oops_you_are_offline)) }
            if (headerState.liveLessons.isEmpty()) item { Text(stringResource(R.string.no_live_lessons)) }
            // Keys are the lesson ids, so ids in liveLessons must be unique. A repeated id breaks
            // the LazyColumn.
            items(headerState.liveLessons, key = { it.id }) { lesson ->
                LiveLessonRow(lesson) {
                    // The status is compared ignoring case. "upcoming" and "Upcoming" both lead to
                    // UpcomingLiveClassClick. Any other status, including an empty one, leads to
                    // LiveClassClick.
                    onAction(
                        if (lesson.status.equals("upcoming", ignoreCase = true)) {
                            UpcomingLiveClassClick(lesson)
                        } else {
                            LiveClassClick(lesson)
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun LiveLessonRow(lesson: LiveLesson, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(lesson.topic)
        // Status and start time are shown as received, joined by a middle dot, for example "live ·
        // " followed by start_at. No formatting is applied.
        Text("${lesson.status} · ${lesson.start_at}")
    }
}

/**
 * The home tab: header with the grade (a grade can be chosen), search, the grade's subjects, its
 * live classes, the practice exams banner, and the free-trial note (FreeTrialExpiringDialog) when the
 * trial is ending.
 */
@Composable
internal fun HomeTabScreen(
    state: HomeScreenState,
    onAction: (HomeScreenAction) -> Unit,
    onSearchClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onSubjectClick: (SubjectEntity) -> Unit,
    onLiveClassesClick: () -> Unit,
    onPracticeExamsClick: () -> Unit,
    onSubscribeClick: () -> Unit,
) {
    // Held with remember, so the open menu survives recomposition but resets to closed when the
    // composable is recreated. It is set to true by the grade selector and back to false by
    // continue or close.
    var showGrades by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The menu is drawn after the header inside the same Box, so it sits on top of the
            // header rather than below it.
            Box {
                // While offline the header is disabled. Its grade selector both reports
                // GradeToggleAction and opens the menu locally.
                HomeScreenStickyHeader(
                    hasScreenScrolledUp = false,
                    gradeSelected = state.title,
                    notificationsCount = 0,
                    isDisabled = state.isOffline,
                    onNotificationsIconClick = onNotificationsClick,
                    onGradeSelectorClick = {
                        onAction(HomeScreenAction.GradeToggleAction)
                        showGrades = true
                    },
                )
                if (showGrades) {
                    // On continue the menu closes first. GradeSelectedAction and then
                    // GradeChangedAction are sent with the same grade id, in that order.
                    GradeSelectionMenu(
                        modifier = Modifier,
                        grades = state.grades,
                        selectedGradeId = state.selectedGradeId,
                        gradeSelected = state.title,
                        onContinueClick = { gradeId ->
                            showGrades = false
                            onAction(HomeScreenAction.GradeSelectedAction(gradeId))
                            onAction(HomeScreenAction.GradeChangedAction(gradeId))
                        },
                        onClose = { showGrades = false },
                    )
                }
            }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                HomeScreenSearchField(isDisabled = state.isOffline, onClick = onSearchClick)
                HomeScreenSubjectsList(subjects = state.subjects, onSubjectItemClick = onSubjectClick)
                // LiveClassesCardClickAction reaches the view model before the navigation callback
                // runs. In homeNavGraph that callback opens the offline note instead when offline.
                // The label adds the lesson count, for example "(3)" for three lessons.
                TextButton(onClick = {
                    onAction(HomeScreenAction.LiveClassesCardClickAction)
                    onLiveClassesClick()
                }) { Text(stringResource(R.string.live_lessons) + " (${state.liveLessons.size})") }
                HomeScreenPracticeExamsBanner(isDisabled = state.isOffline, onClick = onPracticeExamsClick)
                // Registering for a mock exam and taking one go through the view model; the exams
                // themselves are taken in the practice exams' activity.
                val examOf: (String) -> MockExam? = { id -> state.mockExamDetails.firstOrNull { it.id == id } }
                // The list reports exams by id, and examOf maps each id back to the first matching
                // exam. For an unknown id, register does nothing, while take-exam skips its action
                // but still opens practice exams.
                HomeScreenMockExamList(
                    isLoading = state.loadingState.isMockExamsLoading,
                    items = state.mockExamDetails,
                    onMoreClick = onPracticeExamsClick,
                    onRegisterClick = { id -> examOf(id)?.let { onAction(HomeScreenAction.RegisterMockExamAction(it)) } },
                    onTakeExamClick = { id ->
                        examOf(id)?.let { onAction(HomeScreenAction.SetStartedAtMockExamAction(it)) }
                        onPracticeExamsClick()
                    },
                    onMoreDetailsClick = { onPracticeExamsClick() },
                )
                // A TextResource is resolved from the app strings and a TextMessage is shown as
                // is. The when has no else branch, so these two kinds must cover every message.
                state.popUp?.let { popUp ->
                    val text = when (val message = popUp.message) {
                        is TextResource -> stringResource(message.resId)
                        is TextMessage -> message.text
                    }
                    // Tapping the message sends ClearErrorAction. The text stays on screen until
                    // the state's popUp becomes null.
                    TextButton(onClick = { onAction(HomeScreenAction.ClearErrorAction) }) { Text(text) }
                }
            }
        }
        // The spinner is drawn over the centre of the content, which stays visible and scrollable
        // beneath it.
        if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        // Dismissing the dialog and pressing okay both send HideDialogAction. The dialog is shown
        // again on recomposition until state.dialog becomes null.
        state.dialog?.let { dialog ->
            AlertDialog(
                onDismissRequest = { onAction(HomeScreenAction.HideDialogAction) },
                confirmButton = { TextButton(onClick = { onAction(HomeScreenAction.HideDialogAction) }) { Text(stringResource(R.string.okay)) } },
                title = { Text(dialog.title) },
                text = { Text(dialog.message) },
            )
        }
        // Subscribing sends ClearAction before navigating, and dismissing sends only ClearAction.
        // The dialog therefore closes only once expiringType is cleared in the state.
        state.expiringType?.let { type ->
            FreeTrialExpiringDialog(
                modifier = Modifier,
                type = type,
                onSubscribeClick = {
                    onAction(HomeScreenAction.ClearAction)
                    onSubscribeClick()
                },
                onDismissClick = { onAction(HomeScreenAction.ClearAction) },
            )
        }
    }
}
