/*
 * Hosts the subscription blocker Compose screen in a fragment and turns its three user callbacks
 * into actions on a view model shared with the hosting activity. The view model, not the fragment,
 * decides what each action leads to.
 */
package com.garsarel.subscriptions.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.w
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.subscriptions.ui.screens.SubscriptionBlockerScreen

internal class SubscriptionBlockerFragment : Fragment() {

    /**
     * activityViewModels scopes this instance to the host activity, so fragment and activity share
     * one view model and its effects.
     */
    private val viewModel: SubscriptionBlockerActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(w.b_3)
            setContent {
                GarsarelTheme {
                    // Each callback only wraps its arguments in an action; for example
                    // onConfirm(subscription, code) becomes Confirm, which the view model answers
                    // with a ShowPayment effect.
                    SubscriptionBlockerScreen(
                        onSelect = { subscription ->
                            viewModel.setAction(SubscriptionBlockerAction.Select(subscription))
                        },
                        onConfirm = { subscription, code ->
                            viewModel.setAction(
                                SubscriptionBlockerAction.Confirm(subscription, code)
                            )
                        },
                        onDismiss = {
                            viewModel.setAction(SubscriptionBlockerAction.Dismiss)
                        },
                    )
                }
            }
        }
    }

}
