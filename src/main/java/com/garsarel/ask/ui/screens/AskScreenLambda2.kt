/*
 * Adds a 20 dp gap and then AskListHeader, as one lazy-list item whose content lambda is built
 * once and kept in a singleton.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garsarel.ask.ui.components.AskListHeader

internal object AskScreenLambda2 {
    /**
     * The spacer comes first, so the gap sits above the header inside the same item.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
        AskListHeader()
    }
}
