/*
 * Creates the initial password state as an empty string; with structural equality, writing an
 * equal string does not trigger recomposition.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object SharedPasswordPasswordInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("", structuralEqualityPolicy())
    }
}
