package com.garsarel.sdk.db

/** A note of a subject's content header. */
data class SubjectNote(
    val id: Long,
    val contentHeaderId: Long,
    val note: String,
)
