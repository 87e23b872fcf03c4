/*
 * Produces the delete confirmation's click action, which runs the delete callback and then hides
 * the dialog by clearing the shared flag.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun DeleteButtonClickAction(
    onDeleteButtonClick: () -> Unit,
    shouldShowDialog: MutableState<Boolean>
): () -> Unit = remember(onDeleteButtonClick) {
    {
        onDeleteButtonClick()
        shouldShowDialog.value = false
    }
}
