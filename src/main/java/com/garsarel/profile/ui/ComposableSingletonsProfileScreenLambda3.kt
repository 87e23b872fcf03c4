/*
 * A composable body that gets a ProfileViewModel from the current ViewModelStoreOwner and renders
 * ProfileScreen with it and empty callbacks; the two replaceable groups it opens must be closed in
 * reverse order.
 */
package com.garsarel.profile.ui


import unnamed.fo5
import androidx.compose.runtime.Composer
import unnamed.vq6
import androidx.compose.runtime.*

internal object ComposableSingletonsProfileScreenLambda3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked by 0xb equals 2 and the composer is skipping; for
        // example, changed 2 can skip, but changed 3 gives 3 and never does.
        if (changed and 0xb == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceableGroup(-550968255)
        val viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a.a(composer)
        // A missing owner throws IllegalStateException, so no view model is created.
        if (viewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
        } else {
            val extras = fo5.g(viewModelStoreOwner, composer)
            composer.startReplaceableGroup(564614654)
            val viewModel = vq6.k0(
                ProfileViewModel::class.java,
                viewModelStoreOwner,
                extras,
                composer
            )
            // The inner group closes first, then the outer one, matching the two starts above.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            ProfileScreen(viewModel as ProfileViewModel, null, {}, { }, {}, composer, 28040, 2)
            return
        }
    }
}
