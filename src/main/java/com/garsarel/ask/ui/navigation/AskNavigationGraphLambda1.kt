/*
 * Renders the home destination by passing the captured controller and jh4 value to AskHomeScreen
 * with the current composer; the scope, back stack entry and changed arguments go unused.
 */
package com.garsarel.ask.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.garsarel.ask.ui.screens.AskHomeScreen
import kotlin.jvm.internal.Lambda
import unnamed.jh4
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope

/**
 * Lambda<Unit>(4) declares an arity of four, matching the four parameters of invoke.
 */
internal class AskNavigationGraphLambda1(
    private val navController: NavHostController,
    private val onNavigateToActivity: jh4
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry, composer: Composer, changed: Int) {
        AskHomeScreen(navController, onNavigateToActivity, composer, 8)
    }
}
