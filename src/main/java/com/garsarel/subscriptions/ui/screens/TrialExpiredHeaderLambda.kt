/*
 * Adapts a call to TrialExpiredHeader into a two-argument function, with no captured state beyond
 * the change flags.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TrialExpiredHeaderLambda(private val changed : Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        TrialExpiredHeader(composer, updateChangedFlags(changed or 1))
    }
}
