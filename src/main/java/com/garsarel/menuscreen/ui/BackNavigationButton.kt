/*
 * Builds a composable lambda that, when invoked, shows an icon button with the filled back arrow
 * and calls the given callback on click.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun BackNavigationButton(onBackButtonClick: () -> Unit) =
    @Composable {
        IconButton(
            onClick = onBackButtonClick,
            content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        )
    }
