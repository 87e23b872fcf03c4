/*
 * Fills the history lazy list from chatList: l receives the item count, null, a content-type
 * function built on HistoryItemNullType, and HistoryItemRow wrapped under a fixed key.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.garsarel.ask.data.type.ChatItem

import unnamed.NavigationHost

internal class HistoryListContent(
    private val chatList: State<List<ChatItem>>,
    private val navController: NavigationHost,
    private val viewModel: HistoryViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // The list is read once and shared by the size, the content-type function and the rows, so
        // all three index the same list.
        val items = chatList.value
        val contentType = HistoryItemNullType
        val size = items.size
        val itemContentType = HistoryItemContentType(contentType, items)
        val itemContent = HistoryItemRow(items, navController, viewModel)
        val content = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
        (listScope as androidx.compose.foundation.lazy.c).l(size, null, itemContentType, content)
    }
}
