/*
 * Renders the profile-details step as a scrollable column with a title, then a sub-screen looked
 * up in `screens` by route and step. The sub-screen receives the navigation callbacks and a
 * wrapped completion lambda. That lambda raises `processing`, awaits `completed`, and on a
 * non-null message tracks analytics and shows a snackbar. A route and step with no entry is logged
 * as an error, and only the title appears.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.garsarel.R
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import com.garsarel.designsystem.theme.TitleTextColor
import unnamed.Analytics
import unnamed.RegistrationData

/**
 * `processing` is shared with whoever created it, so the busy flag set by the completion wrapper
 * is visible outside this composable.
 */
internal class DetailsScreenContent(
    private val route: String,
    private val step: Int,
    private val steps: Int,
    private val registrationData: RegistrationData,
    private val countries: List<Country>,
    private val navigateUp: () -> Unit,
    private val progressTo: (route: String, step: Int, progress: Int) -> Unit,
    private val completed: suspend () -> String?,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope,
    private val processing: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState
)
{
    @Composable

    operator fun invoke(padding: PaddingValues) {
        // Padding is applied before verticalScroll, so the scaffold insets stay fixed while the
        // content scrolls inside them.
        Column(
            Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .width(IntrinsicSize.Max)
                .fillMaxHeight(1f)
        ) {
            Text(
                text = stringResource(R.string.details_create_your_profile),
                color = TitleTextColor,
                fontSize = 23.sp,
                style = MaterialTheme.typography.headlineSmall
            )
            // Sub-screens are registered per route and step
            val key = "${route}_$step"
            // For example, route "start" at step 1 looks up the key "start_1".
            if (screens.containsKey(key)) {
                screens[key]?.invoke(
                    this,
                    route,
                    step,
                    steps,
                    registrationData,
                    countries,
                    navigateUp,
                    progressTo,
                    {
                    // Marks the screen busy while registration completes and shows the result message
                    processing.value = true
                    // A null result skips both the analytics event and the snackbar, and
                    // processing is then cleared.
                    val message = completed()
                    Timber.e("Completed $message")
                    if (message != null) {
                        analytics.track("ue_registration_completed")
                        // showSnackbar suspends until the snackbar is dismissed, so it runs in its
                        // own coroutine and processing is cleared without waiting for it.
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(message)
                        }
                    }
                        processing.value = false
                    // The message is handed back so the sub-screen can react to it as well.
                    message
                })
            }
            else
                Timber.e(IllegalStateException("No details screen for $route $step"))

        }

    }
}
