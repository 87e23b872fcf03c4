/*
 * Creates a close-dialog action remembered with no keys, so the first state object passed is
 * captured for as long as this call site stays composed.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun DismissDialogAction(shouldShowDialog: MutableState<Boolean>): () -> Unit =
    remember {
        {
            shouldShowDialog.value = false
        }
    }
