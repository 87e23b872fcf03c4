/*
 * Copies a server Chat into a ChatItem field by field, turning a null subject into an empty
 * string.
 */
package com.garsarel.ask.data.type

fun Chat.asExternalType(): ChatItem {
    return ChatItem(
        id = id,
        learnerId = learnerId,
        subject = subject.orEmpty(),
        grade = grade,
        question = question,
        response = response,
        conversationId = conversationId,
        deleted = deleted,
        timestamp = timestamp,
        version = version
    )
}
