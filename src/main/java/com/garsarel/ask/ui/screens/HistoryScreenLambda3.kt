/*
 * Renders the literal "Delete" label in historyMenuColor, using a theme text style copied with its
 * own size, weight and spacing.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import unnamed.historyMenuColor

internal object HistoryScreenLambda3 {
    /**
     * copy keeps every other property of the theme style and replaces only the 15 sp size, the
     * weight and the 0.5 sp spacing.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = "Delete",
            color = historyMenuColor,
            style = MaterialTheme.typography.e.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.d,
                letterSpacing = 0.5.sp
            )
        )
    }
}
