/*
 * Draws one country as a single row: the flag character on the left, then the name after an 8 dp
 * gap, then the dialing code pushed to the right edge by a weighted spacer.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garsarel.designsystem.theme.BodyTextColor
import com.garsarel.sdk.api.response.Country

@Composable
internal fun CountryRow(country: Country) {
    Row(modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Requires flag_unicode to be non-null, because the !! throws otherwise; the explicit
        // size, weight and line height override the matching labelLarge values.
        Text(
            text = country.flag_unicode!!,
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 27.12.sp,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = country.name,
            color = BodyTextColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Weight 1f takes all the leftover width, so the dialing code stays right-aligned however
        // long the name is.
        Spacer(Modifier.weight(1f))
        // Adds a plus sign, so dialing_code "44" shows as "+44"; a null code shows no text.
        Text(
            text = country.dialing_code?.let { "+$it" } ?: "",
            color = BodyTextColor,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
