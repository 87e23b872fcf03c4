/*
 * Wraps OutlinedTextField with the design system's colours and adds an error line beneath it. A
 * single test, errorText.isNotBlank(), drives both the field's error styling and whether the
 * message is drawn, so the two always agree. Keyboard options, keyboard actions, the trailing icon
 * and the visual transformation are handed straight to the field.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The design system's text field: an outlined field with placeholderText inside, and errorText
 * under it in the error colour whenever it is not blank (the field is then shown in error).
 */
@Composable
internal fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholderText: String,
    errorText: String,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // The outer Column always fills the width. The caller's modifier goes to the field inside, so
    // padding passed in does not move the error line.
    Column(modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            placeholder = { Text(placeholderText) },
            trailingIcon = trailingIcon,
            isError = errorText.isNotBlank(),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            colors = textFieldsDefaultColors(),
        )
        // Example: "Required" adds a small line in the error colour, while "" or "   " adds
        // nothing and the field keeps its normal colours.
        if (errorText.isNotBlank()) {
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
