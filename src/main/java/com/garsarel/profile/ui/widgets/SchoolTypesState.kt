/*
 * Each invocation creates a new, separate state holding the three school type options.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object SchoolTypesState : () -> MutableState<List<String>> {
    override fun invoke(): MutableState<List<String>> {
        // Structural equality means that assigning a list equal to the current one does not count
        // as a change.
        return mutableStateOf(
            listOf(
                "Boarding School", "Day School", "Homeschooling"
            ),
            structuralEqualityPolicy()
        )
    }
}
