/*
 * Draws the Material close icon tinted black, with a fixed English description for accessibility.
 * It takes no receiver, so it fits any plain composable slot.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val SubscriptionBlockerLambda5: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "close button",
        tint = Color.Black,
    )
}
