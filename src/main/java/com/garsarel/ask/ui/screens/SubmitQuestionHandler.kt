/*
 * Handles a submitted question as a (String) -> Unit callback with three paths. When offline it
 * only shows the default snackbar. When online it disables input and adds the question to
 * chatUiState.messages. For a new conversation whose subject contains mathematics, it then plays a
 * scripted answer sequence that ends with greetingMessageOptions. Otherwise it sends the message
 * through the view model and hands the display to showAnswerFromChat.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.designsystem.components.DesignSystemSnackbars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SubmitQuestionHandler(
    private val isConnected: Boolean,
    private val viewModel: ChatViewModel,
    private val mathematics: String,
    private val chatUiState: ChatUiState,
    private val scope: CoroutineScope,
    private val isEnabledState: MutableState<Boolean>,
    private val questionState: MutableState<String>,
    private val scrollState: LazyListState,
    private val list: List<Message>,
    private val greetingMessageOptions: String,
    private val shouldShowGuidedContentState: MutableState<String>,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        if (isConnected) {
            isEnabledState.value = false
            // A subject containing mathematics is taken locally only while conversationId is still
            // null; for example, subject "Mathematics 101" with mathematics "Mathematics" and no
            // conversation yet.
            if (viewModel.chatSubject.contains(mathematics) && viewModel.conversationId == null) {
                val messageObject = Message(message, MessageType.QUESTION, "")
                chatUiState.messages.add(messageObject)
                // The script is an empty ANSWER after one second, then stopTyping after two more
                // seconds, then the greeting, then a scroll 0.2 seconds later.
                scope.launch {
                    delay(1.toDuration(DurationUnit.SECONDS))
                    chatUiState.addMessage(Message("", MessageType.ANSWER, ""))
                    delay(2.toDuration(DurationUnit.SECONDS))
                    chatUiState.stopTyping()
                    // Stores the opening question in shouldShowGuidedContentState before the
                    // greeting is added.
                    shouldShowGuidedContentState.value = message
                    chatUiState.addMessage(Message(greetingMessageOptions, MessageType.ANSWER, ""))
                    delay(0.2.toDuration(DurationUnit.SECONDS))
                    scrollState.scrollToItem(list.size, Int.MAX_VALUE)
                }
            } else {
                // Here the message is sent before the question is added locally, and questionState
                // then records it.
                viewModel.sendMessage(message, viewModel.chatSubject, null, false)
                val messageObject = Message(message, MessageType.QUESTION, "")
                chatUiState.messages.add(messageObject)
                questionState.value = message
                scope.launch {
                    showAnswerFromChat(chatUiState, scrollState, list)
                }
            }
        } else {
            // On this path input is left enabled and nothing is sent. The snackbar runs in the
            // view model's scope, not in scope.
            viewModel.viewModelScope.launch {
                snackbarHostState.showSnackbar(
                    DesignSystemSnackbars.defaultVisuals
                )
            }
        }
    }
}
