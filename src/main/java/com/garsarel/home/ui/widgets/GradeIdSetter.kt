/*
 * Stores a clicked grade id in the shared selection state, replacing any previous value.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.MutableState

internal class GradeIdSetter(private val gradeSelectedCurrently: MutableState<Long>) : (Long) -> Unit {
    override fun invoke(id: Long) {
        gradeSelectedCurrently.value = id
    }
}
