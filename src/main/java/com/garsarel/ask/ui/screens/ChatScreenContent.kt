/*
 * Builds the chat screen body as a lambda that takes the scaffold's inner padding, so the caller
 * can hand it over as content while all state stays in the parameters. Inside, the message list
 * sits above the input bar, with an optional guided-solution prompt over the list and a snackbar
 * host over both. On each recomposition the lambda then checks the response, send-error, error and
 * image-text states. New answers and recognized image text are appended to chatUiState.messages
 * and scrolled to, and errors raise a toast. The response and error branches each set isEnabled
 * back to true so input can resume.
 */
package com.garsarel.ask.ui.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.layout.z
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.garsarel.R
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.ask.ui.components.ChatInputBar
import com.garsarel.ask.ui.components.GuidedSolutionPrompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatUiState
import androidx.navigation.NavHostController
import unnamed.rh1
import unnamed.uq6
import unnamed.uya

/**
 * Creates no state of its own: the same MutableState objects (isEnabled, shouldShowGuidedContent,
 * question, shouldAdd) are shared with the click handlers built below. navController may be null
 * and is only passed on to InputNavigationAction.
 */
@Suppress("COMPOSITION_LOCAL_NAMING")
fun ChatScreenContent(
    viewModel: ChatViewModel,
    chatUiState: ChatUiState,
    scope: CoroutineScope,
    isEnabled: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    scrollState: LazyListState,
    shouldShowGuidedContent: MutableState<String>,
    isConnected: Boolean,
    list: List<Message>,
    profanities: State<List<String>>,
    question: MutableState<String>,
    userInputPosition: MutableState<Float>,
    navController: NavHostController?,
    sendMessageResponse: State<String>,
    shouldAdd: MutableState<Boolean>,
    sendMessageError: State<String>,
    error: State<String>,
    imageToTextResult: State<String>,
): @Composable (PaddingValues) -> Unit {
    return { innerPadding ->
        val guidedDetailedSolution = stringResource(R.string.guided_detailed_solution)
        val mathematics = stringResource(R.string.mathematics)

        // The greeting_message_options text is passed only to SendMessageClick.
        val loggedInWarning = stringResource(R.string.greeting_message_options)
        // These remember the last response and image text already appended, so recomposing with an
        // unchanged State value adds nothing. If sendMessageResponse stays "4" across three
        // recompositions, only the first adds an answer.
        val handledResponse = remember { mutableStateOf("") }
        val handledImageText = remember { mutableStateOf("") }
        // This runs on every recomposition, so while both a subject and a conversation id are
        // present it overrides any false that a handler set.
        if (viewModel.chatSubject.isNotEmpty() && viewModel.conversationId != null) {
            isEnabled.value = true
        }
        val modifier = androidx.compose.foundation.layout.a.o(
            z.b(androidx.compose.foundation.layout.a.s(t.c, innerPadding), innerPadding)
        ).systemBarsPadding()
        Box(modifier = modifier) {
            Column {
                // weight(1f) gives the list area all the height left after the input bar, which
                // keeps the bar at the bottom of the Column.
                Box(modifier = Modifier.weight(1f)) {
                    // Sharing scrollState with the handlers lets them scroll this list after they
                    // add messages.
                    LazyColumn(
                        modifier = t.b.background(rh1.c, uq6.l),
                        state = scrollState,
                        content = MessageListContent(chatUiState, viewModel, isEnabled),
                    )
                    // The prompt shows only while shouldShowGuidedContent is non-empty, the
                    // subject test against mathematics passes, and there is no conversation id
                    // yet. The response handler below clears that state, which hides the prompt.
                    if (shouldShowGuidedContent.value.isNotEmpty()) {
                        if (kotlin.text.d.T2(viewModel.chatSubject, mathematics, false) && viewModel.conversationId == null) {
                            GuidedSolutionPrompt(
                                Modifier.align(uya.i),
                                GuidedSolutionClick(
                                    chatUiState,
                                    isConnected,
                                    guidedDetailedSolution,
                                    viewModel,
                                    scope,
                                    shouldShowGuidedContent,
                                    snackbarHostState,
                                    scrollState,
                                    list,
                                    isEnabled,
                                ),
                            )
                        }
                    }
                }
                // onPositionChange is remembered, so the same callback instance survives
                // recompositions. The other callbacks are rebuilt each time.
                ChatInputBar(
                    profanities.value,
                    isEnabled.value,
                    onSend = SendMessageClick(
                        isConnected,
                        viewModel,
                        mathematics,
                        chatUiState,
                        scope,
                        isEnabled,
                        question,
                        scrollState,
                        list,
                        loggedInWarning,
                        shouldShowGuidedContent,
                        snackbarHostState,
                    ),
                    onInputFocus = InputFocusAction(),
                    onImageSelected = ImageSelectedAction(viewModel),
                    onPositionChange = remember { UserInputPositionChange(userInputPosition) },
                    onNavigate = InputNavigationAction(viewModel, navController),
                )
                // Runs once for each new non-empty response. The pending
                // placeholder is removed first, so the answer replaces it rather than sitting
                // after it.
                if ((sendMessageResponse.value.isNotEmpty() || sendMessageResponse.value == stringResource(
                        R.string.response_error
                    )) && sendMessageResponse.value != handledResponse.value
                ) {
                    handledResponse.value = sendMessageResponse.value
                    chatUiState.removePendingMessage()
                    // When shouldAdd is set, question.value goes into the list just ahead of the
                    // answer. The flag is then cleared so that a later response does not add the
                    // question again.
                    if (shouldAdd.value) {
                        chatUiState.messages.add(Message(question.value, MessageType.QUESTION, ""))
                        shouldAdd.value = false
                    }
                    chatUiState.messages.add(Message(sendMessageResponse.value, MessageType.ANSWER, ""))
                    // The scroll runs once for each handled response.
                    scope.launch(block = ScrollToLatestEffect(scope, scrollState, list))
                    // Clearing the view model's input, hiding the guided prompt and re-enabling
                    // the bar together end the round that sending began.
                    viewModel.inputState.value = ""
                    shouldShowGuidedContent.value = ""
                    isEnabled.value = true
                }
            }
            // It is declared after the Column inside the outer Box, so it draws on top of the list
            // and input bar. The transparent container leaves only the snackbar's content visible.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(uya.h).padding(start = 12.dp, end = 12.dp),
                snackbar = {
                    Snackbar(
                        containerColor = Color.Transparent,
                        snackbarData = it,
                    )
                },
            )
        }
        // if sending msg has an error throw a toast and reenable the send msg
        if (sendMessageError.value.isNotEmpty()) {
            Toast.makeText(
                LocalContext.current, sendMessageError.value, Toast.LENGTH_LONG
            ).show()
            // Both error states are cleared straight on the view model. SendErrorCleanup is
            // launched in viewModelScope rather than scope, so it follows the view model's
            // lifetime, not this screen's.
            viewModel._detailState.value = ""
            viewModel._subjectsErrorState.value = ""
            viewModel.viewModelScope.launch(block = SendErrorCleanup(chatUiState))
            isEnabled.value = true
        }

        // This has the same handling as the send error but skips SendErrorCleanup, so chatUiState
        // is left as it is.
        if (error.value.isNotEmpty()) {
            Toast.makeText(
                LocalContext.current, error.value, Toast.LENGTH_LONG
            ).show()
            viewModel._detailState.value = ""
            viewModel._subjectsErrorState.value = ""
            isEnabled.value = true
        }

        // Recognized image text is added as a QUESTION message once per distinct value, guarded by
        // handledImageText. The same text arriving twice in a row is added only once.
        if (imageToTextResult.value.isNotEmpty() && imageToTextResult.value != handledImageText.value) {
            handledImageText.value = imageToTextResult.value
            Message(imageToTextResult.value, MessageType.QUESTION, "")
                .run { chatUiState.messages.add(this) }
            // The target index is list.size as read when the coroutine runs.
            scope.launch { scrollState.animateScrollToItem(list.size) }
        }
    }
}
