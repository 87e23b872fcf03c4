/*
 * Flips the shared expanded state, so each call opens a closed dropdown or closes an open one.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.MutableState

internal class SubscriptionDropdownToggle(private val expanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    val current: MutableState<Boolean> = this.expanded
    val boxedValue = !current.getValue()
    current.setValue(boxedValue)
  }
}
