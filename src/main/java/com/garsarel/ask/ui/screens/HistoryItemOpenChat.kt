package com.garsarel.ask.ui.screens

import com.garsarel.ask.data.type.ChatItem

import unnamed.NavigationHost

internal class HistoryItemOpenChat(
    private val navController: NavigationHost,
    private val item: ChatItem,
) : Function0<Unit> {
    override fun invoke() {
        // Example: subject "Maths" with conversationId "42" gives
        // chat?subject=Maths&conversationId=42. Both values are inserted as they are.
        androidx.navigation.d.r(
            navController,
            "chat?subject={subject}&conversationId={conversationId}"
                .replace("{subject}", item.subject)
                .replace("{conversationId}", item.conversationId),
            null,
            6,
        )
    }
}
