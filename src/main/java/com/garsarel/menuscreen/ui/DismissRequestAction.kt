/*
 * Creates a lambda that hides the dialog by setting its flag to false, recreated only when a
 * different state object is passed in.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun DismissRequestAction(shouldShowDialog: MutableState<Boolean>): () -> Unit =
    remember(shouldShowDialog) {
        {
            shouldShowDialog.value = false
        }
    }
