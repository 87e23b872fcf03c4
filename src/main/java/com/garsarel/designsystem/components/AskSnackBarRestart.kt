/*
 * Builds a SnackbarHost whose custom snackbar is an elevated card holding the offline message and
 * a settings button. The caller owns the SnackbarHostState, so the card appears only while that
 * state has a snackbar showing, and the caller also supplies the card's background color. Tapping
 * the button launches the system Wi-Fi IP settings screen through the Context read at composition.
 */
package com.garsarel.designsystem.components

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

@Composable
fun garsaRelSnackbar(
    snackBarState: SnackbarHostState,
    colorBackground: Color
) {
    val context = LocalContext.current
    // The snackbar slot is composed for the current snackbar of snackBarState; when nothing is
    // showing, the host draws nothing.
    SnackbarHost(
        hostState = snackBarState,
        snackbar = { data ->
            val turnOn = stringResource(R.string.settings)
            val message = stringResource(R.string.you_are_offline_message)
            ElevatedCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                elevation = CardDefaults.elevatedCardElevation(4.dp),
                colors = CardDefaults.elevatedCardColors(
                    contentColor = Color.Black,
                    containerColor = colorBackground
                )
            ) {
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        text = message,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The click only starts the settings activity; it does not dismiss the
                    // snackbar, which stays until the host state clears it.
                    Button(
                        onClick = {
                            context.startActivity(Intent(Settings.ACTION_WIFI_IP_SETTINGS))
                        }
                    ) {
                        Text(turnOn)
                    }
                }
            }
        }
    )
}
