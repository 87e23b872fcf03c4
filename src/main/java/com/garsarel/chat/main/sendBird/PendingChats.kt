/*
 * Callback receiving two counts plus a ChatActions implementation to call.
 */
package com.garsarel.chat.main.sendBird

interface PendingChats {
    fun chatPending(pendingCount: Int, activeCount: Int, chatActions: ChatActions)
}
