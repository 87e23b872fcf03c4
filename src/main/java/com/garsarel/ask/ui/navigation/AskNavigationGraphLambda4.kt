/*
 * Renders the history destination by getting a HistoryViewModel and passing it with the controller
 * to HistoryScreen. The owner for vq6.k0 is the parent graph's back stack entry when that route is
 * found on the stack, and otherwise the local owner. No arguments or saved-state values are read,
 * and the constructor takes only the controller.
 */
package com.garsarel.ask.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.garsarel.ask.ui.screens.HistoryScreen
import com.garsarel.ask.ui.screens.HistoryViewModel
import kotlin.jvm.internal.Lambda
import unnamed.f8c
import unnamed.fo5
import unnamed.o
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import unnamed.vq6
import androidx.compose.animation.AnimatedContentScope

internal class AskNavigationGraphLambda4(
    private val navController: NavHostController
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(composable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(1394685578)
        // Null when there is no parent graph or the parent has no route, which selects the
        // local-owner branch.
        val parentRoute = navBackStackEntry.destination.parent?.route
        var viewModel: f8c? = null
        composer.startReplaceableGroup(1472513612)
        // Scope the view model to the parent graph's entry when there is one, else to the local owner
        if (parentRoute == null) {
            composer.startReplaceableGroup(-550968255)
            // checkNotNull throws IllegalStateException with this message if no owner is
            // available.
            val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.a.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = fo5.g(owner, composer)
            composer.startReplaceableGroup(564614654)
            viewModel = vq6.k0(HistoryViewModel::class.java, owner, factory, composer)
            o.x(composer, false, false, false, false)
        } else {
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1472513686)
            val entryChanged = composer.changed(navBackStackEntry)
            var rememberedEntry = composer.rememberedValue()
            // The back stack lookup runs only when composer.changed reports a change or rememberedValue()
            // returns Composer.Empty; otherwise the value from rememberedValue() is reused.
            if (entryChanged || rememberedEntry === Composer.Empty) {
                rememberedEntry = try {
                    // A missing parent route makes getBackStackEntry throw
                    // IllegalArgumentException, which becomes a remembered null, not a crash.
                    navController.getBackStackEntry(parentRoute)
                } catch (e: IllegalArgumentException) {
                    null
                }
                composer.updateRememberedValue(rememberedEntry)
            }
            // Nullable cast, because the remembered value is null whenever the lookup failed.
            val parentEntry = rememberedEntry as NavBackStackEntry?
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1472513881)
            // Only a found parent entry is used as the owner, so the HistoryViewModel can be
            // shared with other destinations under that parent entry.
            if (parentEntry != null) {
                composer.startReplaceableGroup(-550968255)
                val factory = fo5.g(parentEntry, composer)
                composer.startReplaceableGroup(564614654)
                viewModel = vq6.k0(HistoryViewModel::class.java, parentEntry, factory, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // Fallback for a parent route that is not on the back stack, so viewModel is set
            // before the cast on every path.
            if (viewModel == null) {
                composer.startReplaceableGroup(-550968255)
                val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.a.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factory = fo5.g(owner, composer)
                composer.startReplaceableGroup(564614654)
                viewModel = vq6.k0(HistoryViewModel::class.java, owner, factory, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        }
        // Throws ClassCastException if vq6.k0 returned something other than a HistoryViewModel.
        val vm = viewModel as HistoryViewModel
        HistoryScreen(
            navController,
            vm,
            composer,
            72
        )
    }
}
