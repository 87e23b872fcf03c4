/*
 * Chooses the text shown in the dropdown input: the selected text wrapped as a
 * LiteralStringResource, or fallbackInputText when nothing is selected (null).
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.LiteralStringResource
import unnamed.StringResource

internal class SubscriptionDropdownCurrentText(
  private val selectedInputText: String?,
  private val fallbackInputText: StringResource,
) : () -> StringResource {
  override fun invoke(): StringResource = selectedInputText?.let { LiteralStringResource(it) }
    ?: this.fallbackInputText
}
