/*
 * Shows SubscriptionInfoScreen as a destination in this NavHost, passing a trailing lambda that
 * pops the back stack so the screen's back action returns to whichever destination opened it.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsarel.subscriptions.ui.screens.SubscriptionInfoScreen

internal class SubscriptionInfoComposable(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        SubscriptionInfoScreen {
            navController.popBackStack()
        }
    }
}
