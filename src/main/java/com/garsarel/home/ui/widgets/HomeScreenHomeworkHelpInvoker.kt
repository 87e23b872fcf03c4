/*
 * Stores a modifier, disabled flag and click callback, and passes them unchanged to
 * HomeScreenHomeworkHelp each time it is invoked inside composition.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Runs HomeScreenHomeworkHelp again with the captured arguments.
class HomeScreenHomeworkHelpInvoker(
    private val modifier: Modifier,
    private val isDisabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        HomeScreenHomeworkHelp(
            modifier = modifier,
            isDisabled = isDisabled,
            onClick = onClick,
        )
    }
}
