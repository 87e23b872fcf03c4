/*
 * Lazy-list item that centres the trial-expired header image horizontally inside a full-width
 * column. The column only positions the image; the image keeps its own fixed size.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

internal val TrialExpiredLambda1: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier.fillMaxWidth(),
    ) {
        // Modifier order matters here. size(200dp) fixes a 200dp square first, and padding(top =
        // 16dp) is then taken from inside it. The image is therefore drawn in a 200 by 184dp area,
        // and Crop scales it to cover that area and cuts off the overflow.
        Image(
            painter = painterResource(id = R.drawable.trial_expired_header1),
            contentDescription = "Trial expired header",
            contentScale = ContentScale.Crop,
            modifier =
                Modifier.size(200.dp)
                    .padding(top = 16.dp),
        )
    }
}
