/*
 * Stores the new text in countrySearch first and then passes the stored value to onSearchChange,
 * so the field and the callback see the same text.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.runtime.MutableState

internal class SearchChangeHandler(
    private val onSearchChange: (String) -> Unit,
    private val countrySearch: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        countrySearch.value = it
        onSearchChange(countrySearch.value)
    }
}
