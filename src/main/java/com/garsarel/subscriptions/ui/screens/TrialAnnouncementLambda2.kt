/*
 * Lazy-list item showing the trial header drawable. FillWidth scales the image to the width of its
 * bounds while keeping its aspect ratio, so the height follows from that width.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.garsarel.R

internal val TrialAnnouncementLambda2: @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.trial_header),
        contentDescription = "trial header",
        contentScale = ContentScale.FillWidth,
    )
}
