package com.garsarel.designsystem

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The close icon of the picker's title row, labelled "close": 48dp with 8dp padding.
 */
internal val CountryPickerLambda2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "close",
        modifier = Modifier.size(48.dp).padding(8.dp)
    )
}
