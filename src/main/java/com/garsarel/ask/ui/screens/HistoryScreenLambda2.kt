/*
 * Draws the ic_ask_more icon tinted with historyMenuColor. A null content description marks it as
 * decorative for accessibility services.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garsarel.R
import unnamed.historyMenuColor

internal object HistoryScreenLambda2 {
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ask_more),
            contentDescription = null,
            tint = historyMenuColor
        )
    }
}
