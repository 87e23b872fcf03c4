/*
 * Previews the homework help widget in the app theme, with a disabled state that can be toggled.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.garsarel.designsystem.theme.AppTheme

class HomeScreenHomeworkHelpPreviewBlock {
    @Composable
    operator fun invoke() {
        // Remembered so the flag survives recomposition; it starts enabled.
        val isDisabled = remember { mutableStateOf(false) }
        AppTheme {
            HomeScreenHomeworkHelpPreviewContent(
                isDisabled,
            )()
        }
    }
}
