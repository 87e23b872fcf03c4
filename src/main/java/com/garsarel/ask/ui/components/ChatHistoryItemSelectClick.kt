/*
 * Turns a click with no arguments into onClick(item.id); the id is read from the stored item on
 * every click.
 */
package com.garsarel.ask.ui.components

import com.garsarel.ask.data.type.ChatItem

internal class ChatHistoryItemSelectClick(
    private val onClick: (String) -> Unit,
    private val item: ChatItem,
) : () -> Unit {
    override fun invoke() = onClick(item.id)
}
