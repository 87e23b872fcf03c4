package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import com.garsarel.onboarding.ui.di.RegistrationDataViewModel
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
    // The countries are read once the config has been fetched and stored.
    val appConfig by viewModel.appConfig.collectAsState()
    val countries = if (appConfig != null) viewModel.countries else emptyList()
    // A stored learner means the account is signed in, so the splash goes straight on.
    val isAuthorized = remember { AppJson.session().currentId() > 0 }
    OnboardingScreen(
        uiCountries = countries,
        isAuthorized = isAuthorized,
        startDestination = initDestination,
        phoneValidator = viewModel::verifyVirtualPhoneNumber,
        accountStatus = { dialingCode, mobile -> viewModel.accountStatus(dialingCode, mobile) },
        onLogin = { dialingCode, mobile, otp -> viewModel.login(dialingCode, mobile, otp).mapCatching { checkNotNull(it) } },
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
    OnboardingNavHostContent(
        navController, isAuthorized, startDestination, uiCountries, registrationData,
        phoneValidator, accountStatus, onLogin, verifyOTP,
    ).invoke(currentComposer, 0)
}
