/*
 * Restart callback that re-runs OnboardingNavHost with the stored startDestination. It ignores its
 * Int argument and passes changed with bit 1 set through updateChangedFlags.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class OnboardingNavHostUpdate(
    private val startDestination: String,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        OnboardingNavHost(this.startDestination, p1, updateChangedFlags(changed or 1))
    }
}
