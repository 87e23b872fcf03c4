/*
 * Mirrors the trial-expired destination for limited trial access. The view model comes from
 * sharedViewModel, and the second callback pops the back stack. The first callback opens the
 * why-subscribe activity by its explicit class name, the same activity the subscription screen
 * starts for WhySubscribeAction.
 */
package com.garsarel.menuscreen.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsarel.subscriptions.ui.TrialLimitedAccessScreenViewModel
import com.garsarel.subscriptions.ui.screens.TrialLimitedAccessScreen

internal class TrialLimitedAccessComposable(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        TrialLimitedAccessScreen(
            it.sharedViewModel<TrialLimitedAccessScreenViewModel>(navController), {
                val intent = Intent()
                intent.setClassName(navController.context, "com.garsarel.controllers.dashboard.WhySubscribeActivity")
                navController.context.startActivity(intent)
            }, {
                navController.popBackStack()
            }
        )
    }
}
