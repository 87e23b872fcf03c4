/*
 * Wraps SubscriptionHelpScreen as a navigation destination that needs no view model; its single
 * callback, for back, pops the back stack.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsarel.subscriptions.ui.screens.SubscriptionHelpScreen

internal class SubscriptionHelpComposable(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        SubscriptionHelpScreen(
            {
                navController.popBackStack()
            }
        )
    }
}
