/*
 * Re-invokes InputBox with the stored text, modifier, loading and enabled states, dropdown click
 * handler and both flag values. Only `changed` is adjusted, by `or 1` and d51.d1; defaultFlags
 * passes through untouched.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.StringResource
import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

internal class InputBoxContent(
  private val text: StringResource,
  private val modifier: ma7,
  private val isLoading: Boolean,
  private val enabled: Boolean,
  private val dropDownClick: () -> Unit,
  private val changed: Int,
  private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    InputBox(
      text, modifier, isLoading, enabled, dropDownClick, composer, d51.d1(changed or 1), defaultFlags
    )
  }
}
