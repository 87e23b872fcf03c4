package com.garsarel.ask.ui.screens

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.garsarel.analytics.AskEventType

/**
 * A click handler for the New Chat button. It may call the logout callback, then logs the click
 * and, for a learner still logged in, navigates to "ask_ai".
 */
internal class NewChatNavigation(
    private val onNavigateToActivity: (String, Map<String, Any?>) -> Unit,
    private val viewModel: AskViewModel,
    private val navController: NavController,
    private val isLogin: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Login state is read when the button is clicked.
        if (!isLogin.value) {
            onNavigateToActivity("Logout", emptyMap())
        }
        viewModel.analytics
            .logButtonClick(
                AskEventType
                    .BUTTON_CLICK.eventName,
                mapOf(
                    "page_name" to "Ask Screen",
                    "button_id" to "New_Chat_button",
                    "button_name" to "New Chat",
                    "learner_id" to viewModel.loggedInUser?.id,
                    "learner_gender" to viewModel.loggedInUser?.gender,
                    "learner_grade_id" to viewModel.loggedInUser?.grade?.id,
                    "learner_country" to viewModel.loggedInUser?.country
                )
            )
        if (isLogin.value) navController.navigate("ask_ai")
    }
}
