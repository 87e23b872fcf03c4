package com.garsarel.sdk.db.table

import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer

/**
 * Both id (0) and searchedOn (null) have defaults, so either may be omitted.
 */
@Serializable
data class UserSearch(
    val id: Int = 0,
    val name: String,
    val tag: String,
    val type: String,
    val typeId: Long,
    val subjectId: Long,
    val freebie: Boolean,
    val grade_id: Long,
    @Serializable(with = DateSerializer::class)
    val searchedOn: Date? = null
)
