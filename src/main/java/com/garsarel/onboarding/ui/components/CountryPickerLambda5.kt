/*
 * Shows the no-country-found message as a lazy-list item, padded 16 dp above and below. The color,
 * size, weight, letter spacing and line height set here take precedence over the same values in
 * the typography style. That style still supplies any attribute not set here.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R
import unnamed.ColorDefaults
import unnamed.FontWeights

internal val `CountryPickerLambda5`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.login_no_country_found),
        modifier = androidx.compose.ui.Modifier.padding(vertical = 16.dp),
        color = ColorDefaults.emptyStateText,
        fontSize = 15.sp,
        fontWeight = FontWeights.emptyStateText,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.m
    )
}
