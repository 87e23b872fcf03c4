/*
 * Lazy-list item with a centred heading and body text, both read from string resources, stacked in
 * a column padded 16dp on every side. Each text fills the available width. Without that, each Text
 * would wrap its content and TextAlign.Center would have no width to centre within.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R

/**
 * Arrangement.Top stacks heading, spacer and body from the top with no extra space between them
 * beyond the spacer.
 */
internal val TrialLimitedAccessLambda2: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier =
            Modifier
                .padding(16.dp),
    ) {
        // Builds a fresh TextStyle instead of copying a theme typography style. Only the
        // attributes given here are set and everything else uses TextStyle defaults. Color is
        // still the scheme's onSurface, so it tracks light and dark schemes.
        Text(
            text =
                stringResource(
                    id = R.string.you_have_limited_access_with_free_trial,
                ),
            style =
                TextStyle(
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight.Bold,
                    fontSize = 24.sp,
                    lineHeight = 32.sp,
                ),
            modifier =
                Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The gap between heading and body. Below the body, its 16dp bottom padding plus the
        // column's 16dp padding leaves 32dp before the item ends.
        Spacer(modifier = Modifier.height(8.dp))
        // fillMaxWidth is applied before the bottom padding, so the padding sits inside the full
        // width and adds only to height. The 24sp line height on 16sp text gives 1.5 times line
        // spacing.
        Text(
            text = stringResource(id = R.string.subscribe_to_access_all_features),
            style =
                TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    letterSpacing = 0.4.sp,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            modifier =
                Modifier.fillMaxWidth(1f)
                    .padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
        )
    }
}
