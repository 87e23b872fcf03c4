/*
 * Delete callback for one card: passes its item's conversationId to viewModel.deleteChat when
 * invoked.
 */
package com.garsarel.ask.ui.screens

import com.garsarel.ask.data.type.ChatItem

internal class HistoryItemDeleteChat(
    private val viewModel: HistoryViewModel,
    private val item: ChatItem,
) : Function0<Unit> {
    override fun invoke() {
        val conversationId = item.conversationId
        viewModel.deleteChat(conversationId)
    }
}
