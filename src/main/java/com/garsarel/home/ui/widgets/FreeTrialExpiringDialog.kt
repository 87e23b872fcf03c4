/*
 * Draws a full-screen modal prompt warning that the free trial is ending. It shows an image and
 * heading chosen by FreeTrialExpiringType, a fixed message, a subscribe button and a close button.
 * The composable holds no state and only forwards taps to its two callbacks. The caller therefore
 * decides when the dialog appears and when it goes away. A preview renders the two-day variant
 * inside the app theme.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R
import com.garsarel.designsystem.components.ImageButton
import com.garsarel.designsystem.theme.AppFontFamily
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.designsystem.theme.DialogBackgroundColor
import com.garsarel.home.ui.types.FreeTrialExpiringType

@Composable
fun FreeTrialExpiringDialog(
    modifier: Modifier,
    type: FreeTrialExpiringType,
    onSubscribeClick: () -> Unit = {},
    onDismissClick: () -> Unit = {}
) {
    // Only TWO_DAYS_LEFT selects the two-day artwork; every other value, here ONE_DAY_LEFT, gets
    // the one-day artwork.
    val image = if (type == FreeTrialExpiringType.TWO_DAYS_LEFT) {
        R.drawable.free_trial_2_days
    } else {
        R.drawable.free_trial_1_day
    }

    // The heading follows the same branch as the image and is reused below as the image's content
    // description.
    val title = if (type == FreeTrialExpiringType.TWO_DAYS_LEFT) {
        "2 days left"
    } else {
        "1 day left"
    }
    // The outer box does not use the caller's modifier: it always fills the whole screen with a
    // 70% opaque black scrim and centres the card in it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.7f)),
        contentAlignment = Alignment.Center
    ) {
        // This plain box stacks its children, so the close button overlays the card's top-right
        // corner instead of being laid out after it.
        Box {
            // The caller's modifier applies to the card only; 320dp width minus 25dp padding on
            // each side leaves 270dp for the content.
            Column(
                modifier = modifier.width(320.dp)
                    .background(color = DialogBackgroundColor, shape = RoundedCornerShape(24.dp))
                    .padding(25.dp)
            ) {
                Image(painter = painterResource(id = image), contentDescription = title)
                Spacer(modifier = Modifier.height(30.dp))
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 32.sp
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.free_trial_expiring_message),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Normal)
                )
                Spacer(modifier = Modifier.height(25.dp))
                // The label is drawn over the subscribe drawable, and the lambda only forwards the
                // tap, so the default no-op callback leaves the button inert.
                ImageButton(
                    painter = painterResource(id = R.drawable.button_subscribe),
                    enabled = true,
                    onClick = {
                        onSubscribeClick()
                    }
                ) {
                    Text(text = stringResource(R.string.free_trial_btn_subscribe_text))
                }
            }
            // Padding comes before background, so the white circle is inset 10dp from the card's
            // corner; size then fixes the circle at 32dp.
            IconButton(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .background(color = Color.White, shape = CircleShape)
                    .size(32.dp)
                    .align(alignment = Alignment.TopEnd),
                onClick = {
                    onDismissClick()
                }) {
                // 8dp of padding inside the 32dp circle leaves 16dp for the glyph, and the icon
                // has no content description.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun FreeTrialExpiringPopUpPreview() {
    // AppTheme supplies the MaterialTheme colours and typography the dialog reads, while both
    // callbacks keep their no-op defaults.
    AppTheme {
        FreeTrialExpiringDialog(modifier = Modifier,type = FreeTrialExpiringType.TWO_DAYS_LEFT)
    }
}
