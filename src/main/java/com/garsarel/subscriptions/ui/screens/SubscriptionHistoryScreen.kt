/*
 * Renders the subscription history screen: a scaffold with a closing top bar over a lazy list of
 * subscription items, or an empty-state entry when the list is empty. The view model comes from
 * Hilt, and its subscriptions state is observed so the list redraws whenever a new list is
 * published. On first composition the screen records a screen-view analytics event and then asks
 * the view model to load data. The back callback is handed straight to the top bar, and two
 * previews render a single item and the empty content.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garsarel.R
import com.garsarel.designsystem.components.TopBar
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.sdk.api.response.Subscription
import com.garsarel.subscriptions.ui.SubscriptionHistoryScreenViewModel
import com.garsarel.subscriptions.ui.widgets.SubscriptionItem

@Composable
fun SubscriptionHistoryScreen(
    onBackButtonClick: () -> Unit,
) {
    // Obtained from the current ViewModelStoreOwner, so recompositions reuse the same instance
    // instead of creating a new one.
    val viewModel: SubscriptionHistoryScreenViewModel = hiltViewModel()
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberLazyListState()
    // Reading through the delegate means each new list the view model publishes triggers
    // recomposition of this function.
    val subscriptions by viewModel.subscriptions.collectAsState()

    // Log the page view, then load the subscription history
    LaunchedEffect(Unit) {
        val eventProperties = mapOf("page_id" to "subscription_history", "page_name" to "Subscription History")
        viewModel.analyticsTracker.trackScreenView("Subscription History", eventProperties)

        // Runs after tracking in the same coroutine. The Unit key means neither step repeats on
        // recomposition, only when the screen enters composition again.
        viewModel.loadActiveSubscription()
    }

    Scaffold(
        topBar = {
            TopBar(
                stringResource(R.string.history_title),
                closeBtn = true,
                onClick = { onBackButtonClick() },
            )
        }
    ) { scaffoldPadding ->

        Box(
            modifier = Modifier
                .padding(scaffoldPadding)
                .fillMaxSize()
        ) {
            LazyColumn(
                state = scrollState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(start = 12.dp,end = 12.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // An empty list shows the empty content as one list item, so it scrolls and is
                // padded like the rows.
                if (subscriptions.isNotEmpty()) {
                    // Each subscription becomes one SubscriptionItem, spaced 8 dp apart by the
                    // column's arrangement.
                    items(subscriptions) { subscription ->
                        SubscriptionItem(subscription)
                    }
                } else{
                    item {
                        HistoryEmptyContent()
                    }
                }
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
internal fun SubscriptionHistoryScreenPreview() {
    GarsarelTheme {
        // Builds one SubscriptionItem directly, without a view model, so no loading or analytics
        // runs in the preview.
        SubscriptionItem(Subscription(true,false,3))

    }
}

@Preview(showBackground = true)
@Composable
internal fun SubscriptionHistoryScreenWithEmptyHistoryPreview() {
    GarsarelTheme {
        HistoryEmptyContent()
    }
}
