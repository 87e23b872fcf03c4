/*
 * Lazy-list item showing a string resource in the theme's titleLarge style, padded 16dp on every
 * side. Its color is the scheme's onSurface, so unlike the fixed black close icons it follows the
 * active color scheme.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

internal val TrialAnnouncementLambda3: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.try_free_for_5_days),
        style = MaterialTheme.typography.titleLarge,
        modifier =
            Modifier
                .padding(16.dp),
        color = MaterialTheme.colorScheme.onSurface,
    )
}
