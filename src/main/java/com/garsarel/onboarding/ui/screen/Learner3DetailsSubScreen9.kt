package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringArrayResource
import com.garsarel.onboarding.R
import com.garsarel.sdk.api.response.Country
import unnamed.RegistrationData

@Composable
internal fun ColumnScope.Learner3DetailsSubScreen(
    route: String,
    step: Int,
    steps: Int,
    registrationData: RegistrationData,
    countries: List<Country>,
    navigateUp: () -> Unit,
    progressTo: (String, Int, Int) -> Unit,
    completed: suspend () -> String?
) {
    // The screen keeps these strings for the whole composition, and the parent honorific starts at
    // the first one.
    val honorifics = stringArrayResource(R.array.honorifics).toList()
    // These remember calls take no keys, so each state is built once. Later changes to honorifics
    // or countries do not reset them.
    var parentHonorific by remember(calculation = ParentHonorificState(honorifics))
    var parentsName by remember(calculation = ParentsNameState)
    var parentsEmail by remember(calculation = ParentsEmailState)
    var parentsPhone by remember(calculation = ParentsPhoneState)
    var parentsPhoneValid by remember(calculation = ParentsPhoneValidState)
    // If countries is empty, invoke throws IndexOutOfBoundsException on first composition.
    var parentPhoneRegion by remember(calculation = ParentPhoneRegionState(countries))
    var showCountryModal by remember(calculation = ShowCountryModalState)
}
