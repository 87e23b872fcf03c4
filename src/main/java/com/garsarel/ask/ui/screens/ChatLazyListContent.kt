/*
 * Renders chatUiState.messageItems as lazy list rows through MessageItem and wires each row's
 * subject callback, which stores the subject on the view model, removes a trailing subject list,
 * logs analytics, posts a confirming ANSWER and re-enables input.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.garsarel.R
import com.garsarel.analytics.AskEventType
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.ask.ui.components.MessageItem

class ChatLazyListContent(
  private val chatUiState: ChatUiState,
  private val viewModel: ChatViewModel,
  private val isEnabled: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    // The row count comes from messageItems, while the callback edits chatUiState.messages.
    val messageList: List<Message> = chatUiState.messageItems
    lazyListScope.items(messageList.size) { i ->
      val afterSubjectSelection = stringResource(R.string.after_subject_selection)
      MessageItem(
        message = messageList[i],
        onSubjectSelected = { selectedSubject ->
          viewModel.chatSubject = selectedSubject

          val lastMessage = chatUiState.messages.lastOrNull()
          if (lastMessage != null && lastMessage.type == MessageType.SUBJECT_LIST) {
            // The two removals drop the SUBJECT_LIST and the message before it, so [A, B, list]
            // becomes [A].
            chatUiState.messages.removeAt(chatUiState.messages.lastIndex)
            chatUiState.messages.removeAt(chatUiState.messages.lastIndex)
          }

          viewModel.analytics.track(
            AskEventType.SELECTED_SUBJECT.eventName,
            mapOf("selected_subject" to selectedSubject, "learner_id" to viewModel.loggedInUser?.id),
          )

          chatUiState.messages.add(
            Message(
              messageText = afterSubjectSelection.replace("%s", selectedSubject),
              type = MessageType.ANSWER,
              messageImage = "",
            )
          )
          isEnabled.value = true
        },
      )
    }
  }
}
