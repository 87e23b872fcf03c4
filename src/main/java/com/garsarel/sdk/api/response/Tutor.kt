/*
 * Tutor records decoded with kotlinx.serialization, where id, names and both avatar strings are
 * required and absent profile fields default to null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
public data class Tutor(
    public val id: Long,
    public val firstname: String,
    public val lastname: String,
    public val email: String? = null,
    public val mobile: String? = null,
    public val bio: String? = null,
    public val university: String? = null,
    public val degree: String? = null,
    public val expertise: String? = null,
    public val avatar: String,
    public val avatar_thumb: String,
) {

    /**
     * Has no backing field, so it is rebuilt on each access and never serialized; "Ann" and "Lee"
     * give "Ann Lee".
     */
    val fullName: String
        get() = "$firstname $lastname"
}
