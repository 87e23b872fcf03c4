/*
 * Shows the trial-expired destination, with TrialExpiredScreenViewModel from sharedViewModel and
 * two callbacks. The first starts a contact activity through an explicit Intent built from the
 * NavController's context. The second pops the back stack.
 */
package com.garsarel.menuscreen.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsarel.subscriptions.ui.TrialExpiredScreenViewModel
import com.garsarel.subscriptions.ui.screens.TrialExpiredScreen

internal class TrialExpiredComposable(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        TrialExpiredScreen(
            it.sharedViewModel<TrialExpiredScreenViewModel>(navController), {
                // The class is named by a string, so the activity is looked up only when
                // startActivity runs.
                val intent = Intent()
                intent.setClassName(navController.context, "com.garsarel.controllers.ContactUsActivity")
                navController.context.startActivity(intent)
            }, {
                navController.popBackStack()
            }
        )
    }
}
