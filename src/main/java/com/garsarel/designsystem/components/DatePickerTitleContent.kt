/*
 * Shows the localized select_date string as the picker title, padded by the caller's insets and
 * styled as titleMedium.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garsarel.R

// Title content for date picker

@Composable
internal fun DatePickerTitleContent(
    datePickerTitlePadding: PaddingValues,
) {
    // The color is fixed to black rather than taken from the theme, so it stays black under any
    // color scheme.
    Text(
        text = stringResource(R.string.select_date),
        modifier = Modifier.padding(datePickerTitlePadding),
        color = Color.Black,
        style = MaterialTheme.typography.titleMedium,
    )
}
