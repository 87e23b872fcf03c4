/*
 * Factory for remember that starts the honorific state at the list's first entry; an empty list
 * throws.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ParentHonorificState(
    private val honorifics: List<String>
) : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(value = honorifics[0])
    }
}
