/*
 * Pairs a survival time in seconds with a read-trigger flag.
 */
package com.garsarel.chat.network.model

data class DisappearingMessage(
    val is_triggered_by_message_read: Boolean,
    val message_survival_seconds: Int
)
