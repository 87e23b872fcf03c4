/*
 * Draws a full-screen success page shown after a password reset. It has a top bar whose back icon
 * calls navigateUp, and a decorative image pinned to the top-right corner. Below these sit a
 * centred completion image, a message and a button that calls navigateToNext. Both clicks are
 * wrapped by trackClick with a key and label pair. The screen holds no state, so all navigation is
 * left to the caller.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.analytics.util.trackClick
import com.garsarel.designsystem.components.ImageButton
import unnamed.BaseColors
import unnamed.TextColors

/** Tells the user that the password was reset and lets them continue. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmedPasswordScreen(
    navigateUp: () -> Unit,
    navigateToNext: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = trackClick("back" to "Back", navigateUp),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = null,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = BaseColors.TopBarContainer,
                    titleContentColor = BaseColors.TopBarTitle,
                ),
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The surrounding Box fills the whole scaffold content area and ignores the scaffold
            // padding, so this image can reach up under the top bar.
            Image(
                painter = painterResource(R.drawable.background_pebble_tr),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
        // This column takes the scaffold padding so its content stays below the top bar. It is
        // emitted after the Box, so it draws over the background image.
        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this inner column all the height left after the button. The image
            // and message are centred in that space and the button is pushed to the bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 48 dp top padding together with the 16 dp gap before the message spaces the
                // image and text inside the centred block.
                Image(
                    painter = painterResource(R.drawable.loading_completed_spinner),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 48.dp),
                )
                Text(
                    text = "Password reset successful",
                    modifier = Modifier.padding(top = 16.dp),
                    color = TextColors.Heading,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // The 64 dp bottom padding keeps the button clear of the lower edge. The click is
            // wrapped by trackClick under the password_reset_complete key along with
            // navigateToNext.
            ImageButton(
                modifier = Modifier.padding(bottom = 64.dp).align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.button_complete),
                onClick = trackClick("password_reset_complete" to "password reset complete", navigateToNext),
            ) {}
        }
    }
}
