/*
 * Shows the confirmation screen, where back pops one entry and done pops two, removing this screen
 * and the entry beneath it.
 */
package com.garsarel.profile.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garsarel.profile.ui.screen.ConfirmationScreen

class OtpPasswordNavGraphComposable5(val navController: NavController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The two pops in onDone run in order and their Boolean results are ignored, so a short
        // stack just pops fewer entries.
        ConfirmationScreen(
            onBack = {
                navController.popBackStack()
            },
            onDone = {
                navController.popBackStack()
                navController.popBackStack()
            },
        )
    }
}
