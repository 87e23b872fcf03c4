/*
 * Reports whether joining a live lesson is authorized, overriding BaseData's status, message and
 * description.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveLessonPass(
    val authorize_join: Boolean,
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = ""
) : BaseData()
