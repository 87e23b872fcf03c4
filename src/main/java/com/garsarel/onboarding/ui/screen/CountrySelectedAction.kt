/*
 * Writes each Country passed to invoke into parentPhoneRegion, replacing the previous value; it
 * reads nothing and returns Unit.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country

import androidx.compose.runtime.MutableState

internal class CountrySelectedAction(
    private val parentPhoneRegion: MutableState<Country>,
) : Function1<Country, kotlin.Unit> {
    override fun invoke(
        it: Country,
    ) {
        this.parentPhoneRegion.value = it
    }
}
