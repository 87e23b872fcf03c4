/*
 * The preview's selection callback ignores the chosen Country and changes nothing.
 */
package com.garsarel.designsystem

import com.garsarel.sdk.api.response.Country

object CountryPickerLambda6Select : Function1<Country, Unit> {
    override fun invoke(it: Country) {}
}
