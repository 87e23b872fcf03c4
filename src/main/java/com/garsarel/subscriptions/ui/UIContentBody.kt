/*
 * Lays out the subscription screen as a Scaffold with a back-enabled top bar around a LazyColumn
 * whose rows depend on the current subscription in the view state. Details, history and
 * contact-support rows always appear; purchase rows appear only when there is no subscription or
 * it is free, and the PIN resend row appears only when a subscription exists. Each click handler
 * first calls its analytics callback and then sends a SubscriptionScreenAction, so the caller
 * wires both logging and navigation. The toolbar back arrow and system back both end in
 * BackClicked.
 */
package com.garsarel.subscriptions.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.components.AppTopBar
import com.garsarel.subscriptions.ui.widgets.ManageSubscriptionCard
import com.garsarel.subscriptions.ui.widgets.PlanComparisonDialogLink
import com.garsarel.subscriptions.ui.widgets.ResendPinCodeWidget
import com.garsarel.subscriptions.ui.widgets.SubscribeNowButton
import com.garsarel.subscriptions.ui.widgets.SubscriptionDetails
import com.garsarel.subscriptions.ui.widgets.SubscriptionHistoryButton
import unnamed.SubscriptionScreenAction
import unnamed.SubscriptionScreenViewState

/**
 * Stateless: all data arrives through the view state and parameters, and all effects leave through
 * the callbacks, which lets the previews drive it with constants and empty lambdas.
 */
@Composable
internal fun UIContent(
    scrollState: LazyListState,
    learnerMobile: String,
    isOffline: Boolean,
    subscriptionScreenViewState: SubscriptionScreenViewState,
    onSubscriptionScreenAction: (SubscriptionScreenAction) -> Unit,
    logSubscriptionStarted: () -> Unit,
    logActivateBundlePlan: () -> Unit,
    logHistoryScreenClickEvent: () -> Unit,
    logContactSupportClickEvent: (ContactUsButtonClickEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.title),
                showBackNavigation = true,
                onBackNavigation = {
                    onSubscriptionScreenAction(SubscriptionScreenAction.BackClicked)
                },
            )
        },
    ) { scaffoldPadding: PaddingValues ->
        val contentModifier = Modifier

            .fillMaxSize()

            .background(MaterialTheme.colorScheme.surface)

            .padding(scaffoldPadding)

        // In contentModifier, background comes before padding, so the surface colour fills the
        // whole area while rows start inside the scaffold insets; rows are spaced 4 dp apart.
        LazyColumn(
            modifier = contentModifier,
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            item {
                SubscriptionDetails(
                    modifier = Modifier,
                    subscription = subscriptionScreenViewState.currentSubscription,
                )
            }
            // Purchase options are offered only without a subscription or on a free one
            if ((subscriptionScreenViewState.currentSubscription == null) or
                (subscriptionScreenViewState.currentSubscription?.free_subscription == true)
            ) {
                // The condition above uses the non-short-circuit or, and its right side uses a
                // safe call. A null subscription gives true on the left, free_subscription true
                // shows these rows, and free_subscription false or null hides them.
                item {
                    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                        // Logs the start before dispatching SubscribeNowClicked; every clickable
                        // row below follows the same log-then-dispatch order.
                        SubscribeNowButton(
                            modifier = Modifier.testTag(stringResource(R.string.subscription_subscribe_now_test_tag)),
                            textRes = R.string.subscribe_now_button,
                            isOffline = isOffline,
                            onClick = {
                                logSubscriptionStarted()
                                onSubscriptionScreenAction(SubscriptionScreenAction.SubscribeNowClicked)
                            },
                        )
                    }
                }
                item {
                    PlanComparisonDialogLink(
                        modifier = Modifier.testTag(stringResource(R.string.subscription_activate_plan_test_tag)),
                        isOffline = isOffline,
                        onClick = {
                            logActivateBundlePlan()
                            onSubscriptionScreenAction(SubscriptionScreenAction.ActivateBundleClicked)
                        },
                    )
                }
            }

            // Shown only for an existing subscription, so a free subscription shows both the
            // purchase rows and this row. The whole subscription object is passed as learnerPIN.
            if (subscriptionScreenViewState.currentSubscription != null) {
                item {
                    ResendPinCodeWidget(
                        modifier = Modifier,
                        learnerPIN = subscriptionScreenViewState.currentSubscription,
                        learnerMobile = learnerMobile,
                    )
                }
            }
            // The history and contact rows are added in every subscription state.
            item {
                SubscriptionHistoryButton(
                    modifier = Modifier,
                    history = {
                        logHistoryScreenClickEvent()
                        onSubscriptionScreenAction(SubscriptionScreenAction.HistoryClicked)
                    },
                )
            }
            // Each contact channel logs its own ContactUsButtonClickEvent value, which the caller
            // turns into analytics properties, and then sends the matching action.
            item {
                ManageSubscriptionCard(
                    modifier = Modifier,
                    whatsAppClicked = {
                        logContactSupportClickEvent(ContactUsButtonClickEvent.WhatsApp)
                        onSubscriptionScreenAction(SubscriptionScreenAction.WhatsAppClicked)
                    },
                    callClicked = {
                        logContactSupportClickEvent(ContactUsButtonClickEvent.CallUs)
                        onSubscriptionScreenAction(SubscriptionScreenAction.CallUsClicked)
                    },
                    mailClicked = {
                        logContactSupportClickEvent(ContactUsButtonClickEvent.Email)
                        onSubscriptionScreenAction(SubscriptionScreenAction.EmailClicked)
                    },
                )
            }
        }
    }
    // Routes the system back gesture to the same BackClicked action as the toolbar arrow, so the
    // caller handles both in one place.
    BackHandler {
        onSubscriptionScreenAction(SubscriptionScreenAction.BackClicked)
    }
}
