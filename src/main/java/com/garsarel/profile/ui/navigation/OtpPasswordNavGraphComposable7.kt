/*
 * Shows the phone entry screen that starts a password reset. Submitting a number logs a
 * reset-requested event through analytics and then opens the OTP route for that number, with next
 * set to new_password. OTP verification therefore continues to the new_password route.
 */
package com.garsarel.profile.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garsarel.analytics.Analytics
import com.garsarel.profile.ui.screen.PhoneEntryScreen
import unnamed.logEvent

class OtpPasswordNavGraphComposable7(val navController: NavController, val analytics: Analytics) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Submitting 5551234 navigates to otp/5551234?next=new_password. The event is logged
        // before navigation starts.
        PhoneEntryScreen(
            onBack = {
                navController.popBackStack()
            },
            onSubmit = { phoneNumber: String ->
                analytics.logEvent("ue_password_reset_requested")
                navController.navigate("otp/$phoneNumber?next=new_password")
            },
        )
    }
}
