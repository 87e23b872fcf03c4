/*
 * Three message kinds, used as the type field of Message.
 */
package com.garsarel.ask.data.type

enum class MessageType {
    SUBJECT_LIST,
    QUESTION,
    ANSWER
}
