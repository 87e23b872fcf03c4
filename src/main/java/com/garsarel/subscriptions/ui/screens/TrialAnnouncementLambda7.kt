/*
 * Composes LazyList from a default spec and remembered scroll state, with an item-click handler
 * that does nothing.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import unnamed.LazyListSpec

internal val TrialAnnouncementLambda7: @Composable () -> Unit = {
    LazyList(
        spec = LazyListSpec(),
        state = rememberLazyListState(),
        onClick = TrialAnnouncementLambda7Inner1,
    )
}
