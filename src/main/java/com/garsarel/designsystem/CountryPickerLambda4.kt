package com.garsarel.designsystem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The search field's leading icon, labelled "search".
 */
internal val CountryPickerLambda4: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Search, contentDescription = "search")
}
