/*
 * Draws the search icon at Icon's default size, with "search" as its accessibility description.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import unnamed.searchIcon

internal val `CountryPickerLambda4`: @Composable () -> Unit = {
    Icon(
        imageVector = searchIcon(),
        contentDescription = "search"
    )
}
