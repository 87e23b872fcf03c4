package com.garsarel.onboarding.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import unnamed.AnalyticsEvent

internal object BaseNavLambda2 : Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val context: Context = composer.consume(LocalContext)
        // TrackEvent is RenderAnalyticsEvent: "ue_login" once, then the empty content.
        val track: @Composable () -> Unit = {
            com.garsarel.analytics.components.RenderAnalyticsEvent(AnalyticsEvent("ue_login")) {
                @Suppress("UNCHECKED_CAST")
                (BaseNavLambda1 as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (track as (Composer, Int) -> Unit)(composer, 1)
        val intent = Intent(Intent.ACTION_VIEW)
        // Start the dashboard in a fresh task, clearing the onboarding screens
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The activity is named only by a string, so renaming or moving it still compiles but
        // fails when launched.
        intent.setClassName(context.packageName, "com.garsarel.controllers.dashboard.DashboardActivity")
        // Runs as an effect, so the dashboard is started once when this destination enters
        // composition, not on every recomposition.
        val launch: @Composable () -> Unit = {
            LaunchedEffect(Unit) { context.startActivity(intent) }
        }
        @Suppress("UNCHECKED_CAST")
        (launch as (Composer, Int) -> Unit)(composer, 1)
    }
}
