/*
 * Composes the interactive preview of the grade selection screen inside AppTheme. It remembers a
 * nullable selectedCountry state and a wka<CountryData> that tj.L builds from
 * SubscriptionSelectGradePreviewCountryData. It then passes both to
 * SubscriptionSelectGradePreviewContent, whose country callback writes back into that state. After
 * the restart group ends, a fresh instance carrying the computed flags is registered to rerun this
 * screen when its scope is invalidated.
 */
package com.garsarel.subscriptions.ui.widgets

import com.garsarel.designsystem.theme.AppTheme
import unnamed.Country
import unnamed.CountryData
import unnamed.d51
import androidx.compose.runtime.MutableState
import unnamed.iq6
import unnamed.tj
import androidx.compose.runtime.Composer
import unnamed.vq6
import unnamed.wka
import unnamed.wpa
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.*

internal class SubscriptionSelectGradePreviewScreen(
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    val flags: Int = d51.d1(this.changed or 1)
    composer.startRestartGroup(-1730461111)
    if (flags != 0 || !composer.skipping) {
      // The four countries are rebuilt on every run, but the remembered country data keeps the
      // list it captured on first composition.
      val countries: List<Country> = listOf(
        Country(1L, "Nigeria", "🇳🇬", countryExtra()),
        Country(2L, "Ghana", "🇬🇭", countryExtra()),
        Country(3L, "Liberia", "🇱🇷", countryExtra()),
        Country(4L, "Sierra Leone", "🇸🇱", countryExtra())
      )
      composer.startReplaceableGroup(-1468691435)
      var rememberedCountry: Any? = composer.rememberedValue()
      val empty = Composer.Empty
      // The state is created only when the slot is empty, starting as null, so the chosen country
      // survives recomposition.
      if (rememberedCountry == empty) {
        rememberedCountry = tj.s0(null, wpa.a)
        composer.updateRememberedValue(rememberedCountry)
      }

      @Suppress("UNCHECKED_CAST")
      val selectedCountry = rememberedCountry as MutableState<Country?>
      var rememberedData: Any? = iq6.p(composer, false, -1468691365)
      if (rememberedData == empty) {
        // Created once; it holds selectedCountry, so the CountryData it produces always carries
        // the current selection.
        rememberedData = tj.L(SubscriptionSelectGradePreviewCountryData(countries, selectedCountry))
        composer.updateRememberedValue(rememberedData)
      }

      @Suppress("UNCHECKED_CAST")
      val countryData = rememberedData as wka<CountryData>
      composer.endReplaceableGroup()
      AppTheme(
        false,
        vq6.E(
          composer,
          -1417013581,
          SubscriptionSelectGradePreviewContent(countryData, selectedCountry)
        ),
        composer,
        48,
        1
      )
    } else {
      // Reached only when flags are zero and the composer allows skipping, leaving the previous
      // output in place.
      composer.skipToGroupEnd()
    }

    // Registers a restart of this preview when its scope is invalidated.
    composer.endRestartGroup()?.let { it: ScopeUpdateScope ->
      it.updateScope(SubscriptionSelectGradePreviewScreen(flags))
    }
  }
}
