package com.garsarel.subscriptions.ui.widgets

// Returns the full item list whatever the query is.
internal class SubscriptionDropdownItems(private val items: List<Any>) : (String) -> List<Any> {
  /**
   * Returns the captured list itself, not a copy.
   */
  override fun invoke(it: String): List<Any> = this.items
}
