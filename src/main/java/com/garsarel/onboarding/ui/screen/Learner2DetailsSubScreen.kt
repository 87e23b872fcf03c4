/*
 * Draws the names-and-grade step, which the learner and guardian routes both use. Local states
 * start from the registration data, and effects copy every change back into that shared object, so
 * later steps and the final registration see it. The Next button moves to the following step
 * number on the same route.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.components.ImageButton
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.Grade
import unnamed.RegistrationData

/**
 * The learner's step of the details form: first and last name and the grade (of the registering
 * country, else the first); each is kept in the registration data as it changes, and "next" goes
 * on to step + 1 of the same route.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun ColumnScope.Learner2DetailsSubScreen(
    route: String,
    step: Int,
    steps: Int,
    registrationData: RegistrationData,
    countries: List<Country>,
    navigateUp: () -> Unit,
    progressTo: (String, Int, Int) -> Unit,
    completed: suspend () -> String?,
) {
    // Remembered without a key, so the field keeps edits across recompositions and, on returning
    // to the step, starts from the name saved earlier.
    val firstName = remember { mutableStateOf(registrationData.firstName) }
    val lastName = remember { mutableStateOf(registrationData.lastName) }
    // The grade always starts unset, even if one was picked before, so Next stays disabled until a
    // grade is picked again.
    val grade = remember { mutableStateOf<Grade?>(null) }
    val showGrades = remember { mutableStateOf(false) }
    // Recomputed when the countries or the country id change. For example, country id 7 missing
    // from countries [A, B] gives A's grades, and an empty country list gives no grades, which
    // leaves Next disabled.
    val grades = remember(countries, registrationData.countryId) {
        (countries.firstOrNull { it.id == registrationData.countryId } ?: countries.firstOrNull())?.grades.orEmpty()
    }
    // Each keystroke changes the key and relaunches the effect, which writes the new value into
    // the registration data.
    LaunchedEffect(firstName.value) { registrationData.firstName = firstName.value }
    LaunchedEffect(lastName.value) { registrationData.lastName = lastName.value }
    // Runs on every grade change, including the initial null, and hands the grade state to
    // syncGrade together with the registration data.
    LaunchedEffect(grade.value) { syncGrade(registrationData, grade) }

    OutlinedTextField(firstName.value, { firstName.value = it }, Modifier.fillMaxWidth().padding(top = 16.dp).testTag("firstName"), label = { Text("First name") })
    OutlinedTextField(lastName.value, { lastName.value = it }, Modifier.fillMaxWidth().padding(top = 16.dp).testTag("lastName"), label = { Text("Last name") })
    Box(Modifier.padding(top = 16.dp)) {
        TextButton(onClick = { showGrades.value = true }, modifier = Modifier.testTag("grade")) {
            // Shows the grade's display name, or its name when there is none, and the placeholder
            // until a grade is picked.
            Text(grade.value?.let { it.display_name ?: it.name } ?: "Grade")
        }
        // Placed in the same Box as the button, so the menu opens beside it; a tap outside only
        // closes the menu.
        DropdownMenu(expanded = showGrades.value, onDismissRequest = { showGrades.value = false }) {
            grades.forEach {
                // One click stores the grade and closes the menu.
                DropdownMenuItem(text = { Text(it.display_name ?: it.name) }, onClick = {
                    grade.value = it
                    showGrades.value = false
                })
            }
        }
    }
    // The weight fills the column's remaining height and pushes the Next button to the bottom.
    Spacer(Modifier.weight(1f))
    // progressTo gets the same route with step + 1, so learner_2 leads to learner_3 and guardian_2
    // to guardian_3 in the screens map.
    ImageButton(
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 48.dp).testTag("next"),
        painter = painterResource(R.drawable.button_next),
        enabled = firstName.value.isNotBlank() && lastName.value.isNotBlank() && grade.value != null,
        onClick = { progressTo(route, step + 1, steps) },
        content = DetailsScreenSingletons.nextButtonContent,
    )
}
