/*
 * Preview body that renders OnboardingScreen with a country list taken from the countries
 * composable function and with fixed stub callbacks.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.LoginResponse
import kotlin.Result

internal class OnboardingScreenPreviewBody(
    private val countries: Function2<Composer, Int, List<Country>>
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 0xb) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // The screen starts unauthorized on route "splash". Phone validation and OTP checks always
        // return true, account status is UNKNOWN, and login always returns a failed Result.
        OnboardingScreen(
            countries(p1!!, 0),
            false,
            "splash",
            { _, _ -> true },
            { _, _ -> AccountStatus.UNKNOWN },
            { _, _, _ -> Result.failure<LoginResponse>(Exception()) },
            { _, _, _ -> true },
            p1,
            0x2491B8
        )
    }
}
