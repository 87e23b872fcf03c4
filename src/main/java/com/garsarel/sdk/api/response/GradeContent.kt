/*
 * Serializable response that pairs the optional status, message and description fields from
 * BaseData with meta and subjects, both required when decoding.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class GradeContent(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,

    val meta: MetaGradeContent,
    val subjects: List<ResponseSubject>,
) : BaseData()
