/*
 * Re-invokes SubscriptionDropdown with every stored argument, in the order they were captured, and
 * ignores the Int passed to invoke.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.StringResource
import unnamed.d51
import androidx.compose.runtime.Composer

internal class SubscriptionDropdownContent(
  private val elementText: StringResource,
  private val fallbackInputText: StringResource,
  private val selectedInputText: String?,
  private val isLoading: Boolean,
  private val items: List<Any>,
  private val itemText: (Any) -> String,
  private val onClick: (Any) -> Unit,
  private val filteredList: (String) -> List<Any>,
  private val displaySearchBox: Boolean,
  private val changed: Int,
  private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    SubscriptionDropdown(
      elementText,
      fallbackInputText,
      selectedInputText,
      isLoading,
      items,
      itemText,
      onClick,
      filteredList,
      displaySearchBox,
      composer,
      d51.d1(changed or 1),
      defaultFlags
    )
  }
}
