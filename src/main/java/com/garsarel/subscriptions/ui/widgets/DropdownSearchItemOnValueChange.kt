/*
 * Handles an edit in the search field: it stores the text in searchQuery first, then forwards it
 * to onSearch.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.MutableState

internal class DropdownSearchItemOnValueChange(
  private val onSearch: (String) -> Unit,
  private val searchQuery: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(str: String) {
    this.searchQuery.setValue(str)
    this.onSearch.invoke(str)
  }
}
