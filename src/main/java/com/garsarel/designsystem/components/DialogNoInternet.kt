/*
 * Builds a bottom-aligned offline notice: three full-width background images are stacked in a Box,
 * and a column with a title, explanatory text and two actions is drawn over them. The primary
 * button opens the system wireless settings. The text button and a connectivity effect both hand
 * dismissal back to the caller through the optional close callback. The dialog keeps no state of
 * its own, so whether it is shown, and when the connection returns, are decided by the caller
 * through isNowConnected.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garsarel.designsystem.R
import com.garsarel.designsystem.theme.mulish
import com.garsarel.designsystem.theme.TextColor as textColor
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import com.garsarel.designsystem.theme.PrimaryColors
import com.garsarel.designsystem.theme.Typography as typography
import java.util.Locale

/**
 * Row-scoped content for a close button, so it fits a button's content slot directly; the
 * localized close string is uppercased and centred across the full row width in the module's text
 * colour and font.
 */
internal val closeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.dialog_btn_close).uppercase(),
        modifier = Modifier.fillMaxWidth(),
        color = textColor,
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W700,
            fontFamily = mulish,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp
        )
    )
}


@Composable
fun DialogNoInternet(
    isNowConnected: Boolean? = null,
    close: (() -> Unit)? = null
) {
    // Read during composition because the click lambda below runs outside composition and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // Children are drawn in declaration order, so the purple image lies underneath, then orange,
    // then white, with the text column on top; all are anchored to the bottom edge.
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Crop scales each image to fill the full width, trimming any overflow instead of
        // letterboxing it.
        Image(
            painterResource(R.drawable.dialog_bg_purple),
            contentDescription = "Dialog background--Purple",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Image(
            painterResource(R.drawable.dialog_bg_orange),
            contentDescription = "Dialog background--Orange",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Image(
            painterResource(R.drawable.dialog_bg_white),
            contentDescription = "Dialog background--white",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(horizontal = 40.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Using 1.4.em makes the title's line height relative to its font size instead of a
            // fixed value.
            Text(
                text = stringResource(R.string.oops_you_are_offline),
                color = textColor,
                textAlign = TextAlign.Center,
                style = typography.titleMedium,
                lineHeight = 1.4.em
            )
            // The 0.6 alpha dims the body copy against the title while keeping the same text
            // colour.
            Text(
                text = stringResource(R.string.dialog_connect_to_the_internet_content),
                color = textColor,
                modifier = Modifier
                    .alpha(0.6f)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = typography.bodySmall.copy(
                    fontWeight = FontWeight.W600
                ),
                lineHeight = 21.sp
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The settings intent is started without an options bundle, and the dialog does
                // not close itself here; dismissal waits for close or for isNowConnected to turn
                // true.
                garsaRelButton(
                    onClick = {
                        ContextCompat.startActivity(
                            context,
                            Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS),
                            null
                        )
                    },
                    text = stringResource(R.string.dialog_btn_turn_on_data).uppercase(Locale.ROOT),
                    modifier = Modifier.fillMaxWidth()
                )
                // When close is null, this button is still shown and clickable but does nothing.
                TextButton(
                    content = {
                        Text(
                            text = stringResource(R.string.dialog_btn_close),
                            color = PrimaryColors.primary,
                            style = typography.bodySmall.copy(
                                fontWeight = FontWeight.W500
                            )
                        )
                    },
                    onClick = {
                        close?.invoke()
                    },
                )
            }

        }
    }
    // Dismiss the dialog once the connection is back
    LaunchedEffect(key1 = isNowConnected) {
        // The effect restarts whenever isNowConnected changes; null and false do nothing, and each
        // change to true calls close once.
        if (isNowConnected == true)
            close?.invoke()
    }
}

@Preview
@Composable
fun DialogNoInternetPreview() {
    // The trailing lambda is taken as close, and isNowConnected stays null, so the preview never
    // dismisses itself.
    DialogNoInternet {}
}
