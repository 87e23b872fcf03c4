/*
 * Chat entry whose content is mutable; subjects is null unless supplied.
 */
package com.garsarel.ask.data.type

import com.garsarel.sdk.db.table.v2.SubjectEntity

data class Message(
    var content: String,
    val type: MessageType,
    val timestamp: String,
    val subjects: List<SubjectEntity>? = null
)
