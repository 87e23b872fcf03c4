/*
 * Shows an offline notice inside a Material 3 Snackbar, with a tappable settings label that starts
 * an activity for a Wi-Fi action. The message and label come from string resources, and the
 * Context used for the launch is read when the snackbar is composed.
 */
package com.garsarel.designsystem.components

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R

@Composable
fun AskSnackBar() {
    // The Context is captured here at composition so the click lambda below can start an activity
    // without reading composition locals itself.
    val context = LocalContext.current
    Snackbar {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val message = stringResource(R.string.you_are_offline_message)
            // weight(1f) makes the message take whatever width is left after the spacer and the
            // settings label are measured, so a long message wraps, up to two lines, instead of
            // pushing the label out.
            Text(
                modifier = Modifier.weight(1f),
                text = message,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall
            )
            // Keeps at least 12 dp between the message and the settings label.
            Spacer(modifier = Modifier.width(12.dp))
            val turnOn = stringResource(R.string.settings)
            Text(
                text = turnOn,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clickable {
                        // Uses the Wi-Fi picker action by its string name; garsaRelSnackbar opens
                        // the Wi-Fi IP settings screen instead.
                        context.startActivity(Intent("android.net.wifi.PICK_WIFI_NETWORK"))
                    },
                color = MaterialTheme.colorScheme.outline,
                letterSpacing = 3.sp,
                textAlign = TextAlign.End,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
