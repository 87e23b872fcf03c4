/*
 * Decodes one in-app message with kotlinx.serialization; only id, header and content are required,
 * and created_at maps to createdAt.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InAppMessage(
    val id: Long,
    val header: String,
    val content: String,
    val context: String = "",
    val deeplink: String? = null,
    val read: Boolean = false,
    @SerialName("created_at") val createdAt: String = "",
    val pics: String? = null
) {
    /**
     * These flags are exact, case-sensitive matches on context, so any other value leaves all
     * three false.
     */
    val isGeneral: Boolean get() = context == "general"
    val isSubscriptionExpired: Boolean get() = context == "subscription_expired"
    val isSubscriptionExpiredAfter: Boolean get() = context == "subscription_expired_after"
}
