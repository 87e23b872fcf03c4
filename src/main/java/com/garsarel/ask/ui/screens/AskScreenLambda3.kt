/*
 * Gives per-index lazy-list item content that draws one AskListItem followed by a 10 dp gap
 * beneath it.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garsarel.ask.ui.components.AskListItem

internal object AskScreenLambda3 {
    /**
     * The Int receiver matches the index argument that items(count) passes in.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = {
        AskListItem()
        Spacer(modifier = Modifier.height(10.dp))
    }
}
