/*
 * Maps each step of the details form, keyed by route and step number, to the composable that draws
 * it, and hosts the chosen step in a Scaffold with a top bar and a snackbar. DetailsScreen builds
 * the step's content together with the shared processing flag, coroutine scope, analytics and
 * snackbar host. Steps move on through progressTo, and the avatar step finishes through completed.
 * The learner and guardian routes share the same sub-screens, which receive the route so that they
 * stay on it.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.garsarel.R
import com.garsarel.analytics.components.LocalAnalytics
import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import org.koin.androidx.compose.koinViewModel
import com.garsarel.sdk.api.response.Country
import unnamed.RegistrationData

/** One step of the details form, drawn in the form's column. */
internal typealias DetailsSubScreen = @Composable ColumnScope.(
    route: String,
    step: Int,
    steps: Int,
    registrationData: RegistrationData,
    countries: List<Country>,
    navigateUp: () -> Unit,
    progressTo: (route: String, step: Int, steps: Int) -> Unit,
    completed: suspend () -> String?,
) -> Unit

/**
 * The steps of the details form by "route_step": who registers (start 1), the learner's names and
 * grade (2), the parent's or guardian's details (3), the shared password (4), the avatar (5), which completes the registration,
 * and its picker (avatar_picking 5).
 */
internal val screens: Map<String, DetailsSubScreen> = mapOf(
    "start_1" to { _, _, _, _, _, _, progressTo, _ ->
        Start1DetailsContent(progressTo, remember { mutableStateOf<String?>(null) })
    },
    "learner_2" to { route, step, steps, registrationData, countries, navigateUp, progressTo, completed ->
        Learner2DetailsSubScreen(route, step, steps, registrationData, countries, navigateUp, progressTo, completed)
    },
    "guardian_2" to { route, step, steps, registrationData, countries, navigateUp, progressTo, completed ->
        Learner2DetailsSubScreen(route, step, steps, registrationData, countries, navigateUp, progressTo, completed)
    },
    "learner_3" to { route, step, steps, registrationData, countries, navigateUp, progressTo, completed ->
        Learner3DetailsSubScreen(route, step, steps, registrationData, countries, navigateUp, progressTo, completed)
    },
    "guardian_3" to { route, step, steps, registrationData, countries, navigateUp, progressTo, completed ->
        Learner3DetailsSubScreen(route, step, steps, registrationData, countries, navigateUp, progressTo, completed)
    },
    "shared_password_4" to { _, step, steps, registrationData, _, _, progressTo, _ ->
        SharedPasswordDetailsSubScreen(step, steps, registrationData, progressTo)
    },
    "shared_profile_5" to { _, step, steps, registrationData, _, _, progressTo, completed ->
        ChooseAvatarDetailsSubScreen(registrationData, rememberCoroutineScope(), step, steps, progressTo) { completed() }
    },
    "avatar_picking_5" to { route, step, steps, registrationData, _, navigateUp, progressTo, completed ->
        val viewModel: OnboardingDataViewModel = koinViewModel()
        // The picker reads its avatars from the Koin-provided onboarding view model through a
        // function reference, not from the parameters that every step shares.
        AvatarPickingSubScreen(route, step, steps, registrationData, viewModel::avatars, navigateUp, progressTo, completed)
    },
)

/** The details form at [route] and [step] of [steps]: a top bar with back, the step, a snackbar for its result. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun DetailsScreen(
    route: String,
    step: Int,
    steps: Int,
    registrationData: RegistrationData,
    countries: List<Country>,
    navigateUp: () -> Unit,
    progressTo: (route: String, step: Int, steps: Int) -> Unit,
    completed: suspend () -> String?,
) {
    // The host state is remembered, so it outlives recompositions, and the same instance goes to
    // the step content and to the snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    // The processing flag is remembered across recompositions and handed to the step content.
    val processing = remember(ProcessingState)
    // This scope lasts only while the screen is in composition, so work that a step launches
    // through it is cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    val analytics = LocalAnalytics.current
    // The content is keyed only on the step's inputs. A new route, step, count, data or country
    // list rebuilds it, but new navigateUp, progressTo or completed lambdas alone do not, so the
    // content keeps calling the ones it was built with.
    val content = remember(route, step, steps, registrationData, countries) {
        DetailsScreenContent(
            route, step, steps, registrationData, countries, navigateUp, progressTo, completed,
            analytics, coroutineScope, processing, snackbarHostState,
        )
    }
    // the given slot contents (decompiled lambdas of the composer's calling form)
    val navigationIcon = remember(navigateUp) { DetailsScreenTopBarContent(navigateUp) as @Composable () -> Unit }
    // This is rebuilt only when the host state changes, and because that state is remembered
    // above, it stays the same for the screen's life.
    val snackbarHost = remember(snackbarHostState) { DetailsScreenSnackbarContent(snackbarHostState) as @Composable () -> Unit }
    // The Scaffold's inner padding is passed to the content so that the step is not drawn under
    // the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.details_create_your_profile)) },
                navigationIcon = navigationIcon,
            )
        },
        snackbarHost = snackbarHost,
    ) { padding -> content(padding) }
}
