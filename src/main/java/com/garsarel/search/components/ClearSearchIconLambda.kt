/*
 * Draws a 20 dp filled clear glyph in the app's secondary text color, with a localized
 * accessibility label, whenever the object is called as a composable.
 */
package com.garsarel.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import unnamed.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear

/**
 * Clear search icon.
 */
internal object ClearSearchIconLambda {

    @Composable
    operator fun invoke() {
        // The zero padding adds no space, so the icon takes exactly the 20 by 20 dp set by size.
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = stringResource(R.string.clear_search),
            modifier = Modifier.padding(0.dp).size(20.dp),
            tint = AppColors.secondaryText
        )
    }
}
