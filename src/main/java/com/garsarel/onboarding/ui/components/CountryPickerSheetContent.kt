/*
 * Lays out the body of the country picker sheet: a header with a title and close button, a search
 * field, and a lazy list of countries. The search text lives in the caller-owned countrySearch
 * state. Typing writes that state through SearchChangeHandler, which then forwards the text to
 * onSearchChange. The list reads the caller-supplied filteredCounties state, so it updates
 * whenever the caller changes that list. The close button hides the sheet before dismissing, while
 * picking a country calls onCountrySelected and then onDismissRequest with no hide step.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

import com.garsarel.R
import com.garsarel.designsystem.components.textFieldColors
import com.garsarel.designsystem.theme.TitleTextColor
import com.garsarel.sdk.api.response.Country

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CountryPickerSheetContent(
    onSearchChange: (String) -> Unit,
    onCountrySelected: (Country) -> Unit,
    onDismissRequest: () -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    countrySearch: MutableState<String>,
    filteredCounties: State<List<Country>>,
) {
    // No bottom padding, so the list can run to the sheet's lower edge.
    Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.login_select_your_country),
                modifier = Modifier.weight(1f),
                color = TitleTextColor,
                style = MaterialTheme.typography.titleSmall,
            )
            // SheetState.hide suspends, so the click launches it on coroutineScope, and
            // onDismissRequest runs only after hide returns.
            IconButton(
                onClick = DismissSheetAction(coroutineScope, sheetState, onDismissRequest),
                modifier = Modifier.padding(18.dp),
                content = ComposableSingletons.closeIcon,
            )
        }
        OutlinedTextField(
            value = countrySearch.value,
            modifier = Modifier.fillMaxWidth(),
            colors = textFieldColors(),
            onValueChange = remember(onSearchChange) { SearchChangeHandler(onSearchChange, countrySearch) },
            placeholder = ComposableSingletons.searchPlaceholder,
            leadingIcon = ComposableSingletons.searchIcon,
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = remember(onCountrySelected, onDismissRequest) {
                CountryListContent(
                    filteredCounties = filteredCounties,
                    onCountrySelected = onCountrySelected,
                    onDismissRequest = onDismissRequest,
                )
            },
        )
    }
}
