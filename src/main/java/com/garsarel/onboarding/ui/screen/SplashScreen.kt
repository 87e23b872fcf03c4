/*
 * Shows the logo centred on the screen and reports completion once, from an effect.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garsarel.R

/** The splash: the logo, then [splashIsComplete] once it has been shown. */
@Composable
fun SplashScreen(splashIsComplete: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.logo_dark), contentDescription = null)
    }
    // Keyed on Unit, so it runs once on entering composition and never on recomposition, with no
    // delay after the first frame.
    LaunchedEffect(Unit) { splashIsComplete() }
}
