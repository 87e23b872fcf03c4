/*
 * Adapts a call to AvailableFeatures into a two-argument function that the Compose runtime can
 * call again with the captured tablet flag.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AvailableFeaturesLambda(private val isTablet : Boolean, private val changed : Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // The incoming flags argument is ignored. The captured changed value, with its low bit
        // set, is passed through updateChangedFlags instead.
        AvailableFeatures(isTablet, composer, updateChangedFlags(changed or 1))
    }
}
