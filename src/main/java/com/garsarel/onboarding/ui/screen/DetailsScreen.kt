/*
 * Compose pieces and helper functions that work on a shared RegistrationData. A preview wires
 * AvatarPickingSubScreen to fixed arguments. ChooseAvatarDetailsSubScreen shows the stored avatar,
 * reports progress when it is tapped, and runs a completion callback. A radio row pairs a label
 * with an image. The suspend helpers copy the current values of caller-owned MutableState holders
 * into RegistrationData, so they should run after the user has edited those holders.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RegistrationData
import androidx.compose.material3.h1
import androidx.compose.material3.d
import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.Country
import unnamed.parsePhoneNumber

@Composable
fun AvatarPickingSubScreenPreview(registrationData: RegistrationData) {
    AppTheme {
        Column {
            // Fixed arguments: phase "start", step 1 of 5, an upload callback returning nine URIs,
            // and callbacks that do nothing.
            AvatarPickingSubScreen(
                "start",
                1,
                5,
                registrationData = registrationData,
                onUpload = { listOf(Uri.parse(""), Uri.parse(""), Uri.parse("1"), Uri.parse(""), Uri.parse("")
                    , Uri.parse(""), Uri.parse(""), Uri.parse(""), Uri.parse("")) },
                onBack = { },
                onProgress = { _, _, _ -> },
                onDone = { null }
            )
        }
    }
}

@Composable
fun ChooseAvatarDetailsSubScreen(
    registrationData: RegistrationData,
    coroutineScope: CoroutineScope,
    step: Int,
    steps: Int,
    progressTo: (
        newPhase: String,
        step: Int,
        total: Int
    ) -> Unit,
    completed: suspend () -> Unit,
) {
    // Local selection state; it starts null until the effect below fills it in.
    var selectedAvatar by remember { mutableStateOf<String?>(null) }

    // Start from the avatar already stored in the registration data
    LaunchedEffect(registrationData) {
        // The effect restarts when a different RegistrationData instance is passed, so the stored
        // avatar is re-read for each new instance.
        selectedAvatar = registrationData.avatar
    }

    Column {
        // Derived from selectedAvatar, so the label recomposes when the effect sets the value.
        val avatar by remember { derivedStateOf { selectedAvatar } }

        // Reports the "avatar_picking" phase with the current step and total; this does not change
        // the step number itself.
        TextButton(onClick = { progressTo("avatar_picking", step, steps) }) {
            // Shows an empty label while no avatar is stored.
            Text(text = avatar.orEmpty())
        }

        Button(onClick = {
            coroutineScope.launch {
                // completed is a suspend function, so it runs in the caller's scope rather than
                // inside the click lambda.
                completed()
            }
        }) { }
    }
}


@Composable
private fun ChildGuardianRadioButton(
    painter: Painter,
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole row is selectable as a radio button, so tapping the label or the image calls the
    // same onClick as the RadioButton.
    Row(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = { onClick() },
                role = Role.RadioButton
            )
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick
        )
        // The text and image have equal weights, so they share the width left after the radio
        // button; with 200dp left, each gets 100dp.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 12.dp, start = 7.dp)
                .weight(1f)
        )
        // 16 / 9f is float division, about 1.78, so a 100dp-wide image is about 56dp tall.
        Image(
            painter = painter,
            modifier = Modifier
                .weight(1f)
                .aspectRatio(16 / 9f)
                .background(MaterialTheme.colorScheme.background)
                .padding(20.dp),
            contentDescription = text,
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun ChildRadioButtonPreview() {
    AppTheme {

    }
}


suspend fun updateParentsName(registrationData: RegistrationData, parentsName: MutableState<String>) {
    registrationData.parentsName = parentsName.value
}

suspend fun updateParentHonorific(registrationData: RegistrationData, parentHonorific: MutableState<String>) {
    registrationData.parentHonorific = parentHonorific.value
}

suspend fun updateParentsPhone(
    registrationData: RegistrationData,
    parentsPhone: MutableState<String>,
    parentPhoneRegion: MutableState<Country>,
    parentsPhoneValid: MutableState<Boolean>,
) {
    try {
        // The region's country_code is passed with the raw input so that parsing can resolve
        // numbers entered without a country prefix.
        val phoneNumber = parsePhoneNumber(parentsPhone.value, parentPhoneRegion.value.country_code)
        // The number is stored as two strings, the national part and the numeric country code,
        // rather than as the raw input.
        registrationData.parentsPhoneNumber = phoneNumber.nationalNumber.toString()
        registrationData.parentsPhoneCountryCode = phoneNumber.countryCode.toString()
        parentsPhoneValid.value = true
    } catch (e: Exception) {
        parentsPhoneValid.value = false
    }
}

suspend fun updateParentsEmail(registrationData: RegistrationData, parentsEmail: MutableState<String>) {
    registrationData.parentsEmail = parentsEmail.value
}

suspend fun showCountrySheet(countrySheetState: h1) {
    // Suspends while the country sheet state is driven
    countrySheetState.d()
}
