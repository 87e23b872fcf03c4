package com.garsarel.ask.ui.screens

import android.net.Uri
import com.garsarel.ask.data.type.ChatItem

import unnamed.NavigationHost

internal class HistoryItemOpenChat(
    private val navController: NavigationHost,
    private val item: ChatItem,
) : Function0<Unit> {
    override fun invoke() {
        // Example: subject "Maths" with conversationId "42" gives
        // chat?subject=Maths&conversationId=42. The subject is URI-encoded; the id is inserted as it is.
        androidx.navigation.d.r(
            navController,
            "chat?subject={subject}&conversationId={conversationId}"
                .replace("{subject}", Uri.encode(item.subject))
                .replace("{conversationId}", item.conversationId),
            null,
            6,
        )
    }
}
