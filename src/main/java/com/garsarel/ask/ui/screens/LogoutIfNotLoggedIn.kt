/*
 * Requests the Logout activity with no extras when the login state reads false at run time;
 * otherwise it does nothing.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.State

internal class LogoutIfNotLoggedIn(
    private val onNavigateToActivity: (String, Map<String, Any?>) -> Unit,
    private val isLogin: State<Boolean>
) {
    suspend fun run() {
        if (!isLogin.value) {
            onNavigateToActivity("Logout", emptyMap())
        }
    }
}
