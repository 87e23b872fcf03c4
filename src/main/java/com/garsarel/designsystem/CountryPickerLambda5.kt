package com.garsarel.designsystem

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R
import unnamed.fontSecondaryColor

/**
 * The list item shown when no country matches: login_no_country_found at size 15, line height 20
 * and letter spacing 0.25, with 16dp above and below.
 */
internal val CountryPickerLambda5: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.login_no_country_found),
        modifier = Modifier.padding(vertical = 16.dp),
        color = fontSecondaryColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.bodyMedium
    )
}
