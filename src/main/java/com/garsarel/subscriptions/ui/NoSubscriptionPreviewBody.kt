/*
 * Preview of the subscription screen built from a null subscription value: UIContent receives a
 * view state constructed with null, a fixed mobile number, online mode and empty callbacks, all
 * inside AppTheme.
 */
package com.garsarel.subscriptions.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme
import unnamed.SubscriptionScreenViewState

@Composable
@Preview
private fun SubscriptionScreenNoSubscriptionPreview() {
    var currentSubscription by remember {
        mutableStateOf(null)
    }
    AppTheme {
        // Rebuilds the view state whenever currentSubscription changes; because that value stays
        // null, the state is created once and reused across recompositions.
        val subscriptionScreenViewState by remember(currentSubscription) {
            mutableStateOf(SubscriptionScreenViewState(currentSubscription))
        }
        UIContent(
            scrollState = rememberLazyListState(),
            learnerMobile = "1234567",
            isOffline = false,
            subscriptionScreenViewState = subscriptionScreenViewState,
            onSubscriptionScreenAction = {},
            logSubscriptionStarted = {},
            logActivateBundlePlan = {},
            logHistoryScreenClickEvent = {},
            logContactSupportClickEvent = {},
        )
    }
}
