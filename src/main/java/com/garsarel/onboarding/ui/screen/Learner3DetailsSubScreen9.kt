/*
 * Collects a guardian's honorific, name, phone and email inside a caller's column, keeping each
 * value in remembered state built by small factory objects. An effect copies all five tracked
 * values into the shared registration data whenever any of them changes. The phone label shows the
 * dialing code of the selected region, which starts as the first country. The next button is
 * enabled only when name and phone are non-blank, and it hands progressTo, step, route and steps
 * to NextButtonClick.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.components.ImageButton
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
    // The array must have at least one entry, because ParentHonorificState reads index 0 to pick
    // the initial selection.
    val honorifics = stringArrayResource(R.array.honorifics).toList()
    // A remember with no keys runs its factory only on first composition, so later recompositions
    // keep the user's choice rather than resetting to the first honorific.
    var parentHonorific by remember(calculation = ParentHonorificState(honorifics))
    var parentsName by remember(calculation = ParentsNameState)
    var parentsEmail by remember(calculation = ParentsEmailState)
    var parentsPhone by remember(calculation = ParentsPhoneState)
    var parentsPhoneValid by remember(calculation = ParentsPhoneValidState)
    // Requires a non-empty countries list, since the factory reads its first element as the
    // default region.
    var parentPhoneRegion by remember(calculation = ParentPhoneRegionState(countries))
    var showCountryModal by remember(calculation = ShowCountryModalState)
    // Used through .value rather than a delegate; it only controls whether the honorific dropdown
    // is open.
    val showHonorifics = remember { mutableStateOf(false) }
    // The guardian's details go into the registration data as they change.
    LaunchedEffect(parentHonorific, parentsName, parentsPhone, parentsEmail, parentPhoneRegion) {
        // The effect is keyed on the five values, so it restarts on each edit and rewrites every
        // field, not just the one that changed.
        registrationData.parentHonorific = parentHonorific
        registrationData.parentsName = parentsName
        registrationData.parentsPhoneNumber = parentsPhone
        // A null dialing code is stored as an empty string, not as null.
        registrationData.parentsPhoneCountryCode = parentPhoneRegion.dialing_code.orEmpty()
        registrationData.parentsEmail = parentsEmail
    }
    Box(Modifier.padding(top = 16.dp)) {
        TextButton(onClick = { showHonorifics.value = true }, modifier = Modifier.testTag("honorific")) { Text(parentHonorific) }
        DropdownMenu(expanded = showHonorifics.value, onDismissRequest = { showHonorifics.value = false }) {
            // One click both records the chosen honorific and closes the menu.
            honorifics.forEach { DropdownMenuItem(text = { Text(it) }, onClick = { parentHonorific = it; showHonorifics.value = false }) }
        }
    }
    OutlinedTextField(parentsName, { parentsName = it }, Modifier.fillMaxWidth().testTag("parentsName"), label = { Text("Parent's name") })
    // The Phone keyboard type only changes the on-screen keyboard; any text is still accepted into
    // parentsPhone.
    OutlinedTextField(parentsPhone, { parentsPhone = it }, Modifier.fillMaxWidth().padding(top = 16.dp).testTag("parentsPhone"),
        label = { Text("Parent's phone (${parentPhoneRegion.dialing_code.orEmpty()})") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
    OutlinedTextField(parentsEmail, { parentsEmail = it }, Modifier.fillMaxWidth().padding(top = 16.dp).testTag("parentsEmail"), label = { Text("Parent's email") })
    // A weighted spacer takes the column's leftover height and pushes the next button to the
    // bottom; this is why the function extends ColumnScope.
    Spacer(Modifier.weight(1f))
    ImageButton(
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 48.dp).testTag("next"),
        painter = painterResource(com.garsarel.R.drawable.button_next),
        enabled = parentsName.isNotBlank() && parentsPhone.isNotBlank(),
        onClick = NextButtonClick(progressTo, step, route, steps),
        content = DetailsScreenSingletons.nextButtonContent,
    )
}
