/*
 * Hosts the country picker in a ModalBottomSheet controlled by the given sheetState, with a
 * ComposableSingletons drag handle and CountryPickerSheetContent as the body. Every other argument
 * is passed straight through to that content. onDismissRequest also goes to the ModalBottomSheet
 * itself, so the sheet's own dismissal (swiping down or tapping outside) reports through the same
 * callback as the close button and country selection.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

import com.garsarel.sdk.api.response.Country

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CountryPickerSheetHost(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    onSearchChange: (String) -> Unit,
    onCountrySelected: (Country) -> Unit,
    coroutineScope: CoroutineScope,
    countrySearch: MutableState<String>,
    filteredCounties: State<List<Country>>,
) {
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        dragHandle = ComposableSingletons.dragHandle,
        content = {
            CountryPickerSheetContent(
                onSearchChange = onSearchChange,
                onCountrySelected = onCountrySelected,
                onDismissRequest = onDismissRequest,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                countrySearch = countrySearch,
                filteredCounties = filteredCounties,
            )
        },
    )
}
