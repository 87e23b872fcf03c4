package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/** The details form's fixed contents: its image buttons' (their images carry the label), the top bar's back icon, the snackbar. */
internal object DetailsScreenSingletons {
    val nextButtonContent: @Composable BoxScope.() -> Unit = {}
    val buttonContent: @Composable BoxScope.() -> Unit = {}
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "backIcon") }
    val snackbarContent: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
}

/** The same contents under the name that the first details step uses. */
internal typealias DetailsScreenLambdas = DetailsScreenSingletons
