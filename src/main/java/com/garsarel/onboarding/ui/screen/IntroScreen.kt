/*
 * Shows the first-start intro as a full-screen box. A decorative pebble image is pinned to its
 * top-end corner, behind a padded column that puts the logo at the top and a full-width
 * get-started button at the bottom.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

/** The intro of the first start: the pebble background and logo, and "get started" ([getStartedClicked]). */
@Composable
fun IntroScreen(getStartedClicked: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        // Drawn first, so the column drawn after it sits on top where they overlap.
        Image(painterResource(R.drawable.background_pebble_tr), null, Modifier.align(Alignment.TopEnd))
        // With two children, SpaceBetween puts the logo at the top and the button at the bottom of
        // the area inside the 24 dp inset.
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 96 dp top padding moves the logo down from the top of the column.
            Image(painterResource(R.drawable.logo_dark), null, Modifier.padding(top = 96.dp))
            // The button only reports the tap; where it leads is up to the caller.
            Button(onClick = getStartedClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.get_started))
            }
        }
    }
}
