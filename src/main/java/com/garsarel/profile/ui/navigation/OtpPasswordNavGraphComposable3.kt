/*
 * Renders the OTP screen for a back-stack entry and turns its callbacks into navigation. Back pops
 * one entry. Verification reads the entry's "next" argument as the destination route. The
 * alternative action opens the alternative OTP route for the entry's "phone" argument.
 */
package com.garsarel.profile.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garsarel.profile.ui.screen.OtpScreen

class OtpPasswordNavGraphComposable3(val navController: NavController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // onVerified throws IllegalStateException when the entry carries no "next" argument, so
        // every route into this screen must supply one.
        OtpScreen(
            onBack = {
                navController.popBackStack()
            },
            onVerified = {
                val nextRoute = backStackEntry.arguments?.getString("next")
                    ?: throw IllegalStateException("OTP requires a valid next screen")

                // Drop the screen that requested the OTP once it is verified
                navController.navigate(nextRoute) {
                    // The entry beneath OTP is read before navigating; inclusive pops it and OTP
                    // above it, so back skips both. A routeless entry pops nothing.
                    navController.previousBackStackEntry?.destination?.route?.let {
                        popUpTo(it) { inclusive = true }
                    }
                }
            },
            onAlternative = {
                navController.navigate("otp/${backStackEntry.arguments?.getString("phone")}/alternative")
            },
        )
    }
}
