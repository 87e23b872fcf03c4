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
        val runtimeComposer = composer as androidx.compose.runtime.d
        runtimeComposer.Y(1394685578)
        // Null for a destination without a parent graph route; the view model then comes straight
        // from the local owner.
        val parentRoute = navBackStackEntry.destination.parent?.route
        var viewModel: f8c? = null
        runtimeComposer.Y(1472513612)
        // Scope the view model to the parent graph's entry when there is one, else to the local owner
        if (parentRoute == null) {
            runtimeComposer.Y(-550968255)
            val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.a.a(runtimeComposer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = fo5.g(owner, runtimeComposer)
            runtimeComposer.Y(564614654)
            viewModel = vq6.k0(HistoryViewModel::class.java, owner, factory, runtimeComposer)
            o.x(runtimeComposer, false, false, false, false)
        } else {
            runtimeComposer.u(false)
            runtimeComposer.Y(1472513686)
            val entryChanged = runtimeComposer.f(navBackStackEntry)
            var rememberedEntry = runtimeComposer.N()
            // The back stack lookup runs only when runtimeComposer.f reports a change or N()
            // returns Composer.Empty; otherwise the value from N() is reused.
            if (entryChanged || rememberedEntry === Composer.Empty) {
                rememberedEntry = try {
                    // getBackStackEntry throws IllegalArgumentException when the route is not on
                    // the back stack; that becomes null here.
                    navController.getBackStackEntry(parentRoute)
                } catch (e: IllegalArgumentException) {
                    null
                }
                runtimeComposer.j0(rememberedEntry)
            }
            val parentEntry = rememberedEntry as NavBackStackEntry?
            runtimeComposer.u(false)
            runtimeComposer.Y(1472513881)
            if (parentEntry != null) {
                runtimeComposer.Y(-550968255)
                val factory = fo5.g(parentEntry, runtimeComposer)
                runtimeComposer.Y(564614654)
                viewModel = vq6.k0(HistoryViewModel::class.java, parentEntry, factory, runtimeComposer)
                runtimeComposer.u(false)
                runtimeComposer.u(false)
            }
            runtimeComposer.u(false)
            // Also reached when parentEntry is null, so a missing parent entry still yields a view
            // model from the local owner.
            if (viewModel == null) {
                runtimeComposer.Y(-550968255)
                val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.a.a(runtimeComposer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factory = fo5.g(owner, runtimeComposer)
                runtimeComposer.Y(564614654)
                viewModel = vq6.k0(HistoryViewModel::class.java, owner, factory, runtimeComposer)
                runtimeComposer.u(false)
                runtimeComposer.u(false)
            }
            runtimeComposer.u(false)
        }
        // Throws if vq6.k0 returned null or another type.
        val vm = viewModel as HistoryViewModel
        HistoryScreen(
            navController,
            vm,
            runtimeComposer,
            72
        )
    }
}
