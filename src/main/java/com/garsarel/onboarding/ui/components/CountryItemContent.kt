/*
 * Renders one entry of a lazy country list as a full-width clickable Surface holding a CountryRow,
 * and wires its click to SelectCountryAction, which reports the country and then dismisses.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garsarel.sdk.api.response.Country

@Composable
fun LazyItemScope.CountryItemContent(
    items: List<Country>,
    idx: Int,
    onCountrySelected: (Country) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // idx is used directly, so it must be within items' bounds.
    val it = items[idx]
    Surface(
        onClick = SelectCountryAction(onCountrySelected, it, onDismissRequest),
        modifier = Modifier.fillMaxWidth(),
    ) {
        CountryRow(it)
    }
}
