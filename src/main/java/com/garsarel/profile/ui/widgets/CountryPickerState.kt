/*
 * Factory for the picker's visibility flag: each call returns a new MutableState that starts at
 * false and is compared by structural equality.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object CountryPickerState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false, structuralEqualityPolicy())
    }
}
