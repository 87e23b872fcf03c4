package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** The fixed contents of the details form's image buttons (their images carry the label). */
internal object DetailsScreenLambdas {
    val nextButtonContent: @Composable BoxScope.() -> Unit = {}
    val buttonContent: @Composable BoxScope.() -> Unit = {}
}
