/*
 * Preview of the subscription screen that uses SubscriptionScreenViewStates.Loaded as sample data,
 * drawn by UIContent inside AppTheme with a fixed mobile number, online mode and callbacks that do
 * nothing, so it shows layout only and logs no analytics.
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
import unnamed.SubscriptionScreenViewStates

@Preview
@Composable
private fun SubscriptionScreenPreview() {
    var currentSubscription by remember {
        mutableStateOf(SubscriptionScreenViewStates.Loaded)
    }
    AppTheme {
        // Because remember is keyed on currentSubscription, the SubscriptionScreenViewState is
        // constructed again only when that key changes; otherwise each recomposition gets the same
        // instance.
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
