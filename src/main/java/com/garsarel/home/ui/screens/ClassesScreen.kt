/*
 * Shows a live-classes screen built from a ClassesScreenViewState: a loading spinner, or a
 * scrolling page with a preview of up to three classes, subject and status filters, the filtered
 * class list and an empty placeholder. ClassesScreen keeps purely local UI state (selected class,
 * menu visibility, chosen filters, measured filter position) and reports events upward only
 * through onScreenAction. The filtered list is read as given from the view state; the local filter
 * values only drive the filter widgets. The subject filter records its root position during
 * layout, and the subject menu, composed after the Scaffold, reads that value to place itself just
 * below the filter.
 */
package com.garsarel.home.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R
import com.garsarel.designsystem.components.LoadingIndicator
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.home.ui.widgets.homeScreenLiveClass.EmptyClasses
import com.garsarel.home.ui.widgets.homeScreenLiveClass.LiveClassDetailsBottomSheet
import com.garsarel.home.ui.widgets.homeScreenLiveClass.LiveClassesList
import com.garsarel.home.ui.widgets.homeScreenLiveClass.LiveClassesRow
import com.garsarel.home.ui.widgets.homeScreenLiveClass.StatusFilter
import com.garsarel.home.ui.widgets.homeScreenLiveClass.SubjectSelectionMenu
import com.garsarel.home.ui.widgets.homeScreenLiveClass.SubjectsFilter
import com.garsarel.sdk.api.response.LiveLesson
import kotlin.math.roundToInt

/**
 * Stateless toward its caller: everything the caller sees arrives as ClassesScreenAction values,
 * while menu, filter and bottom-sheet state live in remember blocks and are lost when this
 * composable leaves composition.
 */
@Composable
fun ClassesScreen(
    modifier: Modifier = Modifier,
    classesScreenViewState: ClassesScreenViewState,
    onScreenAction: (action: ClassesScreenAction) -> Unit,
) {
    val context = LocalContext.current
    // Both states are remembered so the snackbar queue and the list's scroll offset survive
    // recomposition; scrollState is handed to the LazyColumn below.
    val snackBarState = remember { SnackbarHostState() }
    val scrollState = remember { LazyListState() }

    // Null means no bottom sheet. Either list's click sets it, and only the sheet's onDismiss
    // clears it.
    var selectedLiveClass by remember { mutableStateOf<LiveLesson?>(null) }

    var showSubjectSelectionMenu: Boolean by remember { mutableStateOf(false) }
    // An empty string stands for no subject chosen yet; it is passed to SubjectsFilter as is.
    var selectedSubjectFilter: String by remember { mutableStateOf("") }
    // Size and root offset of the subjects filter, both zero until its first layout pass, so a
    // menu opened before that would sit at the root origin plus the 10 px gap.
    var subjectsFilterWidgetLayout: Pair<IntSize, IntOffset> by remember {
        mutableStateOf(Pair(IntSize.Zero, IntOffset.Zero))
    }
    var selectedLiveClassStatusFilter: String by remember { mutableStateOf("") }

    val liveClasses = classesScreenViewState.liveClasses
    val liveClassesFiltered = classesScreenViewState.liveClassesFiltered
    val horizontalPadding = Modifier.padding(horizontal = 16.dp)

    // Keyed on Unit, so the screen-viewed event fires once each time this screen enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        onScreenAction(ClassesScreenAction.ScreenViewed("classes_screen", "Classes Screen"))
    }

    // Keyed on the message, so a new message restarts the effect and cancels a snackbar still
    // waiting; a null message does nothing.
    LaunchedEffect(key1 = classesScreenViewState.errorMessage) {
        classesScreenViewState.errorMessage?.let {
            val result = snackBarState.showSnackbar(
                message = it.text.resolve(context),
            )
            // showSnackbar suspends until the snackbar closes; only a Dismissed result is reported
            // upward, and any other result is ignored.
            when (result) {
                SnackbarResult.Dismissed -> {
                    onScreenAction(ClassesScreenAction.SnackbarDismissed)
                }

                else -> Unit
            }
        }
    }

    // The clickable on the whole Scaffold lets a tap on any area without its own click handling
    // close the subject menu.
    Scaffold(
        // Tapping outside closes the subject selection menu
        modifier = Modifier.clickable {
            if (showSubjectSelectionMenu) {
                showSubjectSelectionMenu = false
            }
        },
        snackbarHost = {
            SnackbarHost(snackBarState)
        },
        topBar = {
            if (!classesScreenViewState.isLoading) {
                // The top bar is left out while loading; no back callback is passed, so the bar
                // shows no navigation icon.
                LiveClassesTopBar(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    title = stringResource(id = R.string.live_classes_screen_title),
                )
            }
        },
        floatingActionButton = {
            LiveClassesScreenFAB(
                onClick = { onScreenAction(ClassesScreenAction.FabClicked) },
            )
        },
    ) { scaffoldPadding ->

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(scaffoldPadding),
        ) {
            // While loading, only the centered LoadingIndicator is shown, and none of the filters
            // or lists are composed.
            if (!classesScreenViewState.isLoading) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background),
                    state = scrollState,
                    contentPadding = PaddingValues(
                        bottom = 20.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(space = 20.dp),
                ) {
                    // The first item previews at most three classes from the unfiltered list:
                    // take(3) on five classes gives three, and on two gives both.
                    item {
                        if (liveClasses.isNotEmpty()) {
                            LiveClassesList(
                                liveClasses = liveClasses.take(3),
                            ) { liveClassClicked -> selectedLiveClass = liveClassClicked }
                        }
                    }
                    item {
                        SubjectsFilter(
                            modifier = horizontalPadding
                                .onGloballyPositioned {
                                    // positionInRoot returns float coordinates, rounded here to
                                    // whole pixels, e.g. (16.4, 310.6) becomes (16, 311). The
                                    // callback runs again whenever the filter moves, so scrolling
                                    // keeps the stored position current.
                                    val position = it.positionInRoot()
                                    subjectsFilterWidgetLayout = Pair(
                                        it.size,
                                        IntOffset(position.x.roundToInt(), position.y.roundToInt()),
                                    )
                                },
                            selectedSubject = selectedSubjectFilter,
                            showMenu = showSubjectSelectionMenu,
                            onMenuToggle = { showSubjectSelectionMenu = !showSubjectSelectionMenu },
                        )
                    }
                    item {
                        // The chosen status is kept only in local state and handed back to
                        // StatusFilter to mark the selection.
                        StatusFilter(
                            modifier = horizontalPadding,
                            selectedStatus = selectedLiveClassStatusFilter,
                            onStatusSelected = { filterSelected -> selectedLiveClassStatusFilter = filterSelected },
                        )
                    }
                    item {
                        // The filtered list from the view state decides between the class row and
                        // the EmptyClasses placeholder.
                        if (liveClassesFiltered.isNotEmpty()) {
                            LiveClassesRow(
                                modifier = horizontalPadding,
                                liveClasses = liveClassesFiltered,
                                onClick = { liveClassClicked -> selectedLiveClass = liveClassClicked },
                            )
                        } else {
                            EmptyClasses()
                        }
                    }
                }
            } else {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    // The menu is composed outside the Scaffold so it draws above the page content instead of
    // inside the scrolling list.
    if (showSubjectSelectionMenu) {
        SubjectSelectionMenu(
            // Places the menu right below the subjects filter
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                val subjectsFilterSize = subjectsFilterWidgetLayout.first
                val subjectsFilterPosition = subjectsFilterWidgetLayout.second
                // This gap is in pixels, not dp, because layout placement works in pixels.
                val spaceBetween = 10
                layout(placeable.width, placeable.height) {
                    // The menu keeps the filter's x and starts just under it: a filter at y = 300
                    // with height 48 puts the menu's top at 300 + 48 + 10 = 358.
                    placeable.place(
                        subjectsFilterPosition.copy(
                            y = subjectsFilterPosition.y + subjectsFilterSize.height + spaceBetween,
                        ),
                    )
                }
            },
            subjects = classesScreenViewState.subjects,
            onSubjectSelected = { subject ->
                selectedSubjectFilter = subject
                showSubjectSelectionMenu = false
            },
        )
    }

    // The sheet stays while a class is selected; tapping join reports LiveClassSelected but does
    // not clear the selection.
    selectedLiveClass?.let { liveClassSelected ->
        LiveClassDetailsBottomSheet(
            liveClass = liveClassSelected,
            onDismiss = { selectedLiveClass = null },
            onJoinClick = { onScreenAction(ClassesScreenAction.LiveClassSelected(liveClassSelected)) },
        )
    }
}

/**
 * Renders the screen in a loaded state with empty lists, so the preview list is absent and the
 * EmptyClasses placeholder shows; the buttons above only change local preview variables.
 */
@Preview
@Composable
fun ClassesScreenPreview() {
    var isOffline by remember { mutableStateOf(false) }
    var liveClassesList by remember { mutableStateOf<List<LiveLesson>>(emptyList()) }
    AppTheme {
        Column {
            Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                Button(onClick = {
                    isOffline = !isOffline
                }) {
                    Text("Offline")
                }
                Button(onClick = {
                    if (liveClassesList.isNotEmpty()) {
                        liveClassesList = emptyList()
                    } else {
                        liveClassesList = emptyList()
                    }
                }) {
                    Text("Empty")
                }
            }
            ClassesScreen(
                classesScreenViewState = ClassesScreenViewState(
                    isLoading = false,
                    isOffline = false,
                    errorMessage = null,
                    liveClasses = emptyList(),
                    liveClassesFiltered = emptyList(),
                    subjects = emptyList(),
                    selectedSubject = "",
                ),
                onScreenAction = {},
            )
        }
    }
}

/**
 * Floating button showing an Add icon with no content description; the click is forwarded
 * unchanged to onClick.
 */
@Composable
fun LiveClassesScreenFAB(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
    }
}

/**
 * Top app bar with a fixed 23 sp medium title. The back arrow is drawn only when onBackButtonClick
 * is non-null, and it calls that callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiveClassesTopBar(modifier: Modifier = Modifier, title: String, onBackButtonClick: (() -> Unit)? = null) {
    TopAppBar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                style = TextStyle(
                    fontSize = 23.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.Default,
                    lineHeight = 24.sp,
                ),
            )
        },
        navigationIcon = {
            if (onBackButtonClick != null) {
                IconButton(onClick = onBackButtonClick) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(canScroll = { true }),
    )
}
