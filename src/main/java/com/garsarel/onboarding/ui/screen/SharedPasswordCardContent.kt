/*
 * Draws the password card of the shared-password step: a labelled password field bound to
 * passwordDelegate, then a Next button held at the bottom of the card. Typing goes through a
 * remembered change handler into the shared state. Each read of that state during composition
 * makes the field, its error text and the button's enabled flag recompose when the password
 * changes. The Next click handler is built from the registration data, the progress callback and
 * the step position given to the constructor. invoke receives the card's ColumnScope but lays out
 * its own nested columns.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.components.Button
import com.garsarel.designsystem.components.TextField
import unnamed.AppColors
import unnamed.RegistrationData

internal class SharedPasswordCardContent(
    private val passwordDelegate: MutableState<String>,
    private val registrationData: RegistrationData,
    private val progressTo: (String, Int, Int) -> Unit,
    private val step: Int,
    private val steps: Int,
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Pads the card content and spaces its children 48dp apart, centring them
            // horizontally; the weighted spacer below is one of those children.
            Column(
                modifier = Modifier.fillMaxSize().padding(start = 30.dp, top = 27.dp, end = 30.dp, bottom = 48.dp),
                verticalArrangement = Arrangement.spacedBy(48.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.login_password),
                        color = AppColors.labelText,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    val label = stringResource(R.string.login_password)
                    // Reading the state here, and again in the checks below, ties this
                    // composable's recomposition to every password edit.
                    val password = passwordDelegate.value
                    // Only complain once something has been typed
                    val errorMessage = if (!passwordDelegate.value.isBlank() && passwordDelegate.value.length < 6) {
                        "Must be at least 6 characters"
                    } else {
                        // Reached for empty, whitespace-only or long enough input: "", "   " and
                        // "abcdef" give no error, while "abc" (length 3) shows the message.
                        null
                    }
                    // Keyed on the state object, so the same handler instance is reused across
                    // recompositions and a new one is made only when passwordDelegate itself
                    // changes.
                    val onPasswordChange = remember(passwordDelegate) { SharedPasswordPasswordChanged(passwordDelegate) }
                    TextField(
                        label,
                        password,
                        errorMessage,
                        onValueChange = onPasswordChange,
                        inputType = "password",
                    )
                }
                // Pushes the next button to the bottom of the card
                Spacer(Modifier.weight(1f).fillMaxHeight())
                // Enabled for any non-blank input, whatever its length, so "abc" both shows the
                // error and enables the button; the click handler is given registrationData,
                // progressTo, step and steps, not the password state.
                Button(
                    icon = painterResource(R.drawable.button_next),
                    enabled = !passwordDelegate.value.isBlank(),
                    onClick = SharedPasswordNextClick(registrationData, progressTo, step, steps),
                    content = PasswordSubmitIcon,
                )
            }
        }
    }
}
