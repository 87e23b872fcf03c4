/*
 * Lazy-list item with no visible content that adds a fixed 22dp vertical gap at its position in
 * the list.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val SubscriptionBlockerLambda4: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(22.dp))
}
