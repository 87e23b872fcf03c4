/*
 * Shows a password field and a button, syncing the typed password into the registration data
 * through an effect keyed on the password. The button moves on to the shared profile route at the
 * next step, whatever the field contains.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import timber.log.Timber
import unnamed.RegistrationData

@Composable
internal fun SharedPasswordDetailsSubScreen(
    step: Int,
    steps: Int,
    registrationData: RegistrationData,
    progressTo: (String, Int, Int) -> Unit
) {
    // The state object itself is kept so the change listener writes to it and the sync reads from
    // it, while password is a delegated read.
    val passwordState = remember { mutableStateOf("") }
    val password by passwordState
    // Because password is the key, each edit cancels and relaunches the effect, so
    // registrationData.password follows the latest text.
    LaunchedEffect(password, SharedPasswordSync(registrationData, passwordState))
    Column {
        OutlinedTextField(
            value = password,
            onValueChange = SharedPasswordChangeListener(passwordState)
        )
        // Advancing from step 2 of 5 calls progressTo("shared_profile", 3, 5).
        Button(onClick = {
            Timber.e("registration data")
            progressTo("shared_profile", step + 1, steps)
        }) {}
    }
}
