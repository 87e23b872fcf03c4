/*
 * When invoked, passes the grade id currently held in the shared state to the continue callback.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.MutableState

internal class ContinueClickHandler(
    private val onContinueClick: (Long) -> Unit,
    private val gradeSelectedCurrently: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        onContinueClick(gradeSelectedCurrently.value)
    }
}
