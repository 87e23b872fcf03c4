package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

/** A lesson video of an enqueued chapter download (the sdk's serializable twin of data.entities.Video). */
@Serializable
class Video(
    val id: Int,
    val name: String,
    val subjectId: Int,
    val chapterId: Int,
    val thumbNail: String
)
