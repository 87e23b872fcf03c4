/*
 * Suspending counterpart of DismissFeedbackAction that runs the same steps in the caller's
 * coroutine, so the 200 ms delay suspends the caller.
 */
package com.garsarel.ask.ui.screens

import kotlinx.coroutines.delay
import androidx.navigation.NavHostController

@Suppress("SpellCheckingInspection")
suspend fun DismissFeedbackSuspend(
    viewModel: ChatViewModel,
    navController: NavHostController?,
) {
    viewModel.chatSubject = ""
    viewModel.feedbackState.value =
        viewModel.feedbackState.value.copy(isVisible = false, comment = null)
    delay(200)
    navController?.t()
}
