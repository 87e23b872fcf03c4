/*
 * The preview's dismiss callback does nothing, so the shown flag stays true.
 */
package com.garsarel.designsystem

object CountryPickerLambda6Dismiss : Function0<Unit> {
    override fun invoke() {}
}
