/*
 * Composables for the ask tab's chat UI: loading placeholders for the chat list, a row for an
 * earlier chat, a bubble or subject buttons for one message, the input bar and the guided-solution
 * button. Only the input bar keeps state of its own, its text and its error flag, and only while
 * it stays in the composition. Every action leaves through a lambda from the caller, so the
 * screens decide what a tap, a send or a subject choice does.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.ask.data.type.ChatItem
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.ask.data.type.getTime

/** Stand-in for the chats list's header while the chats load. */
@Composable
internal fun AskListHeader() {
    // 40% of the width and 20dp high with 4dp corners, so it reads as a title line above the 72dp
    // rows of AskListItem.
    Box(
        Modifier.fillMaxWidth(0.4f).height(20.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)),
    )
}

/** Stand-in for one chat of the list while the chats load. */
@Composable
internal fun AskListItem() {
    Box(
        Modifier.fillMaxWidth().height(72.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)),
    )
}

/** One earlier chat: its question, subject and time; a tap hands on the conversation id. */
@Composable
internal fun ChatHistoryItem(chat: ChatItem, onItemClick: (String) -> Unit) {
    // The click modifier comes before the padding, so the whole padded card takes the tap, not
    // just the text.
    Column(
        Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .clickable { onItemClick(chat.conversationId) }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(chat.question, maxLines = 2, style = MaterialTheme.typography.bodyLarge)
        // If getTime throws, runCatching turns it into an empty string, so for a subject "Physics"
        // the line reads "Physics · " instead of the list crashing.
        Text(
            "${chat.subject} · ${runCatching { chat.getTime() }.getOrDefault("")}",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * One message of a chat: the learner's question on the right, the tutor's answer on the left
 * (ChatBubbleContent's layout), or the subjects to choose from.
 */
@Composable
internal fun MessageItem(message: Message, onSubjectSelected: (String) -> Unit) {
    // Only QUESTION messages sit on the right in the primary-container colour; every other type,
    // subject lists included, sits on the left.
    val isQuestion = message.type == MessageType.QUESTION
    Box(Modifier.fillMaxWidth(), contentAlignment = if (isQuestion) Alignment.CenterEnd else Alignment.CenterStart) {
        when (message.type) {
            MessageType.SUBJECT_LIST ->
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // A null subject list shows no buttons instead of failing, and each button
                    // passes its subject's name, not the subject itself, to the callback.
                    message.subjects.orEmpty().forEach { subject ->
                        TextButton(onClick = { onSubjectSelected(subject.name) }) { Text(subject.name) }
                    }
                }

            else ->
                Text(
                    message.content,
                    Modifier.fillMaxWidth(0.85f)
                        .background(
                            if (isQuestion) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                            RoundedCornerShape(12.dp),
                        )
                        .padding(12.dp),
                )
        }
    }
}

/**
 * The chat's input: the question, the camera, and send. A question with a word of [profanities]
 * in it is not sent; the field says why. [onInputFocus] hears focus changes, [onPositionChange]
 * the bar's height on screen, [onNavigate] the camera button.
 */
@Composable
internal fun ChatInputBar(
    profanities: List<String>,
    isEnabled: Boolean,
    onSend: (String) -> Unit,
    onInputFocus: (Boolean) -> Unit = {},
    onImageSelected: () -> Unit = {},
    onPositionChange: (Float) -> Unit = {},
    onNavigate: () -> Unit = {},
) {
    // The typed text lives only in this remember, so it is lost if the bar leaves the composition;
    // it is cleared only after a send goes through.
    var text by remember { mutableStateOf("") }
    // Any edit resets the flag, so the error stays until the learner changes the text.
    var isProfane by remember { mutableStateOf(false) }
    // onPositionChange gets the y of the bar's top edge in root coordinates on each layout pass.
    Column(Modifier.fillMaxWidth().onGloballyPositioned { onPositionChange(it.positionInRoot().y) }) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    isProfane = false
                },
                isError = isProfane,
                enabled = isEnabled,
                modifier = Modifier.weight(1f).onFocusChanged { onInputFocus(it.isFocused) },
            )
            // onImageSelected runs before onNavigate, so a caller can note the choice before the
            // screen changes.
            TextButton(
                enabled = isEnabled,
                onClick = {
                    onImageSelected()
                    onNavigate()
                },
            ) { Text(stringResource(R.string.tutor_image)) }
            // Send is off for blank text. The text is lower-cased and split on runs of non-word
            // characters, so a listed word matches only as a whole word: with "bad" listed, "So
            // bad!" splits into "so", "bad" and is blocked, while "badge" is not. An entry with a
            // space never matches, as no split word holds one.
            Button(
                enabled = isEnabled && text.isNotBlank(),
                onClick = {
                    val words = text.lowercase().split(Regex("\\W+"))
                    if (profanities.any { it.lowercase() in words }) {
                        isProfane = true
                    } else {
                        // onSend gets the text as typed, not the lower-cased copy, and the field
                        // is emptied right after.
                        onSend(text)
                        text = ""
                    }
                },
            ) { Text("Send") }
        }
        // Shown under the row only while the last send attempt was blocked.
        if (isProfane) Text(stringResource(R.string.profanity_error_message), color = MaterialTheme.colorScheme.error)
    }
}

/** The offer of a step-by-step (guided) solution of a mathematics question. */
@Composable
internal fun GuidedSolutionPrompt(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier goes on the button, so placement is up to the caller while the
    // background stays transparent.
    TextButton(onClick = onClick, modifier = modifier.background(Color.Transparent)) {
        Text(stringResource(R.string.guided_detailed_solution))
    }
}
