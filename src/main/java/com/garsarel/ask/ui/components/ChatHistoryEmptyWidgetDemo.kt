/*
 * Previews the empty chat-history widget on its own, without arguments.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun ChatHistoryEmptyWidgetDemo() {
    ChatHistoryEmptyWidget()
}
