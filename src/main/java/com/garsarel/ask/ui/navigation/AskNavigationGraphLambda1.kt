package com.garsarel.ask.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.garsarel.ask.ui.screens.AskHomeScreen
import kotlin.jvm.internal.Lambda
import unnamed.jh4
import unnamed.pi7
import unnamed.um1
import unnamed.zk

internal class AskNavigationGraphLambda1(
    private val navController: pi7,
    private val onNavigateToActivity: jh4
) : Lambda<Unit>(4), Function4<zk, NavBackStackEntry, um1, Int, Unit> {
    /**
     * The route arguments and the incoming changed value are ignored; AskHomeScreen always
     * receives the fixed 8.
     */
    override fun invoke(composable: zk, it: NavBackStackEntry, composer: um1, changed: Int) {
        AskHomeScreen(navController, onNavigateToActivity, composer, 8)
    }
}
