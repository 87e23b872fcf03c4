/*
 * Draws the OTP alternative screen from an OTPAlternativeState and sends every user tap out
 * through the action callback without changing any state itself. A Scaffold supplies a top bar
 * with a back button, a snackbar host bound to snackbarHostState, and inset padding for the body.
 * The body layers a background image under a centred column that holds the logo, the headings, the
 * phone number as an edit link, and two buttons that request a code. Of the state, only
 * phoneNumber is read.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import com.garsarel.designsystem.components.PainterButton
import com.garsarel.profile.domain.entity.OTPType
import unnamed.AnalyticsEvent
import unnamed.AppPalette
import unnamed.BackClicked
import unnamed.BasePalette
import unnamed.EditPhoneClicked
import unnamed.OTPAlternativeAction
import unnamed.OTPAlternativeState
import unnamed.RequestOtp
import unnamed.clickEvent
import unnamed.editIconVector

/**
 * All inputs are read-only fields that invoke reads directly, so showing a different state takes a
 * new instance.
 */
class OtpAlternativeUiContent(
    private val action: (OTPAlternativeAction) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val state: OTPAlternativeState,
) {
    /**
     * TopAppBar needs the experimental opt-in. invoke calls composables, so it must run inside
     * composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // contentWindowInsets joins the keyboard and system bar insets, so the padding given to
        // the body grows when the keyboard opens. The back icon sends BackClicked through
        // trackClick with a click event.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = OTPAlternativeScreenComposables.titleContent,
                    navigationIcon = {
                        IconButton(
                            onClick = trackClick(clickEvent("back", "Back")) { action(BackClicked) },
                            content = OTPAlternativeScreenComposables.backIconContent,
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = BasePalette.barColor,
                        navigationIconContentColor = BasePalette.surfaceColor,
                    ),
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = OTPAlternativeScreenComposables.snackbarContent,
                )
            },
            contentWindowInsets = WindowInsets.ime.union(WindowInsets.systemBars),
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize()) {
                // This Box ignores the scaffold padding and is declared before the column, so the
                // decorative pebble image sits at the bottom-start corner behind the content.
                Image(
                    painter = painterResource(R.drawable.background_pebbles_bl),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomStart),
                )
            }
            // Each child sits 17 dp from the next, and its own top padding adds to that gap. The
            // logo is 17 + 4.62 = 21.62 dp above the heading, and the heading is 17 + 5 = 22 dp
            // above the body text.
            Column(
                modifier = Modifier.padding(padding).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(17.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.logo_dark),
                    contentDescription = "logo",
                )
                Text(
                    text = stringResource(R.string.get_otp_code),
                    modifier = Modifier.padding(top = 4.62.dp),
                    color = AppPalette.headingColor,
                    style = MaterialTheme.typography.displayLarge,
                )
                Text(
                    text = stringResource(R.string.otp_if_you_have_not_received_a_code),
                    modifier = Modifier.padding(top = 5.dp),
                    color = AppPalette.bodyColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The 16 dp top padding puts this column 17 + 16 = 33 dp below the body text,
                // while its own two children sit flush with no spacing.
                Column(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.otp_verify_your_mobile_number),
                        color = AppPalette.bodyColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // This button sends EditPhoneClicked directly, without trackClick, unlike the
                    // other three buttons. Zero vertical padding keeps the link tight under the
                    // prompt.
                    TextButton(
                        onClick = { action(EditPhoneClicked) },
                        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    ) {
                        Icon(
                            imageVector = editIconVector(),
                            contentDescription = "editIcon",
                            tint = AppPalette.bodyColor,
                        )
                        // A null phoneNumber shows as empty text, but the edit icon and button
                        // still appear and stay clickable.
                        Text(
                            text = state.phoneNumber ?: "",
                            modifier = Modifier.padding(start = 11.dp),
                            color = AppPalette.linkColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // Both buttons share the width of the widest one.
                Column(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    verticalArrangement = Arrangement.spacedBy(17.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Padding is applied before height, so this slot is 10 + 49 = 59 dp tall, and
                    // its image sits 17 + 10 = 27 dp below the phone-number column.
                    PainterButton(
                        painter = painterResource(R.drawable.button_whatsapp),
                        onClick = trackClick(AnalyticsEvent("ue_otp_whatsapp")) {
                            // Tapping logs ue_otp_whatsapp and then requests a code over WhatsApp.
                            action(RequestOtp(OTPType.WHATSAPP))
                        },
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .height(49.dp)
                            .align(Alignment.CenterHorizontally),
                        imageModifier = Modifier.height(49.dp),
                        content = OTPAlternativeScreenComposables.whatsAppButtonContent,
                    )
                    // fillMaxWidth fills the column's intrinsic max width, so this button spans
                    // the widest child. With 9 dp content padding at top and bottom inside 49 dp,
                    // 49 − 18 = 31 dp remain for the label.
                    OutlinedButton(
                        onClick = trackClick(AnalyticsEvent("ue_otp_sms")) {
                            // This button is logged as ue_otp_sms but requests OTPType.DEFAULT.
                            action(RequestOtp(OTPType.DEFAULT))
                        },
                        modifier = Modifier.fillMaxWidth().height(49.dp),
                        shape = MaterialTheme.shapes.small,
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = BasePalette.surfaceColor),
                        border = BorderStroke(2.dp, AppPalette.borderColor),
                        contentPadding = PaddingValues(start = 0.dp, top = 9.dp, end = 0.dp, bottom = 9.dp),
                        content = OTPAlternativeScreenComposables.smsButtonContent,
                    )
                }
            }
        }
    }
}
