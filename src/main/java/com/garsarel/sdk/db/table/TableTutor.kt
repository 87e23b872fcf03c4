/*
 * Stores a tutor as a serializable table row, created directly or from an API Tutor response.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Tutor
import kotlinx.serialization.Serializable

@Serializable
data class TableTutor(
    val id: Long,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobile: String? = null,
    val password: String? = null,
    val university: String? = null,
    val degree: String? = null,
    val expertise: String? = null,
    val avatar: String,
) {
    /**
     * Maps an API Tutor field by field, turning a null email into an empty string for this
     * non-null column and always leaving password null.
     */
    constructor(tutor: Tutor) : this(
        id = tutor.id,
        firstname = tutor.firstname,
        lastname = tutor.lastname,
        email = tutor.email ?: "",
        mobile = tutor.mobile,
        password = null,
        university = tutor.university,
        degree = tutor.degree,
        expertise = tutor.expertise,
        avatar = tutor.avatar,
    )
}
