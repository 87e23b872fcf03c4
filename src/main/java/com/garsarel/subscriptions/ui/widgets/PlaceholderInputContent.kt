package com.garsarel.subscriptions.ui.widgets

import unnamed.d51
import unnamed.um1

/**
 * Calls PlaceholderInput again with the captured flags, with bit 0 set.
 */
internal class PlaceholderInputContent(private val changed: Int) : (um1, Int) -> Unit {
  override fun invoke(composer: um1, i: Int) {
    PlaceholderInput(composer, d51.d1(changed or 1))
  }
}
