/*
 * Navigates to the "history_ai" route when invoked; the history header's See All text uses it as
 * its click handler.
 */
package com.garsarel.ask.ui.screens

import androidx.navigation.NavController

internal class HistoryAiNavigation(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("history_ai")
    }
}
