/*
 * Renders the Ask screen for previews with a fresh navigation controller and a no-op activity
 * callback.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

@Composable
internal fun AskPreviewBody() {
    AskScreen(
        navController = rememberNavController(),
        onNavigateToActivity = { _, _ -> }
    )
}
