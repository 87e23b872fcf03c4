/*
 * Restart function for TrialExpiredScreen. It holds the view model, both callbacks and both flag
 * values, so the runtime can call the screen again with the same inputs.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.subscriptions.ui.TrialExpiredScreenViewModel

internal class TrialExpiredScreenLambda(private val viewModel : TrialExpiredScreenViewModel, private val onTalkWithAgent : Function0<Unit>, private val onClose : Function0<Unit>, private val changed : Int, private val defaultFlags : Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The runtime's flags argument is unused. The captured changed value gets its low bit set
        // before updateChangedFlags, and defaultFlags passes through unchanged.
        TrialExpiredScreen(
            viewModel,
            onTalkWithAgent,
            onClose,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
