/*
 * Factory for remember that starts the phone region state at the first country in the list; an
 * empty list throws when indexed.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ParentPhoneRegionState(
    private val countries: List<Country>
) : Function0<MutableState<Country>> {
    override fun invoke(): MutableState<Country> {
        return mutableStateOf(value = countries[0])
    }
}
