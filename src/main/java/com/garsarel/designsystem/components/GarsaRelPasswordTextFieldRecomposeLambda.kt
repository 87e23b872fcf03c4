/*
 * Wraps the design system's TextField as a single-line password input with a trailing icon that
 * toggles masking. The caller owns the text and error, and each edit reaches it through
 * onPasswordChange. Only the show/hide flag lives here, and PasswordTrailingIcon shares and flips
 * it. The focus requester and content description go on the field's modifier, so the caller can
 * move focus and accessibility can find the field.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

@Composable
internal fun GarsaRelPasswordTextField(
    placeholder: String,
    password: String,
    error: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onPasswordChange: (String) -> Unit,
    focusRequester: FocusRequester,
    contentDescription: String,
) {

    // The flag starts as false, so the field is masked, and it survives configuration changes, so
    // a revealed password stays revealed after a rotation.
    val showPassword = rememberSaveable { mutableStateOf(false) }

    // A false flag applies PasswordVisualTransformation, which masks each displayed character,
    // while a true flag shows plain text; the value passed up is unmasked either way.
    TextField(
        value = password,
        onValueChange = onPasswordChange,
        placeholderText = placeholder,
        errorText = error,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        trailingIcon = { PasswordTrailingIcon(showPassword) },
        visualTransformation = if (showPassword.value) VisualTransformation.None else
            PasswordVisualTransformation(),
        modifier = Modifier.focusRequester(focusRequester).semantics {
            this.contentDescription = contentDescription
        },
    )
}
