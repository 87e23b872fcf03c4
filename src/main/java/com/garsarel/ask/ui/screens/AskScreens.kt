package com.garsarel.ask.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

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
    LaunchedEffect(Unit) { viewModel.getAuthToken() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(
            onClick = {
                if (shouldLogout) onNavigateToActivity("Logout", emptyMap())
                navController.navigate("ask_ai")
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("New Chat") }
        TextButton(onClick = { navController.navigate("history_ai") }) { Text("History") }
        if (errorMessage.isNotEmpty()) Text(errorMessage)
        if (isLoading && chats.isEmpty()) CircularProgressIndicator()
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(chats) { chat -> Text(chat.toString()) }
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
    var question by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(messages) { message -> Text(message.toString()) }
        }
        if (isLoading) CircularProgressIndicator()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(value = question, onValueChange = { question = it }, modifier = Modifier.weight(1f))
            TextButton(onClick = { navController.navigate("camera_base") }) { Text("Camera") }
            Button(
                onClick = {
                    viewModel.sendMessage(question, viewModel.chatSubject, null, false)
                    question = ""
                },
                enabled = question.isNotBlank(),
            ) { Text("Send") }
        }
    }
}

/**
 * The learner's earlier chats; one opens "chat?subject=..&conversationId=..".
 */
@Composable
internal fun HistoryScreen(navController: NavHostController, viewModel: HistoryViewModel) {
    val chats by viewModel.chats.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (isLoading) CircularProgressIndicator()
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(chats) { chat ->
                Row(Modifier.fillMaxWidth().clickable {
                    navController.navigate("chat?subject=${chat.subject}&conversationId=${chat.conversationId}")
                }) {
                    Text(chat.question, Modifier.weight(1f))
                    TextButton(onClick = { viewModel.deleteChat(chat.conversationId) }) { Text("Delete") }
                }
            }
        }
    }
}
