/*
 * Re-invokes PlaceholderInput, which takes no arguments besides the composer and the adjusted
 * `changed` flags.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.d51
import androidx.compose.runtime.Composer

internal class PlaceholderInputContent(private val changed: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    PlaceholderInput(composer, d51.d1(changed or 1))
  }
}
