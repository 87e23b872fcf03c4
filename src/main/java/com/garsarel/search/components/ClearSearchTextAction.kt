/*
 * Click callback that clears the shared query by setting its value to an empty string.
 */
package com.garsarel.search.components

import androidx.compose.runtime.MutableState

internal class ClearSearchTextAction(
    private val state: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = ""
    }
}
