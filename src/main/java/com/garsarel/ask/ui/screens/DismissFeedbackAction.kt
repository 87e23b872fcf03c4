/*
 * Returns a click handler that, in a coroutine on the given scope, clears the chat subject, hides
 * feedback and drops its comment, waits 200 ms, then calls t() when navController is non-null.
 */
package com.garsarel.ask.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController

@Suppress("SpellCheckingInspection")
fun DismissFeedbackAction(
    coroutineScope: CoroutineScope,
    viewModel: ChatViewModel,
    navController: NavHostController?
): () -> Unit {
    return {
        coroutineScope.launch {
            viewModel.chatSubject = ""
            viewModel.feedbackState.value =
                viewModel.feedbackState.value.copy(isVisible = false, comment = null)
            delay(200)
            navController?.t()
        }
    }
}
