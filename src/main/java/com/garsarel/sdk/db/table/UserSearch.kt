package com.garsarel.sdk.db.table

import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer

/**
 * Both id (0) and searchedOn (null) have defaults, so either may be omitted.
 */
@Serializable
data class UserSearch @JvmOverloads constructor(
    val id: Int = 0,
    val name: String,
    val tag: String,
    val type: String,
    val typeId: Long,
    val subjectId: Long,
    val freebie: Boolean,
    val grade_id: Long,
    @Serializable(with = DateSerializer::class)
    val searchedOn: Date? = null,
    // How often the learner ran this search; the UserSearch table keeps no column for it.
    val frequency: Int = 1,
) {
    // A search as insertOrUpdateUserSearch records it: title is the searched name, gradeId the grade.
    constructor(typeId: Long, title: String, subjectId: Long, gradeId: Long, frequency: Int, type: String) : this(
        name = title, tag = "", type = type, typeId = typeId, subjectId = subjectId, freebie = false,
        grade_id = gradeId, frequency = frequency,
    )
}
