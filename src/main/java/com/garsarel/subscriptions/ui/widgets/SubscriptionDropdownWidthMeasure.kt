/*
 * Turns a measured size into a width and stores it in inputWidth. updateWidth unpacks the size's
 * `a` field, converts it through density.e0 and wraps the result in a13.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.a13
import unnamed.dl5
import androidx.compose.runtime.MutableState
import unnamed.ip2

internal class SubscriptionDropdownWidthMeasure(
  private val density: ip2,
  private val inputWidth: MutableState<a13>,
) : (dl5) -> Unit {
  override fun invoke(size: dl5) = updateWidth(size.a)

  // The width is packed into the upper 32 bits.
  private fun updateWidth(coordinates: Long) {
    // `shr 32` followed by toInt keeps only the upper half; for example 0x0000012C_00000040 yields
    // 300.
    val intValue: Int = (coordinates shr 32).toInt()
    val width: Float = this.density.e0(intValue)
    this.inputWidth.setValue(a13(width))
  }
}
