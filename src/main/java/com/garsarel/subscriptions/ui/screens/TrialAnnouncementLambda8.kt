/*
 * Wraps SpacerBlock in a column painted with the theme's surface color as a plain rectangle. No
 * size modifier is applied, so the painted area is exactly the size the column measures from its
 * content.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

internal val TrialAnnouncementLambda8: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape),
    ) {
        // This is the column's only child, placed at the top-start corner.
        SpacerBlock()
    }
}
