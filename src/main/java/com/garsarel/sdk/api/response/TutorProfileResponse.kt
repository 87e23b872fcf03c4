/*
 * Pairs the overridden status, message and description with an optional profile payload; each
 * field defaults to null when absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TutorProfileResponse(
    override val status: String? = null,
    override val message: String? = null,
    override val description: String? = null,
    val data: TutorProfileData? = null
) : BaseData()
