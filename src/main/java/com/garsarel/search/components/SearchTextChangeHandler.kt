/*
 * Text change callback that writes each new value straight into the shared query state.
 */
package com.garsarel.search.components

import androidx.compose.runtime.MutableState

internal class SearchTextChangeHandler(
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
