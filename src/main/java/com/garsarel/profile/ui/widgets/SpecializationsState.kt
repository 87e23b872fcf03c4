/*
 * Each call builds a new state holding three specialization options, compared structurally so that
 * an equal list does not register as a change.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object SpecializationsState : () -> MutableState<List<String>> {
    override fun invoke(): MutableState<List<String>> {
        return mutableStateOf(listOf("Science", "Art", "Commercial"), structuralEqualityPolicy())
    }
}
