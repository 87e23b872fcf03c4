/*
 * A callback that stores each selected string as the new value of the given honorific state.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

internal class ParentHonorificChange(
    private val parentHonorific: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        parentHonorific.value = it
    }
}
