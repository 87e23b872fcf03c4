package com.garsarel.subscriptions.ui.widgets

import unnamed.gf7

internal class SubscriptionDropdownToggle(private val expanded: gf7<Boolean>) : () -> Unit {
  /**
   * Flips the current value, so two calls restore the original state.
   */
  override fun invoke() {
    val current: gf7<Boolean> = this.expanded
    val boxedValue = !current.getValue()
    current.setValue(boxedValue)
  }
}
