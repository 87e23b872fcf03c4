/*
 * Renders the onboarding navigation host. Each call reads the analytics instance from
 * LocalAnalytics through the composer and builds a NavHost whose graph comes from
 * onboardingNavGraph. The graph receives the stored controller, flags, countries, registration
 * view model, the four suspend callbacks and the analytics. The NavHost's own start route is fixed
 * to "onboarding_base", and the startDestination field goes only to the graph builder.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.garsarel.analytics.components.LocalAnalytics
import com.garsarel.onboarding.ui.di.RegistrationDataViewModel
import com.garsarel.onboarding.ui.navigation.onboardingNavGraph
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.LoginResponse
import kotlin.Result

/**
 * Composable body for the onboarding NavHost (OnboardingScreen invokes it with its composer). It
 * holds every argument so that the graph can be rebuilt on recomposition.
 */
internal class OnboardingNavHostContent(
    private val navController: NavHostController,
    private val isAuthorized: Boolean,
    private val startDestination: String,
    private val uiCountries: List<Country>,
    private val registrationData: RegistrationDataViewModel,
    private val phoneValidator: suspend (String, String) -> Boolean,
    private val accountStatus: suspend (String, String) -> AccountStatus,
    private val onLogin: suspend (String, String, String) -> Result<LoginResponse>,
    private val verifyOTP: suspend (String, String, String) -> Boolean
) {
    /**
     * Composer.consume is internal Compose API, so the opt-in is required here.
     */
    @OptIn(InternalComposeApi::class)
    @Composable
    operator fun invoke(p1: Composer?, p2: Int) {
        // Skips the rebuild when the masked flags equal 2 and the composer allows skipping. p1
        // must be non-null on every path, because each branch dereferences it with !!.
        if ((p2 and 0xb) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The value is resolved at this point of composition, so the nearest LocalAnalytics
            // provider above this call decides which instance is used.
            val analytics = p1!!.consume(LocalAnalytics)
            NavHost(
                navController = navController,
                startDestination = "onboarding_base"
            ) {
                onboardingNavGraph(
                    navController = navController,
                    isAuthorized = isAuthorized,
                    startDestination = startDestination,
                    uiCountries = uiCountries,
                    registrationData = registrationData,
                    phoneValidator = phoneValidator,
                    accountStatus = accountStatus,
                    onLogin = onLogin,
                    verifyOTP = verifyOTP,
                    analytics = analytics
                )
            }
        }
    }
}
