/*
 * Private composable lambda drawing the ic_search drawable as an Icon; the null contentDescription
 * makes accessibility services treat it as decorative.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garsarel.R

private val SubscriptionSelectGradePreview2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null
    )
}
