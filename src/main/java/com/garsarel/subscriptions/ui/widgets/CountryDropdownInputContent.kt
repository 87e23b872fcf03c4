/*
 * Replays CountryDropdownInput with the stored data, click callback and flags, ignoring the Int it
 * is invoked with.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Country
import unnamed.CountryData
import unnamed.d51
import androidx.compose.runtime.Composer

internal class CountryDropdownInputContent(
  private val data: CountryData,
  private val onClick: (Country) -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    // `or 1` sets the low bit of the stored `changed` before d51.d1 turns it into the flags
    // argument.
    CountryDropdownInput(data, onClick, composer, d51.d1(changed or 1))
  }
}
