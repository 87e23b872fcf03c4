package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.garsarel.analytics.components.LocalAnalytics
import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import com.garsarel.onboarding.ui.di.RegistrationDataViewModel
import com.garsarel.onboarding.ui.navigation.onboardingNavGraph
import androidx.navigation.compose.NavHost
import com.garsarel.sdk.AppJson
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.LoginResponse
import org.koin.androidx.compose.koinViewModel

/**
 * The Compose onboarding from [com.garsarel.onboarding.ui.StartupActivity]: the countries and the
 * account calls come from [OnboardingDataViewModel]; [initDestination] is the first screen
 * ("splash" or "onboarding").
 */
@Composable
fun OnboardingScreen(initDestination: String) {
    val viewModel: OnboardingDataViewModel = koinViewModel()
    val countries = viewModel.countries
    // A stored learner means the account is signed in, so the splash goes straight on.
    val isAuthorized = remember { AppJson.session().currentId() > 0 }
    OnboardingScreen(
        uiCountries = countries,
        isAuthorized = isAuthorized,
        startDestination = initDestination,
        phoneValidator = viewModel::verifyVirtualPhoneNumber,
        accountStatus = { dialingCode, mobile -> viewModel.accountStatus(dialingCode, mobile) },
        onLogin = viewModel::login,
        verifyOTP = viewModel::verifyOTP,
    )
}

/** The onboarding graph on the given countries and account calls. */
@Composable
fun OnboardingScreen(
    uiCountries: List<Country>,
    isAuthorized: Boolean,
    startDestination: String,
    phoneValidator: suspend (String, String) -> Boolean,
    accountStatus: suspend (String, String) -> AccountStatus,
    onLogin: suspend (String, String, String) -> Result<LoginResponse>,
    verifyOTP: suspend (String, String, String) -> Boolean,
) {
    val navController = rememberNavController()
    val registrationData: RegistrationDataViewModel = koinViewModel()
    val analytics = LocalAnalytics.current
    // The host's own start route is fixed to "onboarding_base"; startDestination starts the nested graph.
    NavHost(navController = navController, startDestination = "onboarding_base") {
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
            analytics = analytics,
        )
    }
}
