/*
 * Composes the grade selection menu inside the app theme with an empty grade list, a selected id
 * of 0L and no-op callbacks, so it renders without any loaded data.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garsarel.designsystem.theme.GarsarelTheme

private class GradeSelectionMenuPreviewContent {
    @Composable
    operator fun invoke() {
        GarsarelTheme {
            GradeSelectionMenu(
                modifier = Modifier,
                grades = emptyList(),
                selectedGradeId = 0L,
                gradeSelected = "",
                onContinueClick = {},
                onClose = {}
            )
        }
    }
}
