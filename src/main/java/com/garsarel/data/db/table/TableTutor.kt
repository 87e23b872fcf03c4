/*
 * Caches a tutor from the API as a Room row keyed by the tutor's server id.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.Tutor

@Entity
data class TableTutor(
    @PrimaryKey
    val id: Long,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobile: String?,
    val password: String?,
    val university: String?,
    val degree: String?,
    val expertise: String?,
    val avatar: String,
) {
    /**
     * This path always stores password as null. A missing email becomes an empty string, and
     * mobile and the profile fields keep their nulls.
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
        avatar = tutor.avatar
    )
}
