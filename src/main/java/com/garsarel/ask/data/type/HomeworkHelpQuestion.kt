/*
 * Holds one question with its chat id, subject, timestamp and unread count.
 */
package com.garsarel.ask.data.type

data class HomeworkHelpQuestion(
    val question: String,
    val chatId: String,
    val subject: String,
    val timestamp: String,
    val unreadCount: Int
)
