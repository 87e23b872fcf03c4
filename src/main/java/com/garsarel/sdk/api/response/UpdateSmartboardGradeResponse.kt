/*
 * Grade-update reply; data stays null when the payload omits it.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSmartboardGradeResponse(
    val data: ActivationData? = null,
    val message: String,
    val status: String
)
