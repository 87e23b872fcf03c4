/*
 * Re-invokes GradeDropdownInput with the stored grade data, click callback and flags; the Int it
 * is called with goes unused.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Grade
import unnamed.GradeData
import unnamed.d51
import androidx.compose.runtime.Composer

internal class GradeDropdownInputContent(
  private val data: GradeData,
  private val onClick: (Grade) -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    GradeDropdownInput(data, onClick, composer, d51.d1(changed or 1))
  }
}
