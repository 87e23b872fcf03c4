/*
 * Builds a profile screen that shows a learner's data as four list items and lets the user enter
 * an edit mode, save, discard changes or log out. ProfileScreen reads edit mode, learner data,
 * countries and error text from the view model as lifecycle-aware state, and the widgets send
 * edits back through viewModel::updateProfile. The system back key and the top-bar back button
 * share one handler that compares the current learner state with the initial data and opens a
 * confirmation sheet when they differ. Text written to viewModel.errorMessage appears as a
 * snackbar and is then reset to empty. BottomDialog wraps a bottom sheet with a positive image
 * button and a negative text button, and both buttons close the sheet.
 */
package com.garsarel.profile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.garsarel.R
import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.designsystem.components.DialogContent
import com.garsarel.designsystem.components.GarsaRelBottomSheet
import com.garsarel.designsystem.components.GarsaRelImageButton
import com.garsarel.designsystem.components.GarsarelTopBar
import com.garsarel.designsystem.theme.SecondaryTextColor
import com.garsarel.designsystem.theme.GarsaRelFontFamily
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.designsystem.utils.toFlagEmoji
import com.garsarel.profile.ui.widgets.Education
import com.garsarel.profile.ui.widgets.Guardian
import com.garsarel.profile.ui.widgets.PersonalInfo
import com.garsarel.profile.ui.widgets.ProfileHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the profile for the given view model. avatarSelected is an avatar picked elsewhere: when
 * it is non-empty it replaces the learner's avatar_url in the header, and it is sent as
 * "avatar_url" on save. Navigation and logout are handed back to the caller through the three
 * callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    avatarSelected: String? = null,
    onBackPress: () -> Unit,
    onAvatarPress: (String?) -> Unit,
    onLogoutPress: () -> Unit,
) {
    // Drives the title, the Save action and whether each widget is editable. It is also written
    // directly through viewModel.isInEditMode.value by the back handler and the save handler.
    val isInEditMode by viewModel.isInEditMode.collectAsStateWithLifecycle()
    val showSpinner = rememberSaveable { mutableStateOf(false) }
    val analytics = viewModel.analytics
    val scrollState = rememberLazyListState()
    // Two sheet states are kept, one for the logout dialog and one for the unsaved-changes dialog,
    // so each can be opened on its own. skipPartiallyExpanded makes show() open the sheet fully.
    val dialogBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val savedChangesBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // SheetState.show() suspends, so click callbacks launch it in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val showError by viewModel.errorMessage.collectAsStateWithLifecycle()
    // An empty string means there is no error, so no effect is launched while the message is
    // empty.
    if (showError.isNotEmpty()) {
        // The message is cleared once the snackbar is gone, so setting the same text again shows
        // the snackbar a second time.
        LaunchedEffect(showError) {
            // showSnackbar suspends until the Short snackbar is dismissed or times out, so the
            // reset on the next line runs only after the message has been shown.
            snackbarHostState.showSnackbar(showError, duration = SnackbarDuration.Short)
            viewModel.errorMessage.value = ""
        }
    }
    // Shared by BackHandler and the top bar. Unsaved changes are checked first, in both view and
    // edit mode. With no changes, a press in edit mode only leaves edit mode, and a second press
    // calls onBackPress. For example, entering edit mode without typing takes two back presses to
    // leave the screen.
    val handleBackPress: () -> Unit = {
        val current = viewModel.learnerState.value
        // Unsaved edits: ask before leaving
        if (current != viewModel.initialLearnerData) coroutineScope.launch { savedChangesBottomSheetState.show() }

        else{
            // Tracked on both branches, whether the press leaves edit mode or navigates away.
            viewModel.trackBackPress()
            if (viewModel.isInEditMode.value) viewModel.isInEditMode.value = false
            else onBackPress()

        }
    }
    // Intercepts the system back gesture while this screen is composed, so it goes through the
    // same unsaved-changes check as the top-bar button.
    BackHandler { handleBackPress() }
    Scaffold(
        topBar = {
            val title =
                stringResource(
                    if (isInEditMode) R.string.edit_profile_title
                    else R.string.profile_title,
                )
            GarsarelTopBar(
                title = title,
                actions = {
                    TopBarActions(
                        isInEditMode = isInEditMode,
                        onSavePress = {
                            avatarSelected?.let{
                                // A null or empty selection sends nothing. A non-empty one is sent
                                // before the field validation below and whatever its result.
                                if (it.isNotEmpty()){
                                    viewModel.updateProfile(mapOf("avatar_url" to it))
                                }
                            }
                            val learnerValue = viewModel.learnerState.value
                            val firstname = learnerValue?.firstname ?: ""
                            val lastname = learnerValue?.lastname?: ""
                            val parentMobile = learnerValue?.parent_mobile ?: ""
                            val parentEmail = learnerValue?.parent_email ?: ""
                            fun isCompositeValid(name: String?): Boolean = !name.isNullOrEmpty() && name.length >= 3

                            // An empty mobile number is allowed
                            fun isMobileValid(mobile: String?): Boolean = mobile.isNullOrEmpty() || mobile.length in 6..16

                            // An empty email is allowed
                            fun isEmailValid(email: String?): Boolean = email.isNullOrEmpty() || Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$").matches(email)
                            if (isCompositeValid(firstname) && isCompositeValid(lastname) && isMobileValid(parentMobile) && isEmailValid(parentEmail))
                            {
                                // Reached only when both names have at least 3 characters ("Ali"
                                // passes, "Al" fails). The parent mobile must be empty or 6 to 16
                                // characters long, so "12345" fails. The parent email must be
                                // empty or match the pattern of allowed characters around a single
                                // @. Validation reads learnerState, the edited copy, and not the
                                // displayed learner.
                                viewModel.isInEditMode.value = false
                                // Edit mode is switched off before the save is requested, so the
                                // widgets return to read-only at once.
                                viewModel.saveLearner()
                                viewModel.analytics.track(
                                    eventName = AnalyticsEvent.UeButtonClick.eventName,
                                    params = mapOf(
                                        "button_id" to "profile_save_press",
                                        "button_name" to "Profile Save Press"
                                    )
                                )
                            }
                            else{
                                // This text shows in the snackbar above.
                                viewModel.errorMessage.value="Please fill all required fields"
                            }
                        },
                    )
                },
                showBackButton = true,
                onBack = handleBackPress,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) { data -> Snackbar(data) } }
    ) { scaffoldPadding ->
        val learner by viewModel.learner.collectAsStateWithLifecycle()
        // Passed to Guardian together with the dialing codes.
        val countries by viewModel.countries.collectAsStateWithLifecycle()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(scaffoldPadding),
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            item {

                val parentEmail = learner?.parent_email ?: ""
                val dob = learner?.dob ?: ""
                val specialization = learner?.specialization ?: ""
                val graduationDate = learner?.graduation_date ?: ""
                // True only when all four optional fields are empty. In that case the header shows
                // its edit icon. For example, a learner with only dob set gets no edit icon.
                val hasNoAdditionalInfo = parentEmail.isNullOrEmpty() && dob.isNullOrEmpty() && specialization.isNullOrEmpty() && graduationDate.isNullOrEmpty()
                // With both names null, the name becomes a single space. The avatar click passes
                // avatarSelected when it is non-null, even if it is empty, and otherwise the
                // stored avatar_url.
                ProfileHeader(
                    name = "${learner?.firstname ?: ""} ${learner?.lastname ?: ""}",
                    avatarUrl = if (!avatarSelected.isNullOrEmpty()) avatarSelected else learner?.avatar_url,
                    showEditIcon = hasNoAdditionalInfo,
                    isInEditMode = isInEditMode,
                    onEditClick = viewModel::editProfile,
                    onAvatarClick = { onAvatarPress(avatarSelected ?: learner?.avatar_url) },
                )
            }
            item {
                // The phone always starts with "+", so a learner with no dialing code and no
                // mobile shows "+". An empty gender is turned into null so the widget sees a
                // missing value.
                PersonalInfo(
                    firstName = learner?.firstname ?: "",
                    lastName = learner?.lastname ?: "",
                    phone = "+${learner?.dialing_code ?: ""}${learner?.mobile ?: ""}",
                    country = "${learner?.country?.flag_unicode.toFlagEmoji()} ${learner?.country?.name ?: ""}",
                    dob = learner?.dob,
                    gender = if (!learner?.gender.isNullOrEmpty()) learner?.gender else null,
                    isInEditMode = isInEditMode,
                    onUpdate = viewModel::updateProfile,
                )
            }
            item {
                // Empty school_type and specialization are mapped to null, the same way gender is
                // above, while grade falls back to an empty display name.
                Education(
                    grade = learner?.grade?.display_name ?: "",
                    schoolType = if (!learner?.school_type.isNullOrEmpty()) learner?.school_type else null,
                    specialization = if (!learner?.specialization.isNullOrEmpty()) learner?.specialization else null,
                    graduationDate = learner?.graduation_date,
                    isInEditMode = isInEditMode,
                    onUpdate = viewModel::updateProfile,
                )
            }
            item {
                // Besides the guardian fields, this item holds the logout trigger, which opens the
                // logout sheet through the shared coroutine scope.
                Guardian(
                    parentName = learner?.parent_name ?: "",
                    parentTitle = learner?.parent_title ?: "",
                    parentMobile = learner?.parent_mobile ?: "",
                    parentEmail = learner?.parent_email ?: "",
                    parentDialingCode = learner?.parent_dialing_code ?: "",
                    dialingCode = learner?.dialing_code ?: "",
                    countries = countries,
                    flag = learner?.country?.flag_unicode.toFlagEmoji(),
                    isInEditMode = isInEditMode,
                    onUpdate = viewModel::updateProfile,
                    onLogoutPress = { coroutineScope.launch { dialogBottomSheetState.show() } },
                )
            }
        }
        // On confirm, the button-click event is tracked, onLogoutPress runs, and then UeLogout is
        // tracked. BottomDialog closes the sheet after this callback returns.
        BottomDialog(
            title = stringResource(R.string.logout).uppercase(),
            message = stringResource(R.string.edit_profile_log_out_dialog_message),
            positiveButtonTitle = stringResource(R.string.logout).uppercase(),
            positiveButtonClick = {
                showSpinner.value = true
                viewModel.analytics.track(
                    eventName = AnalyticsEvent.UeButtonClick.eventName,
                    params = mapOf(
                        "button_id" to "profile_logout",
                        "button_name" to "Profile Logout"
                    )
                )
                onLogoutPress()
                analytics.track(AnalyticsEvent.UeLogout.eventName)
            },
            negativeButtonTitle = stringResource(R.string.cancel).uppercase(),
            bottomPadding = scaffoldPadding.calculateBottomPadding(),
            sheetState = dialogBottomSheetState,
            coroutineScope = coroutineScope,
        )
        // Opened by handleBackPress when the edited learner differs from the initial data.
        // Confirming calls discardChanges, and the negative button only closes the sheet, so the
        // user stays on the screen.
        BottomDialog(
            title = stringResource(R.string.edit_profile_changes_dialog_title),
            message = stringResource(R.string.edit_profile_changes_dialog_message),
            positiveButtonTitle = stringResource(R.string.edit_profile_changes_dialog_positive_button).uppercase(),
            positiveButtonClick = viewModel::discardChanges,
            negativeButtonTitle = stringResource(R.string.back).uppercase(),
            bottomPadding = scaffoldPadding.calculateBottomPadding(),
            sheetState = savedChangesBottomSheetState,
            coroutineScope = coroutineScope,
        )
    }
}

/**
 * Emits the Save button only in edit mode and nothing otherwise, leaving the top bar without
 * actions.
 */
@Composable
fun TopBarActions(
    isInEditMode: Boolean,
    onSavePress: () -> Unit,
) {
    if (isInEditMode) {
        TextButton(onClick = { onSavePress() }) { Text(stringResource(R.string.save)) }
    }
}

/**
 * GarsaRelBottomSheet hands its content a close function. The positive button runs its callback
 * and then calls close, and the negative button only calls close, so no extra action runs on
 * cancel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomDialog(
    title: String,
    message: String,
    positiveButtonTitle: String,
    positiveButtonClick: () -> Unit,
    negativeButtonTitle: String,
    bottomPadding: Dp,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
) {
    GarsaRelBottomSheet(
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        bottomPadding = bottomPadding,
    ) { close ->
        DialogContent(
            title = title,
            message = message,
            positiveButton = {
                GarsaRelImageButton(
                    painter = painterResource(R.drawable.button_save),
                    enabled = true,
                    onClick = {
                        positiveButtonClick()
                        close()
                    },
                ) {
                    // White, centered label drawn over the button_save image inside the image
                    // button.
                    Text(
                        positiveButtonTitle,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            },
            negativeButton = {
                TextButton(onClick = { close() }) {
                    // Uses fixed sizes, spacing and the app font instead of a theme typography
                    // style, and stretches to the full width so the centered text aligns with the
                    // positive button.
                    Text(
                        negativeButtonTitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = SecondaryTextColor,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = GarsaRelFontFamily,
                            letterSpacing = 2.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp,
                        ),
                    )
                }
            },
        )
    }
}

/**
 * Previews only the edit-mode top-bar action, because ProfileScreen needs a real ProfileViewModel.
 */
@Preview
@Composable
fun ProfileScreenPreview() {
    GarsarelTheme {
        TopBarActions(isInEditMode = true, onSavePress = {})
    }
}
