/*
 * Restart callback for OnboardingScreen that holds every argument of one call and repeats that
 * call with the same values when invoked with a composer. Its own Int argument is ignored, and the
 * stored changed value is passed with bit 1 set through updateChangedFlags.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.LoginResponse
import kotlin.Result

private class OnboardingScreenUpdate(
    private val uiCountries: List<Country>,
    private val isAuthorized: Boolean,
    private val startDestination: String,
    private val phoneValidator: suspend (String, String) -> Boolean,
    private val accountStatus: suspend (String, String) -> AccountStatus,
    private val onLogin: suspend (String, String, String) -> Result<LoginResponse>,
    private val verifyOTP: suspend (String, String, String) -> Boolean,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The arguments are positional, in the same order OnboardingScreenPreviewBody uses, with
        // the composer and the flags last.
        OnboardingScreen(
            this.uiCountries,
            this.isAuthorized,
            this.startDestination,
            this.phoneValidator,
            this.accountStatus,
            this.onLogin,
            this.verifyOTP,
            p1,
            updateChangedFlags(this.changed or 1))
    }
}
