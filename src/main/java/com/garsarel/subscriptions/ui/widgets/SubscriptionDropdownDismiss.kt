/*
 * Closes the dropdown by setting the shared expanded state to false.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.MutableState

internal class SubscriptionDropdownDismiss(private val expanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    this.expanded.setValue(false)
  }
}
