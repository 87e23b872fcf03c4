/*
 * Holds six arguments for GradeSelectionMenu and, when invoked as a composable, passes them
 * through positionally. Because they are passed by position, the field order must match
 * GradeSelectionMenu's parameter order.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.Grade

private class GradeSelectionMenuRecompose(
    private val modifier: Modifier,
    private val grades: List<Grade>,
    private val selectedGradeId: Long,
    private val gradeSelected: String,
    private val onContinueClick: (Long) -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        GradeSelectionMenu(
            modifier,
            grades,
            selectedGradeId,
            gradeSelected,
            onContinueClick,
            onClose
        )
    }
}
