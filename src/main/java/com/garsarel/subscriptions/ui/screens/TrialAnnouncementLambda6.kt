/*
 * Composes LazyList with a default LazyListSpec, a scroll state kept across recompositions by
 * rememberLazyListState, and a click handler that ignores items.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import unnamed.LazyListSpec

internal val TrialAnnouncementLambda6: @Composable () -> Unit = {
    LazyList(
        spec = LazyListSpec(),
        state = rememberLazyListState(),
        onClick = TrialAnnouncementLambda6Inner1,
    )
}
