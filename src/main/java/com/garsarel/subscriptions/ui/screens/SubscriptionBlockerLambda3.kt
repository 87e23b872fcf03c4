/*
 * Renders one subscription row for a given list index, inset 20dp on the left and right.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garsarel.subscriptions.ui.widgets.SubscriptionItem

/**
 * Index 0 gets no top padding and later rows get 8dp, so gaps appear only between rows. For
 * example, index 2 gives top 8dp plus 20dp on each side.
 */
internal val SubscriptionBlockerLambda3: @Composable LazyItemScope.(Int) -> Unit = { index ->
    SubscriptionItem(
        modifier =
            (if (index != 0) Modifier.padding(top = 8.dp) else Modifier)
                .padding(horizontal = 20.dp),
    )
}
