/*
 * Draws the new-password form as a stateless layout: every shown value comes from
 * NewPasswordState, and every user input becomes a NewPasswordAction passed to the action
 * callback, so the screen holds no logic of its own. A top bar holds the back button, a logo and
 * headings sit above a card, and the card holds the two password fields and the submit button.
 * Every snackbar shown through the passed host uses the error color.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.analytics.util.trackClick
import unnamed.clickEvent
import com.garsarel.designsystem.components.ImageButton
import com.garsarel.designsystem.components.InputField
import com.garsarel.designsystem.theme.BodyText
import com.garsarel.designsystem.theme.CardSurface
import com.garsarel.designsystem.theme.TitleText
import com.garsarel.designsystem.theme.TopBarBackground
import com.garsarel.designsystem.theme.TopBarIcon

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun UIContent(
    state: NewPasswordState,
    snackbarHostState: SnackbarHostState,
    action: (NewPasswordAction) -> Unit,
) {
    // The Scaffold content gets padding that covers the top bar plus the union of keyboard and
    // system-bar insets. When the keyboard opens, the padding grows and pushes the form above the
    // keyboard instead of letting it be hidden.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = trackClick(clickEvent("back", "Back")) {
                            action(NewPasswordAction.Back)
                        }
                    ) {
                        // The contentDescription gives screen readers a label for the icon-only
                        // button.
                        Icon(
                            imageVector = IconLibrary.Arrowleft,
                            contentDescription = "Back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = TopBarBackground,
                    navigationIconContentColor = TopBarIcon,
                ),
            )
        },

        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data: SnackbarData ->
                Snackbar(
                    snackbarData = data,
                    shape = MaterialTheme.shapes.medium,
                    containerColor = MaterialTheme.colorScheme.error
                )
            }
        },
        contentWindowInsets = WindowInsets.ime.union(WindowInsets.systemBars),
    ) { paddingValues: PaddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.logo_dark),
                        contentDescription = "logo"
                    )
                    Text(
                        modifier = Modifier.padding(top = 14.dp),
                        text = "Reset Password",
                        color = TitleText,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    Text(
                        modifier = Modifier.padding(top = 64.dp),
                        text = "Enter your new password",
                        color = BodyText,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // weight(1f) gives the card all the height left in the outer column after the
                    // logo and headings. Only the top corners are rounded, so the card's bottom
                    // edge stays square.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, top = 18.dp, end = 15.dp)
                            .weight(1f),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        colors = CardDefaults.cardColors(contentColor = CardSurface),
                    ) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // This column scrolls on its own, so on small screens or with the
                            // keyboard open, the fields and the button can still be reached inside
                            // the card's fixed height.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(CardSurface)
                                    .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 16.dp)
                                    .verticalScroll(rememberScrollState()),
                            ) {
                                // The third argument is the error text. Null hides it, so the
                                // message appears only while state.showPasswordError is true. Each
                                // keystroke is sent as PasswordChanged, and the field displays
                                // state.password, so the text changes only once the state updates.
                                InputField(
                                    stringResource(id = R.string.login_password),
                                    state.password,
                                    if (state.showPasswordError) "Must be at least 6 characters" else null,
                                    onValueChange = { action(NewPasswordAction.PasswordChanged(it)) },
                                    type = "password",
                                )
                                // Same pattern for the confirmation field, driven by
                                // state.confirmPassword and state.showConfirmPasswordError, with
                                // input sent as ConfirmPasswordChanged.
                                InputField(
                                    "Confirm Password",
                                    state.confirmPassword,
                                    if (state.showConfirmPasswordError) "Passwords do not match" else null,
                                    onValueChange = { action(NewPasswordAction.ConfirmPasswordChanged(it)) },
                                    type = "password",
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // The enabled flag comes straight from state.isSubmitEnabled. The
                                // click passes through trackClick with a confirm event before
                                // sending Submit to the action callback.
                                ImageButton(
                                    Modifier.align(Alignment.CenterHorizontally),
                                    painterResource(R.drawable.button_next),
                                    state.isSubmitEnabled,
                                    trackClick(
                                        clickEvent("confirm_password_reset", "confirm password reset")
                                    ) {
                                        action(NewPasswordAction.Submit)
                                    },
                                ) {
                                    Text(text = "Next")
                                }
                            }
                        }
                    }
                }
            }
        }
