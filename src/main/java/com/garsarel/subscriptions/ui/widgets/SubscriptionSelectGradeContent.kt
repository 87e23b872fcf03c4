/*
 * Re-invokes SubscriptionSelectGrade with the stored modifier, country and grade data, both
 * selection callbacks and the flags. The Int passed to invoke is ignored; `changed` has its low
 * bit set before d51.d1, while defaultFlags is passed on unchanged.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Country
import unnamed.CountryData
import unnamed.Grade
import unnamed.GradeData
import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

internal class SubscriptionSelectGradeContent(
  private val modifier: ma7,
  private val countryData: CountryData,
  private val gradeData: GradeData,
  private val countrySelected: (Country) -> Unit,
  private val gradeSelected: (Grade) -> Unit,
  private val changed: Int,
  private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    SubscriptionSelectGrade(
      modifier, countryData, gradeData, countrySelected, gradeSelected, composer, d51.d1(changed or 1), defaultFlags
    )
  }
}
