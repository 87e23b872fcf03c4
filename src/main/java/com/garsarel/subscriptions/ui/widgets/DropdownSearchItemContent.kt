/*
 * Re-invokes DropdownSearchItem with the stored onSearch and flags, ignoring the incoming Int.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.d51
import androidx.compose.runtime.Composer

internal class DropdownSearchItemContent(
  private val onSearch: (String) -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    DropdownSearchItem(onSearch, composer, d51.d1(changed or 1))
  }
}
