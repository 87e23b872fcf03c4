/*
 * Stores the arguments of one OTPAlternativeScreen call (both navigation callbacks, the view model
 * and the flag values) so the same call can be repeated with whatever composer is supplied.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the screen when its recompose scope is invalidated.
internal class OtpAlternativeScreenComposable(
    private val navigateUp: () -> Unit,
    private val navigateUpTwice: () -> Unit,
    private val viewModel: OTPAlternativeViewModel,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // default is passed back unchanged, while changed gets bit 1 set before it goes through
        // updateChangedFlags.
        OTPAlternativeScreen(
            navigateUp = navigateUp,
            navigateUpTwice = navigateUpTwice,
            viewModel = viewModel,
            composer = p1,
            `$changed` = updateChangedFlags(changed or 1),
            `$default` = default,
        )
    }
}
