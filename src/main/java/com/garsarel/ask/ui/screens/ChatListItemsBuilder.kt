/*
 * Appends one lazy-list row per chat; each row shows a history item whose click opens that chat,
 * followed by a 10dp gap.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garsarel.ask.data.type.ChatItem
import com.garsarel.ask.ui.components.ChatHistoryItem

internal object ChatListItemsBuilder {
    /**
     * Adds nothing when chats is empty, and rows are not keyed, so a row's identity follows its
     * position in the list.
     */
    fun build(
        scope: LazyListScope,
        chats: List<ChatItem>,
        navController: NavController
    ) {
        scope.items(
            items = chats
        ) { chat ->
            ChatHistoryItem(
                chat = chat,
                onItemClick = ChatItemNavigation(
                    navController,
                    chat
                )
            )
            // The spacer sits inside each row, so the last chat is also followed by a 10dp gap.
            Spacer(
                modifier = Modifier.height(
                    10.dp
                )
            )
        }
    }
}
