package com.garsarel.search.components

import unnamed.gf7

internal class SearchTextChangeHandler(
    private val state: gf7<String>,
) : (String) -> Unit {
    /**
     * Stores each value as given, including an empty string.
     */
    override fun invoke(value: String) {
        state.value = value
    }
}
