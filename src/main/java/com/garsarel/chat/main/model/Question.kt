package com.garsarel.chat.main.model

/**
 * A question still waiting for a tutor, shown in the chat list. The list travels as JSON (Gson).
 */
data class Question(
    val id: Long,
    val questionUrl: String,
    val questionText: String?,
    val subjectName: String,
    val subjectIcon: Int,
    val subjectThemeKey: String?,
    val createdAt: String
)
