/*
 * Serializable reply carrying an optional learner, with its own fields rather than BaseData
 * overrides.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(
    val status: String?=null,
    val message: String?=null,
    val description: String?=null,
    val learner: Learner?=null
)
