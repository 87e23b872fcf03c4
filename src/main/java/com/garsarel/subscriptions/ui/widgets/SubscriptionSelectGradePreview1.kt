/*
 * Private composable lambda that shows the dropdown search string resource as a single line of
 * bold text.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.material.Text
import androidx.compose.material3.s2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.garsarel.R

/**
 * With maxLines at 1 and TextOverflow.Ellipsis, a label too long for the available width is cut
 * off and ends in an ellipsis instead of wrapping.
 */
private val SubscriptionSelectGradePreview1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.subscription_dropdown_search),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        // Text style taken from the material3 theme typography, made bold
        style = s2.a.current.f.copy(fontWeight = FontWeight.Bold)
    )
}
