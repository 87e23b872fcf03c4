/*
 * Lays out the preview body of the grade selection screen: a layout node filling the available
 * size that holds one SubscriptionSelectGrade. Country data is read from the wka state passed in,
 * while the grades are a fixed list of five. Choosing a country writes into selectedCountry, the
 * same state SubscriptionSelectGradePreviewCountryData reads, so a selection shows up in the
 * country data on the next read. Grade choices are discarded. Groups and the node are opened in a
 * fixed sequence before the content, and the o.x call comes after it.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.t
import unnamed.Country
import unnamed.CountryData
import unnamed.Grade
import unnamed.GradeData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.o
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.uya
import androidx.compose.runtime.Applier
import unnamed.wka
import androidx.compose.runtime.*

internal class SubscriptionSelectGradePreviewContent(
  private val countryData: wka<CountryData>,
  private val selectedCountry: MutableState<Country?>,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    if ((i and 0xb) == 2) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    val fill: FillElement = t.c

    // Box filling the whole size, laid out inline.
    composer.startReplaceableGroup(733328855)
    val measurePolicy = androidx.compose.foundation.layout.f.c(uya.a_3, false, composer)
    composer.startReplaceableGroup(-1323940314)
    val compoundKey = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val factory = androidx.compose.ui.node.d.b
    val materialized = androidx.compose.ui.layout.d.m(fill)
    // The node can only be built against an Applier; if none is present, mn4.I() runs and a
    // NullPointerException is thrown.
    if (composer.applier !is Applier<*>) {
      mn4.I()
      throw NullPointerException()
    }
    composer.startReusableNode()
    // A node is created only while inserting for the first time; on recomposition the existing
    // node is reused.
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
    androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
    val setKeyHash = androidx.compose.ui.node.d.j
    // The compound key is written when composer.inserting is set or the stored slot differs from it.
    if (composer.inserting || composer.rememberedValue() != compoundKey) {
      o.t(compoundKey, composer, compoundKey, setKeyHash)
    }
    o.u(0, materialized, SkippableUpdater<Any>(composer), composer, 2058660585)

    val modifier = androidx.compose.foundation.layout.a.v(Modifier, 32.0f, 0.0f, 2)
    // getValue reads the wka state, so a change in the selected country recomposes this content
    // with fresh CountryData.
    val countryData: CountryData = this.countryData.getValue()
    // Rebuilt on every composition: five grades with ids 1 to 5, each with 1L in both trailing
    // fields, and 4 as GradeData's second argument.
    val gradeData: GradeData = GradeData(
      listOf(
        Grade(1L, "Grade 1", 1L, 1L),
        Grade(2L, "Grade 2", 1L, 1L),
        Grade(3L, "Grade 3", 1L, 1L),
        Grade(4L, "Grade 4", 1L, 1L),
        Grade(5L, "Grade 5", 1L, 1L)
      ), 4
    )

    composer.startReplaceableGroup(1426190387)
    var countrySelect: Any? = composer.rememberedValue()
    // No change keys are checked here, so the callback is created once and reused for as long as
    // this group stays in the composition, keeping the selectedCountry captured at that time.
    if (countrySelect == Composer.Empty) {
      countrySelect = SubscriptionSelectGradePreviewCountrySelect(this.selectedCountry)
      composer.updateRememberedValue(countrySelect)
    }

    @Suppress("UNCHECKED_CAST")
    val onCountrySelected = countrySelect as (Country) -> Unit
    composer.endReplaceableGroup()
    // Grade choices go to SubscriptionSelectGradePreviewGradeNoOp and are dropped; 28230 and 0 are
    // the fixed flag values passed.
    SubscriptionSelectGrade(
      modifier,
      countryData,
      gradeData,
      onCountrySelected,
      SubscriptionSelectGradePreviewGradeNoOp,
      composer,
      28230,
      0
    )
    // Runs last, after the content call; the two replaceable groups and the reusable node started
    // above are not ended earlier in this method.
    o.x(composer, false, true, false, false)
  }
}
