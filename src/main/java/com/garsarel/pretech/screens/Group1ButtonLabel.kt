/*
 * A RowScope composable lambda that shows a single Text, Group 1 (Primary 1 - 6), as row content.
 */
package com.garsarel.pretech.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val Group1ButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Group 1 (Primary 1 - 6)",
    )
}
