/*
 * A RowScope composable lambda that shows a single Text, Group 2 (JSS 1 - 3).
 */
package com.garsarel.pretech.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val Group2ButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Group 2 (JSS 1 - 3)",
    )
}
