package com.garsarel.ask.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.garsarel.ask.ui.screens.AskHomeScreen
import com.garsarel.ask.ui.screens.ChatScreen
import com.garsarel.ask.ui.screens.ChatViewModel
import com.garsarel.ask.ui.screens.HistoryScreen
import com.garsarel.ask.ui.screens.HistoryViewModel

/** Route of the ask tab's graph (BottomNavBarItem.AskTutor). */
const val ASK_GRAPH_ROUTE = "ask_tutor"

/**
 * The ask tab: its home ("ask_home"), a new chat ("ask_ai", which also takes the text and image id
 * the camera hands back as "camera_result"), an earlier chat ("chat?subject=..&conversationId=..")
 * and the chat history ("history_ai"); an earlier chat takes the camera's result as a new one
 * does. The chat and history view models are scoped to this graph's
 * entry while it is on the back stack (AskNavigationGraphLambda1..4).
 */
fun NavGraphBuilder.askNavGraph(
    navController: NavHostController,
    onNavigateToActivity: (String, Map<String, Any?>) -> Unit,
) {
    navigation(startDestination = "ask_home", route = ASK_GRAPH_ROUTE) {
        composable("ask_home") {
            AskHomeScreen(navController, onNavigateToActivity)
        }
        composable("ask_ai") { entry ->
            val viewModel: ChatViewModel = graphScopedViewModel(navController, entry)
            // The camera leaves its result on the entry below it; it is taken once.
            val cameraResult = navController.currentBackStackEntry?.savedStateHandle
                ?.remove<Pair<String, String>>("camera_result")
            LaunchedEffect(cameraResult) {
                if (cameraResult != null) {
                    viewModel.sendMessage(cameraResult.first, viewModel.chatSubject, cameraResult.second, false)
                }
            }
            // A new chat: no conversation and no subject yet, set before the chat screen reads them,
            // once for this entry (not again on coming back from the camera).
            rememberSaveable { viewModel.loadConversation(null, null); true }
            ChatScreen(navController, onNavigateToActivity, viewModel)
        }
        composable("chat?subject={subject}&conversationId={conversationId}") { entry ->
            val viewModel: ChatViewModel = graphScopedViewModel(navController, entry)
            val conversationId = entry.arguments?.getString("conversationId")
            val subject = entry.arguments?.getString("subject")
            LaunchedEffect(conversationId) { viewModel.loadConversation(conversationId, subject) }
            val cameraResult = navController.currentBackStackEntry?.savedStateHandle
                ?.remove<Pair<String, String>>("camera_result")
            LaunchedEffect(cameraResult) {
                if (cameraResult != null) {
                    viewModel.sendMessage(cameraResult.first, viewModel.chatSubject, cameraResult.second, false)
                }
            }
            ChatScreen(navController, onNavigateToActivity, viewModel)
        }
        composable("history_ai") { entry ->
            val viewModel: HistoryViewModel = graphScopedViewModel(navController, entry)
            HistoryScreen(navController, viewModel)
        }
    }
}

/**
 * The view model of the parent graph's entry when that entry is on the back stack, else of the
 * local owner.
 */
@Composable
private inline fun <reified VM : ViewModel> graphScopedViewModel(
    navController: NavHostController,
    entry: NavBackStackEntry,
): VM {
    val parentRoute = entry.destination.parent?.route
    val parentEntry =
        remember(entry) {
            parentRoute?.let { runCatching { navController.getBackStackEntry(it) }.getOrNull() }
        }
    return if (parentEntry != null) {
        hiltViewModel(parentEntry)
    } else {
        hiltViewModel(checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        })
    }
}
