/*
 * Lazy-list item whose whole content is TrialExpiredContent.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val TrialExpiredLambda2: @Composable LazyItemScope.() -> Unit = {
    TrialExpiredContent()
}
