/*
 * Labels a country as its flag, a space, then its name.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Country

internal object CountryDropdownInputLabel : (Country) -> String {
  override fun invoke(it: Country): String = "${it.flag} ${it.name}"
}
