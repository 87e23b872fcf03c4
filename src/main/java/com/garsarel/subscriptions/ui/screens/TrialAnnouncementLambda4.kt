/*
 * Lazy-list item whose only content is SpacerBlock.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val TrialAnnouncementLambda4: @Composable LazyItemScope.() -> Unit = {
    SpacerBlock()
}
