/*
 * Shows a searchable country list inside a modal bottom sheet and reports the tapped country to
 * the caller. The search text is local state declared above the show check. A derived list is
 * filtered from that text and from the countries argument. Each keystroke is also passed out
 * through onSearchChange. The sheet is composed only while show is true, so the caller decides
 * when it leaves by turning show off in response to onDismissRequest.
 */
package com.garsarel.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R
import com.garsarel.designsystem.components.textFieldsDefaultColors
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.launch
import unnamed.fontPrimaryColor
import unnamed.fontSecondaryColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryPickerModal(
    show: Boolean,
    countries: List<Country>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    onSearchChange: (String) -> Unit,
    onCountrySelected: (Country) -> Unit
) {
    // The close button uses this scope to run the suspending hide() before dismissing.
    val coroutineScope = rememberCoroutineScope()
    // Declared outside the show check, so the typed search text survives closing and reopening the
    // sheet while this composable stays in composition.
    var countrySearch by remember { mutableStateOf("") }
    // Matches by name (case-insensitive) or by dialing code
    val filteredCounties by remember(countries) {
        // Keying remember on countries rebuilds the derived state whenever a new list instance
        // arrives, and derivedStateOf re-filters whenever countrySearch changes. An empty search
        // keeps every country because contains("") is true. The name test ignores case, so "fra"
        // keeps "France", and typing "44" keeps any country whose dialing_code contains "44".
        derivedStateOf {
            countries.filter {
                it.name.contains(countrySearch, ignoreCase = true) ||
                    it.dialing_code?.contains(countrySearch, ignoreCase = false) == true
            }
        }
    }

    // When show is false no sheet is composed at all, though the search state and scope above are
    // still held.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            dragHandle = CountryPickerLambda1
        ) {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.login_select_your_country),
                        modifier = Modifier.weight(1f),
                        color = fontPrimaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // hide() suspends until the sheet's slide-out animation finishes, so
                    // onDismissRequest runs only after the sheet is off screen. Calling it first
                    // would let the caller remove the sheet mid-animation.
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                sheetState.hide()
                                onDismissRequest()
                            }
                        },
                        content = CountryPickerLambda2
                    )
                }

                // The local state is set before onSearchChange runs, so the filter and the caller
                // see the same text. If the caller answers with a new countries list, the filter
                // is rerun on that list.
                TextField(
                    value = countrySearch,
                    onValueChange = {
                        countrySearch = it
                        onSearchChange(countrySearch)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = CountryPickerLambda3,
                    leadingIcon = CountryPickerLambda4,
                    colors = textFieldsDefaultColors()
                )
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Tapping a row calls onCountrySelected first and then onDismissRequest
                    // directly, without awaiting sheetState.hide() as the close button does.
                    items(filteredCounties) { country ->
                        Surface(
                            onClick = {
                                onCountrySelected(country)
                                onDismissRequest()
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Row(
                                modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each listed country must carry a non-null flag_unicode, because
                                // the !! throws a NullPointerException otherwise.
                                Text(
                                    text = country.flag_unicode!!,
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 27.12.sp,
                                    style = MaterialTheme.typography.labelLarge
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = country.name,
                                    color = fontSecondaryColor,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                // The weighted spacer takes all leftover width, which pushes the
                                // dialing code to the row's end.
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = country.dialing_code?.let { "+$it" } ?: "",
                                    color = fontSecondaryColor,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                    // This shows the no-country item when nothing matches, including when
                    // countries itself is empty.
                    if (filteredCounties.isEmpty()) {
                        // This item is added after the items block, so it is the only row whenever
                        // the filtered list is empty.
                        item(content = CountryPickerLambda5)
                    }
                }
            }
        }
    }
}

/**
 * The preview passes an empty list, so it renders the no-country item.
 */
@Preview
@Composable
fun CountryPickerModalPreview() {
    GarsarelTheme(content = CountryPickerLambda6)
}
