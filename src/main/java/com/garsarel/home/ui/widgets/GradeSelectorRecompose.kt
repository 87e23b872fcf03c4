/*
 * Stores GradeSelector's four arguments and passes them positionally when invoked as a composable,
 * so the field order must follow the callee's parameter order.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GradeSelectorRecompose(
    private val modifier: Modifier,
    private val selectedGrade: String,
    private val isDisabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        GradeSelector(
            modifier,
            selectedGrade,
            isDisabled,
            onClick
        )
    }
}
