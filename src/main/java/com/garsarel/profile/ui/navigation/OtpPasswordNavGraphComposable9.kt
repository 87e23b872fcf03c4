/*
 * Shows the password reset screen and routes both callbacks through private helpers, which log the
 * reset-successful analytics event before navigating. With clearBackStackOnPasswordChange set,
 * done navigates to navigateBackRoute; without it, done pops one entry. Continue always navigates
 * to navigateBackRoute. The navigation helper reads the same flag, so the flag also decides how
 * much of the stack is cleared on continue.
 */
package com.garsarel.profile.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garsarel.analytics.Analytics
import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.profile.ui.screen.PasswordResetScreen
import unnamed.logEvent

class OtpPasswordNavGraphComposable9(
    private val clearBackStackOnPasswordChange: Boolean,
    private val analytics: Analytics,
    private val navController: NavController,
    private val navigateBackRoute: String,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        PasswordResetScreen(
            onDone = {
                if (clearBackStackOnPasswordChange) {
                    navigateToNext(analytics = analytics, navController = navController, route = navigateBackRoute)
                } else {
                    // Without the flag, the event is still logged and then a single entry is
                    // popped, returning to the previous screen.
                    navigateUp(analytics = analytics, navController = navController)
                }
            },
            onContinue = {
                navigateToNext(
                    analytics = analytics,
                    navController = navController,
                    route = navigateBackRoute,
                )
            },
        )
    }

    /**
     * Any existing copy of the route is popped inclusively before it is pushed, so only one copy
     * remains. When the flag is set, the whole back stack is popped instead, so the route is the
     * only entry left.
     */
    private fun navigateToNext(analytics: Analytics, navController: NavController, route: String) {
        // The event is logged before navigating, so it is recorded even if the navigate call
        // fails.
        analytics.logEvent(AnalyticsEvent.UePasswordResetSuccessful.eventName)
        navController.navigate(route) {
            popUpTo(route) { inclusive = true }

            if (clearBackStackOnPasswordChange) {
                // This second popUpTo configures the same options builder as the route-based one
                // above. The later call replaces the target, so the graph id wins when the flag is
                // set.
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }

    /**
     * Returns popBackStack's result, true when an entry was popped, though onDone discards it.
     */
    private fun navigateUp(analytics: Analytics, navController: NavController): Boolean {
        analytics.logEvent(AnalyticsEvent.UePasswordResetSuccessful.eventName)
        return navController.popBackStack()
    }
}
