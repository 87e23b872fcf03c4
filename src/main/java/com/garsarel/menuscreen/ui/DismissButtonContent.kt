/*
 * Returns a composable lambda for the dialog's Cancel button; clicking it only sets the shared
 * dialog flag to false and calls nothing else.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun DismissButtonContent(shouldShowDialog: MutableState<Boolean>) =
    @Composable {
        Button(
            onClick = DismissDialogAction(shouldShowDialog),
            content = { Text(text = "Cancel") }
        )
    }
