/*
 * Draws the Material close icon in fixed black with an English accessibility description. It has
 * no receiver, so any composable slot can host it.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val TrialAnnouncementLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "close button",
        tint = Color.Black,
    )
}
