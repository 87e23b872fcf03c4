/*
 * The ask tab's three screens: the home list with its New Chat button, one chat, and the history
 * with deletion per chat. Each collects its view model's flows with collectAsStateWithLifecycle
 * and recomposes when they change. Moves inside the tab go through the NavHostController by route,
 * while leaving for an activity goes through onNavigateToActivity. ChatScreen keeps a local copy
 * of the chat's subject in step with viewModel.chatSubject, because the subject picker, the input
 * bar and the guided-solution offer all depend on it.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.garsarel.R
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.ask.ui.components.AskListHeader
import com.garsarel.ask.ui.components.AskListItem
import com.garsarel.ask.ui.components.ChatHistoryItem
import com.garsarel.ask.ui.components.ChatInputBar
import com.garsarel.ask.ui.components.GuidedSolutionPrompt
import com.garsarel.ask.ui.components.MessageItem

/**
 * Home of the ask tab: the learner's recent chats, a "New Chat" button ("ask_ai") and the way to
 * the whole history ("history_ai"). A learner who is no longer logged in is sent to "Logout".
 */
@Composable
internal fun AskHomeScreen(
    navController: NavHostController,
    onNavigateToActivity: (String, Map<String, Any?>) -> Unit,
    viewModel: AskViewModel = hiltViewModel(),
) {
    val chats by viewModel.chats.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val shouldLogout by viewModel.shouldLogout.collectAsStateWithLifecycle()
    // Runs once when the screen enters the composition, not on each recomposition.
    LaunchedEffect(Unit) { viewModel.getAuthToken() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The choice is made at tap time: if shouldLogout is true by then, the learner goes to the
        // "Logout" activity instead of a new chat.
        Button(
            onClick = {
                if (shouldLogout) onNavigateToActivity("Logout", emptyMap())
                else navController.navigate("ask_ai")
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.ask_new_chat)) }
        TextButton(onClick = HistoryAiNavigation(navController)) { Text(stringResource(R.string.history)) }
        // An empty message stands for no error, so nothing is shown.
        if (errorMessage.isNotEmpty()) Text(errorMessage)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The placeholders, one header and three rows, show only while loading with nothing to
            // list yet; a reload with chats already there keeps the old list in view.
            if (isLoading && chats.isEmpty()) {
                item { AskListHeader() }
                items(3) { AskListItem() }
            }
            // ChatListItemsBuilder adds the chat rows to this same LazyColumn scope, after any
            // placeholders.
            ChatListItemsBuilder.build(this, chats, navController)
        }
    }
}

/**
 * One chat with the tutor: its messages, and a field to send a question in the chat's subject. The
 * camera button opens "camera_base", which hands its result back to this chat.
 */
@Composable
internal fun ChatScreen(
    navController: NavHostController,
    onNavigateToActivity: (String, Map<String, Any?>) -> Unit,
    viewModel: ChatViewModel,
) {
    val messages by viewModel.chatMessages.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val subjects by viewModel.subjects.collectAsStateWithLifecycle()
    val profanities by viewModel.profanities.collectAsStateWithLifecycle()
    // Seeded once from the view model. Picking a subject sets both, so the view model has it for
    // sends and the local state triggers recomposition.
    var subject by remember { mutableStateOf(viewModel.chatSubject) }
    val mathematics = stringResource(R.string.mathematics)
    LaunchedEffect(Unit) { viewModel.loadProfanities() }
    // Leaving a chat that has a conversation reports it closed, with its messages.
    DisposableEffect(viewModel) {
        // Runs when the screen leaves the composition or the view model changes; with no
        // conversation id yet nothing is logged.
        onDispose { viewModel.conversationId?.let { viewModel.logChatClosed(it, viewModel.chatMessages.value) } }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A new chat starts with the choice of its subject.
            if (subject.isEmpty() && subjects.isNotEmpty()) {
                // The picker is built as a SUBJECT_LIST message, so MessageItem draws it as
                // subject buttons; once a subject is set the condition above fails and it goes
                // away.
                item {
                    MessageItem(Message("", MessageType.SUBJECT_LIST, "", subjects)) { chosen ->
                        viewModel.chatSubject = chosen
                        subject = chosen
                    }
                }
            }
            // Message rows get a no-op subject callback, so a subject list among the view model's
            // messages would not change the chat's subject.
            items(messages) { message -> MessageItem(message) {} }
        }
        if (isLoading) CircularProgressIndicator()
        // Offered only in a mathematics chat, compared with the localized name and ignoring case,
        // that has messages but no conversation id yet.
        if (subject.equals(mathematics, ignoreCase = true) && viewModel.conversationId == null && messages.isNotEmpty()) {
            GuidedSolutionPrompt(onClick = {
                messages.lastOrNull { it.type == MessageType.QUESTION }?.let {
                    viewModel.sendMessage(it.content, subject, null, true)
                }
            })
        }
        // Input is off until a subject is chosen and while a reply loads; sends from here carry
        // neither an image id nor the guided flag.
        ChatInputBar(
            profanities = profanities,
            isEnabled = subject.isNotEmpty() && !isLoading,
            onSend = { question -> viewModel.sendMessage(question, subject, null, false) },
            onNavigate = { navController.navigate("camera_base") },
        )
    }
}

/**
 * The learner's earlier chats; one opens "chat?subject=..&conversationId=..", its menu deletes it.
 */
@Composable
internal fun HistoryScreen(navController: NavHostController, viewModel: HistoryViewModel) {
    val chats by viewModel.chats.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The spinner shows above the list, and the list stays in view while loading.
        if (isLoading) CircularProgressIndicator()
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(chats) { chat ->
                Row(Modifier.fillMaxWidth()) {
                    // ChatItemNavigation builds the tap handler for this chat, and ChatHistoryItem
                    // hands it the conversation id.
                    Box(Modifier.weight(1f)) { ChatHistoryItem(chat, ChatItemNavigation(navController, chat)) }
                    // Its options menu holds one entry, delete (the given history item's menu).
                    val expanded = remember { mutableStateOf(false) }
                    // Each row remembers its own expanded flag inside the items block, so opening
                    // one row's menu leaves the others closed.
                    Box {
                        IconButton(onClick = HistoryItemMenuOpen(expanded)) { Icon(Icons.Default.MoreVert, contentDescription = null) }
                        DropdownMenu(expanded = expanded.value, onDismissRequest = HistoryItemMenuDismiss(expanded)) {
                            // HistoryItemDeleteClick gets both the delete action for this row's
                            // chat and the menu's flag.
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.delete)) },
                                onClick = HistoryItemDeleteClick(HistoryItemDeleteChat(viewModel, chat), expanded),
                            )
                        }
                    }
                }
            }
        }
    }
}
