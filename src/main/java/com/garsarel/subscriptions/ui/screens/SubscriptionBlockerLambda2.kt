/*
 * Lazy-list item that draws nothing and only reserves 22dp of vertical space between its
 * neighbours.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val SubscriptionBlockerLambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(22.dp))
}
