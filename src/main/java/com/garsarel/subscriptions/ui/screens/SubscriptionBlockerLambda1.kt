/*
 * Builds one lazy-list item: a full-width column that stacks an illustration, a title and a
 * subtitle, all centred horizontally. Both texts come from string resources. The colors are fixed
 * values rather than theme colors, so they stay the same under any color scheme.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R

/**
 * The LazyItemScope receiver means this can only be invoked as item content inside a lazy list.
 */
internal val SubscriptionBlockerLambda1: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_trial_error),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // headlineLarge is copied with its size, weight and line height overridden. Only its other
        // attributes, such as the font family, still come from the theme.
        Text(
            text = stringResource(id = R.string.subscription_header_title),
            color = Color.Black,
            style =
                MaterialTheme.typography.headlineLarge.copy(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 30.sp,
                ),
        )
        // The gap between title and subtitle is wider than the 8dp gap above the title.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.subscription_header_subtitle),
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
        )
    }
}
