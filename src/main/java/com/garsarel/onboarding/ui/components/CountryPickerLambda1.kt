/*
 * Holds an empty composable that draws nothing when it is invoked.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.runtime.Composable

internal val `CountryPickerLambda1`: @Composable () -> Unit = {
}
