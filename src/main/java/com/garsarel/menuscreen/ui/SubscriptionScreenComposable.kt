/*
 * Builds the subscription destination. SubscriptionScreenViewModel comes from sharedViewModel, and
 * its subscriptionInfoState is collected with lifecycle awareness and rendered. Each screen action
 * maps to one of three exits. Two actions start activities directly with an explicit Intent naming
 * the class, and the support contacts go through onNavigateToActivity with the same names the menu
 * screen uses. History and back stay inside the NavHost.
 */
package com.garsarel.menuscreen.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.AnimatedContentScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsarel.subscriptions.ui.ActivateBundleAction
import com.garsarel.subscriptions.ui.CallUsAction
import com.garsarel.subscriptions.ui.ChatWithSupportAction
import com.garsarel.subscriptions.ui.EmailAction
import com.garsarel.subscriptions.ui.NavigateBackAction
import com.garsarel.subscriptions.ui.SubscriptionHistoryAction
import com.garsarel.subscriptions.ui.SubscriptionScreen
import com.garsarel.subscriptions.ui.SubscriptionScreenViewModel
import com.garsarel.subscriptions.ui.WhySubscribeAction
import kotlin.collections.emptyList

internal class SubscriptionScreenComposable(
    private val navController: NavHostController,
    private val onNavigateToActivity: (String, List<Any>) -> Unit
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        val subscriptionScreenViewModel = it.sharedViewModel<SubscriptionScreenViewModel>(navController)
        val subscriptionInfoState by subscriptionScreenViewModel.subscriptionInfoState.collectAsStateWithLifecycle()
        SubscriptionScreen(
            subscriptionInfoState
        ) { screenAction ->
            when (screenAction) {
                is WhySubscribeAction -> {
                    // The target is named by a string, so this compiles without that class being
                    // visible, and a wrong name fails only when startActivity runs.
                    val intent = Intent()
                    intent.setClassName(navController.context, "com.garsarel.controllers.dashboard.WhySubscribeActivity")
                    navController.context.startActivity(intent)
                }

                is ActivateBundleAction -> {
                    // Same explicit-Intent pattern for bundle activation, using the payment
                    // activity's full class name.
                    val intent = Intent()
                    intent.setClassName(
                        navController.context,
                        "com.garsarel.controllers.payment.activities.ActivateBundleActivity"
                    )
                    navController.context.startActivity(intent)
                }

                is ChatWithSupportAction -> onNavigateToActivity("WhatsApp", emptyList())
                is CallUsAction -> onNavigateToActivity("CallUs", emptyList())
                is EmailAction -> onNavigateToActivity("Email", emptyList())
                is SubscriptionHistoryAction -> navController.navigate("subscription_history_screen")
                is NavigateBackAction -> navController.popBackStack()
            }
        }
    }
}
