/*
 * Search handler that replaces filteredItems with filteredList applied to the query, but only when
 * displaySearchBox is true; otherwise the query is ignored and the list stays as it is.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.MutableState

internal class SubscriptionDropdownSearch(
  private val displaySearchBox: Boolean,
  private val filteredList: (String) -> List<Any>,
  private val filteredItems: MutableState<List<Any>>,
) : (String) -> Unit {
  override fun invoke(query: String) {
    if (this.displaySearchBox) {
      this.filteredItems.setValue(
        this.filteredList.invoke(query)
      )
    }
  }
}
