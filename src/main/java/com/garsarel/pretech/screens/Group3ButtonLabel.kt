/*
 * A RowScope composable lambda that shows a single Text, Group 3 (SSS 1 - 3).
 */
package com.garsarel.pretech.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val Group3ButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Group 3 (SSS 1 - 3)",
    )
}
