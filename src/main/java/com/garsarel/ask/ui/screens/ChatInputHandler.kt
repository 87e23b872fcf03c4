/*
 * Adds a submitted text as a QUESTION message, sends it through the view model when connected or
 * shows a no-internet snackbar otherwise, then starts a scroll and resets the guided-content text
 * and input flag.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.designsystem.components.SnackbarDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatInputHandler(
  private val chatUiState: ChatUiState,
  private val isConnected: Boolean,
  private val guidedSolutionText: String,
  private val viewModel: ChatViewModel,
  private val scope: CoroutineScope,
  private val shouldShowGuidedContent: MutableState<String>,
  private val snackbarHostState: SnackbarHostState,
  private val scrollState: LazyListState,
  private val list: List<Message>,
  private val isEnabled: MutableState<Boolean>,
) : (String) -> Unit {

  override fun invoke(text: String) {
    // Added before the connectivity check, so the question appears even when offline.
    chatUiState.messages.add(Message(messageText = text, type = MessageType.QUESTION, messageImage = ""))
    if (isConnected) {
      // The last argument is true only for an exact match with guidedSolutionText.
      if (text == guidedSolutionText) {
        viewModel.sendMessage(shouldShowGuidedContent.value, viewModel.chatSubject, null, true)
      } else {
        viewModel.sendMessage(shouldShowGuidedContent.value, viewModel.chatSubject, null, false)
      }
    } else {
      viewModel.viewModelScope.launch {
        snackbarHostState.showSnackbar(SnackbarDefaults.noInternet)
      }
    }
    scope.launch { scrollToLatestMessage(chatUiState, scrollState, list) }
    // Cleared only after sendMessage has read its value above.
    shouldShowGuidedContent.value = ""
    // ChatLazyListContent sets this true again when a subject is chosen.
    isEnabled.value = false
  }
}
