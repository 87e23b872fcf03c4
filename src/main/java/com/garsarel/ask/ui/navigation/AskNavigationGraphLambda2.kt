/*
 * Renders the chat destination without route arguments. It reads a String pair stored under
 * "camera_result" in a saved state handle and removes that key. It then gets a ChatViewModel
 * through vq6.k0, using an owner picked from the parent graph's entry or the local owner. It sends
 * the pair through that view model when optimisticUserMessage is null, calls
 * loadConversation(null, null), and hands the view model, controller and jh4 value to ChatScreen.
 */
package com.garsarel.ask.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.garsarel.ask.ui.screens.ChatScreen
import com.garsarel.ask.ui.screens.ChatViewModel
import kotlin.jvm.internal.Lambda
import unnamed.f8c
import unnamed.fo5
import unnamed.jh4
import unnamed.o
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import unnamed.vq6
import androidx.compose.animation.AnimatedContentScope

/**
 * The constructor values are kept only to be forwarded to ChatScreen on each invoke.
 */
internal class AskNavigationGraphLambda2(
    private val navController: NavHostController,
    private val onNavigateToActivity: jh4
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(composable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Result handed back by the camera screen, if any
        val camResult = navController.h()?.savedStateHandle?.get<Pair<String, String>>("camera_result")
        navController.m()?.savedStateHandle?.remove<Pair<String, String>>("camera_result")

        composer.startReplaceableGroup(1394685578)
        // parentRoute is null when the destination has no parent graph or that parent has no
        // route, and that alone picks which owner branch runs.
        val parentRoute = navBackStackEntry.destination.parent?.route
        composer.startReplaceableGroup(1472513612)
        // Scope the view model to the parent graph's entry when there is one, else to the local owner
        var viewModel: f8c?
        if (parentRoute == null) {
            composer.startReplaceableGroup(-550968255)
            // checkNotNull throws IllegalStateException with this message when no owner is found,
            // so composition stops rather than going on without a store owner.
            val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.a.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = fo5.g(owner, composer)
            composer.startReplaceableGroup(564614654)
            viewModel = vq6.k0(ChatViewModel::class.java, owner, factory, composer)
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
                    // getBackStackEntry throws IllegalArgumentException when no entry for
                    // parentRoute is on the back stack, and that case is remembered as null; for
                    // example, a parent route "ask" that is not on the stack yields null, and the
                    // local owner is used below.
                    navController.getBackStackEntry(parentRoute)
                } catch (e: IllegalArgumentException) {
                    null
                }
                composer.updateRememberedValue(rememberedEntry)
            }
            // The remembered value can be null, so the cast is to the nullable type.
            val parentEntry = rememberedEntry as NavBackStackEntry?
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1472513881)
            if (parentEntry == null) {
                viewModel = null
            } else {
                composer.startReplaceableGroup(-550968255)
                val factory = fo5.g(parentEntry, composer)
                composer.startReplaceableGroup(564614654)
                viewModel = vq6.k0(ChatViewModel::class.java, parentEntry, factory, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // Fallback when the parent entry was not found, using the same owner lookup as the
            // no-parent branch, so viewModel is assigned on every path before the cast.
            if (viewModel == null) {
                composer.startReplaceableGroup(-550968255)
                val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.a.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factory = fo5.g(owner, composer)
                composer.startReplaceableGroup(564614654)
                viewModel = vq6.k0(ChatViewModel::class.java, owner, factory, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        }
        // The cast throws ClassCastException if vq6.k0 returned something other than a
        // ChatViewModel.
        val vm = viewModel as ChatViewModel

        if (camResult != null) {
            val text = camResult.first
            val imageId = camResult.second
            // sendMessage receives the pair's first value, chatSubject, the pair's second value
            // and false, in that order, and only while optimisticUserMessage is null.
            if (vm.optimisticUserMessage == null) {
                vm.sendMessage(text, vm.chatSubject, imageId, false)
                vm.optimisticUserMessage = text
                vm.sentMessageText.j(text)
                vm.optimisticUserMessage = null
            }
        }

        // Runs on every invoke, after any camera pair is handled; passing null for both arguments
        // differs from the argument route, which passes values read from the entry.
        vm.loadConversation(null, null)

        ChatScreen(
            navController,
            onNavigateToActivity,
            vm,
            composer,
            520
        )
    }
}
