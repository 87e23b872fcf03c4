/*
 * Draws a decorative icon tinted with the same historyMenuColor as the other history menu parts.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import unnamed.historyMenuColor

internal object HistoryScreenLambda4 {
    /**
     * The painter uses a raw integer resource id, so that id must match the app's built resources.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231303),
            contentDescription = null,
            tint = historyMenuColor
        )
    }
}
