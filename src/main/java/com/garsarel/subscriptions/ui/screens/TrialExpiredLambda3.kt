/*
 * Lazy-list item that places Banner in a full-width column and adjusts to the current screen
 * width. Reading LocalConfiguration makes it recompose when the configuration changes, for example
 * on rotation.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * The flag is true only when the width is strictly greater than 600dp, so exactly 600dp counts as
 * narrow. A 600dp screen gets 16dp sides, and a 720dp screen gets 30dp.
 */
internal val TrialExpiredLambda3: @Composable LazyItemScope.() -> Unit = {
    val configuration = LocalConfiguration.current
    val bannerVisible = configuration.screenWidthDp > 600
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        // Wider side padding on screens wider than 600dp.
        modifier =
            Modifier.fillMaxWidth(1f)
                .padding(
                    start = if (bannerVisible) 30.dp else 16.dp,
                    end = if (bannerVisible) 30.dp else 16.dp,
                ),
    ) {
        // Banner receives the same width flag as the padding, so both switch together at the 600dp
        // threshold.
        Banner(
            bannerVisible,
        )
    }
}
