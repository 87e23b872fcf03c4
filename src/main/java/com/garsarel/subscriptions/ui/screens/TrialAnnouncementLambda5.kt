/*
 * Lazy-list item that renders nothing and reserves 8dp of vertical space between neighbouring
 * items.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val TrialAnnouncementLambda5: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
}
