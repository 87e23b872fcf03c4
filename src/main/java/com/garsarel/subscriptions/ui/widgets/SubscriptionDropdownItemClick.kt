/*
 * Handles a click on an item row: it passes the item to onClick, then collapses the dropdown by
 * setting expanded to false.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.MutableState

internal class SubscriptionDropdownItemClick(
  private val onClick: (Any) -> Unit,
  private val item: Any,
  private val expanded: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    this.onClick.invoke(this.item)
    this.expanded.setValue(false)
  }
}
