/*
 * Holds two preview bodies for GarsaRelPasswordTextField. One passes a password and an empty
 * error; the other passes an empty password and an error message. In both, the change handler
 * ignores edits and the password is a constant.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * Bodies of the password field previews: one holding a password, one empty with its error.
 */
internal object PasswordTextFieldPreviews {
    @Composable
    fun filled() {
        // remember keeps one FocusRequester across recompositions instead of making a new one each
        // time.
        GarsaRelPasswordTextField(
            placeholder = "Password",
            password = "secret12",
            error = "",
            onPasswordChange = {},
            focusRequester = remember { FocusRequester() },
            contentDescription = "password",
        )
    }

    @Composable
    fun empty() {
        GarsaRelPasswordTextField(
            placeholder = "Password",
            password = "",
            error = "Password must be at least 6 characters",
            onPasswordChange = {},
            focusRequester = remember { FocusRequester() },
            contentDescription = "password",
        )
    }
}
