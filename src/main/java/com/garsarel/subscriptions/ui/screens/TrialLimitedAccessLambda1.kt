/*
 * Lazy-list item showing a drawable across the full item width. Crop scales the image to cover its
 * bounds while keeping its aspect ratio, and cuts off whatever overflows. This gives a full-bleed
 * header whatever the image's own proportions.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.garsarel.R

internal val TrialLimitedAccessLambda1: @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.subscription_blocker),
        contentDescription = "Trial expired header",
        contentScale = ContentScale.Crop,
        modifier =
            Modifier.fillMaxWidth(),
    )
}
