/*
 * Shows the new password screen, where back pops this entry and done pushes the confirmed_password
 * route on top of it.
 */
package com.garsarel.profile.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garsarel.profile.ui.screen.NewPasswordScreen

class OtpPasswordNavGraphComposable8(val navController: NavController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Because done pushes instead of popping, this screen stays on the stack and back from
        // confirmed_password returns here.
        NewPasswordScreen(
            onBack = {
                navController.popBackStack()
            },
            onDone = {
                navController.navigate("confirmed_password")
            },
        )
    }
}
