package com.garsarel.ask.ui.screens

import android.net.Uri
import androidx.navigation.NavController
import com.garsarel.ask.data.type.ChatItem

/**
 * Opens a chat for the captured item. The String the callback receives is ignored.
 */
internal class ChatItemNavigation(
    private val navController: NavController,
    private val item: ChatItem
) : (String) -> Unit {
    override fun invoke(
        it: String
    ) {
        // The placeholders are replaced with the item's values, the subject URI-encoded. Example:
        // subject "Math" and id "42" give "chat?subject=Math&conversationId=42".
        navController.navigate(
            route = "chat?subject={subject}&conversationId={conversationId}".replace(
                "{subject}",
                Uri.encode(item.subject)
            )
                .replace("{conversationId}", item.conversationId)
        )
    }
}
