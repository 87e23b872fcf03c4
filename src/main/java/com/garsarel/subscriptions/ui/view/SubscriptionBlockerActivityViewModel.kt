package com.garsarel.subscriptions.ui.view

import com.garsarel.sdk.viewmodel.BaseViewModel

/**
 * ViewModel for the [SubscriptionBlockerActivity].
 *
 * This ViewModel manages the state and interactions for the subscription blocker screen.
 * It handles user actions (selection, confirmation, dismissal) by emitting UI effects.
 */
internal class SubscriptionBlockerActivityViewModel : BaseViewModel() {

    override fun createInitialState(): ViewState = SubscriptionBlockerState.Initial

    /**
     * No branch here changes state. Every action only emits a one-off effect.
     */
    override suspend fun handleAction(action: ViewAction) {
        // This cast is unchecked, so any other ViewAction type throws ClassCastException rather
        // than being ignored.
        when (action as SubscriptionBlockerAction) {
            SubscriptionBlockerAction.Dismiss -> setEffect { SubscriptionBlockerEffect.Finish }
            is SubscriptionBlockerAction.Confirm -> setEffect {
                SubscriptionBlockerEffect.ShowPayment(action.subscription, action.code)
            }

            is SubscriptionBlockerAction.Select -> setEffect {
                SubscriptionBlockerEffect.ShowDetail(action.subscription)
            }
        }
    }

}
