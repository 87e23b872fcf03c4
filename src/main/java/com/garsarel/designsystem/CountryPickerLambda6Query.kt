/*
 * The preview's search callback ignores every query string it receives.
 */
package com.garsarel.designsystem

object CountryPickerLambda6Query : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
