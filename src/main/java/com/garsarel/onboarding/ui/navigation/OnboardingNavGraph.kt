/*
 * Builds the nested onboarding graph and moves the login outcome between its destinations. The
 * login destination hands AuthScreen's status, number, dialing code, secret and country to
 * progress. That call either logs in and goes to "base", or verifies the number, stores it in the
 * shared RegistrationDataViewModel and opens the first details step. Each details step opens the
 * next by its route and step numbers, and the last one registers with the data gathered in that
 * same view model, so progress must fill in the phone fields before register runs.
 */
package com.garsarel.onboarding.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.garsarel.onboarding.ui.di.RegistrationDataViewModel
import com.garsarel.onboarding.ui.screen.AuthScreen
import com.garsarel.onboarding.ui.screen.DetailsScreen
import com.garsarel.onboarding.ui.screen.IntroScreen
import com.garsarel.onboarding.ui.screen.SplashScreen
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.LoginResponse
import unnamed.Analytics

/**
 * The onboarding graph ("onboarding_base"): splash, intro ("onboarding"), phone and password or
 * OTP ("login"), the registration details ("details/{route}/{step}/{steps}"), and "base", which
 * leaves for the dashboard.
 */
internal fun NavGraphBuilder.onboardingNavGraph(
    navController: NavHostController,
    isAuthorized: Boolean,
    startDestination: String,
    uiCountries: List<Country>,
    registrationData: RegistrationDataViewModel,
    phoneValidator: suspend (String, String) -> Boolean,
    accountStatus: suspend (String, String) -> AccountStatus,
    onLogin: suspend (String, String, String) -> Result<LoginResponse>,
    verifyOTP: suspend (String, String, String) -> Boolean,
    analytics: Analytics,
) {
    // The graph's entry screen is the caller's startDestination, so it may skip the splash, as
    // long as it names one of the routes below.
    navigation(startDestination = startDestination, route = "onboarding_base") {
        composable("splash") {
            SplashScreen(splashIsComplete = {
                navController.navigate(if (isAuthorized) "base" else "onboarding") {
                    // Removing "splash" inclusively takes it off the back stack, so going back
                    // from "base" or "onboarding" cannot return to the splash.
                    popUpTo("splash") { inclusive = true }
                }
            })
        }
        composable("onboarding") {
            IntroScreen(getStartedClicked = {
                analytics.track("onboarding_get_started")
                navController.navigate("login")
            })
        }
        // The two states below are plain remember, not rememberSaveable, so they start over as
        // false and null each time this destination is composed anew.
        composable("login") {
            val validatedPhoneNumber = remember { mutableStateOf(false) }
            val currentAccountStatus = remember { mutableStateOf<AccountStatus?>(null) }
            // progressState takes the country last while progress takes it first; the lambda
            // reorders the arguments, and its Exception or null goes back to AuthScreen.
            AuthScreen(
                countries = uiCountries,
                navigateUp = { navController.navigateUp() },
                validatePhoneNumber = phoneValidator,
                getAccountStatus = accountStatus,
                progressState = { status, mobile, dialingCode, secret, country ->
                    progress(navController, registrationData, country, onLogin, verifyOTP, status, mobile, dialingCode, secret)
                },
                validatedPhoneNumber = validatedPhoneNumber,
                currentAccountStatus = currentAccountStatus,
            )
        }
        // If an argument is missing, the screen falls back to route "start", step 1 of 1; progress
        // opens "details/start/1/5", which arrives as route "start", step 1, steps 5.
        composable(
            "details/{route}/{step}/{steps}",
            arguments = listOf(
                navArgument("route") { type = NavType.StringType },
                navArgument("step") { type = NavType.IntType },
                navArgument("steps") { type = NavType.IntType },
            ),
        ) { entry ->
            DetailsScreen(
                route = entry.arguments?.getString("route") ?: "start",
                step = entry.arguments?.getInt("step") ?: 1,
                steps = entry.arguments?.getInt("steps") ?: 1,
                registrationData = registrationData,
                countries = uiCountries,
                navigateUp = { navController.navigateUp() },
                progressTo = { route, step, steps -> navController.navigate("details/$route/$step/$steps") },
                completed = {
                    registrationData.register().fold(
                        onSuccess = {
                            navController.navigate("base")
                            null
                        },
                        onFailure = { it.message ?: "Registration failed" },
                    )
                },
            )
        }
        // BaseNavLambda2 is cast to the composable content type without a check, which is why the
        // unchecked-cast warning is suppressed here.
        @Suppress("UNCHECKED_CAST")
        composable("base", content = BaseNavLambda2 as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}

/**
 * After the phone step: a known account logs in with its password (or the code sent to it) and
 * leaves for "base"; a new account verifies its number, keeps it and its country and goes on to
 * the details. Returns the
 * failure to show, or null.
 */
private suspend fun progress(
    navController: NavHostController,
    registrationData: RegistrationDataViewModel,
    country: Country?,
    onLogin: suspend (String, String, String) -> Result<LoginResponse>,
    verifyOTP: suspend (String, String, String) -> Boolean,
    status: AccountStatus,
    mobile: String,
    dialingCode: String,
    secret: String,
): Exception? = when (status) {
    // All three login statuses send the number and the secret (a password or a code) to onLogin,
    // dialing code first; a Throwable that is not an Exception is wrapped so it fits the return
    // type.
    AccountStatus.LOGIN, AccountStatus.LOGIN_WITHOUT_OTP, AccountStatus.CREATE_PASSWORD ->
        onLogin(dialingCode, mobile, secret).fold(
            onSuccess = {
                navController.navigate("base")
                null
            },
            onFailure = { it as? Exception ?: Exception(it) },
        )
    // The secret passed here is whatever AuthScreen holds, which may be empty when no code field
    // was shown.
    AccountStatus.NEW_USER, AccountStatus.NEW_USER_WITHOUT_OTP -> {
        // The verified number (a number that skips the code verifies without one) signs in the
        // session that the registration is sent with.
        if (!verifyOTP(dialingCode, mobile, secret)) {
            // The failure is returned rather than thrown, so AuthScreen shows "Invalid code" in
            // its snackbar and stays on the phone step.
            Exception("Invalid code")
        } else {
            // These fields must be set before the details flow, because the final completion
            // registers from this same view model.
            registrationData.mobile = mobile
            registrationData.dialingCode = dialingCode
            // Without a picked country, the country id is stored as 0.
            registrationData.countryId = country?.id ?: 0
            registrationData.otp = secret
            navController.navigate("details/start/1/5")
            null
        }
    }
    // An unknown account makes no call and only returns the failure to show.
    AccountStatus.UNKNOWN -> Exception("Unknown account")
}
