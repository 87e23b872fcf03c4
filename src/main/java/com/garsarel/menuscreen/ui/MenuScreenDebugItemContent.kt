/*
 * Renders the debug-only card in the menu list; tapping it runs MenuScreenDebugItem with the given
 * clipboard manager and context. The card has no content of its own.
 */
package com.garsarel.menuscreen.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp

internal class MenuScreenDebugItemContent(
    private val clipboardManager: ClipboardManager,
    private val context: Context,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope): Unit {
        // Padding comes before clickable, so the 24 dp horizontal margins lie outside the touch
        // area.
        Card(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .clickable(onClick = MenuScreenDebugItem(clipboardManager, context)),
        ) {
        }
    }
}
