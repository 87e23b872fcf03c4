/*
 * Composes GradeSelector inside the app theme with fixed arguments: not disabled, a literal label
 * and a no-op click callback.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garsarel.designsystem.theme.GarsarelTheme

private class GradeSelectorPreviewContent {
    @Composable
    operator fun invoke() {
        GarsarelTheme {
            GradeSelector(
                modifier = Modifier,
                selectedGrade = "",
                isDisabled = false,
                onClick = {}
            )
        }
    }
}
