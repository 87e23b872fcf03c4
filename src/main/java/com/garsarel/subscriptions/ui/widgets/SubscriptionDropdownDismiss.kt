package com.garsarel.subscriptions.ui.widgets

import unnamed.gf7

internal class SubscriptionDropdownDismiss(private val expanded: gf7<Boolean>) : () -> Unit {
  /**
   * Always closes, unlike the toggle; repeated calls leave it false.
   */
  override fun invoke() {
    this.expanded.setValue(false)
  }
}
