/*
 * Models an in-app message that supports Java serialization and Gson, where either created_at or
 * createdAt fills createdAt. The context string selects the message kind through three flag
 * properties. equals and hashCode compare all eight constructor fields, as a data class would by
 * default.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InAppMessage(
    val id: Long,
    val header: String,
    val content: String,
    val context: String = "",
    val deeplink: String? = null,
    val read: Boolean = false,
    @SerializedName(value = "created_at", alternate = ["createdAt"])
    val createdAt: String = "",
    val pics: String? = null
) : Serializable {
    /**
     * Each flag is an exact, case-sensitive match, so any other context, including the empty
     * default, leaves all three false.
     */
    val isSubscriptionExpired: Boolean
        get() = context == "subscription_expired"

    val isSubscriptionExpiredAfter: Boolean
        get() = context == "subscription_expired_after"

    val isGeneral: Boolean
        get() = context == "general"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InAppMessage

        if (id != other.id) return false
        if (header != other.header) return false
        if (content != other.content) return false
        if (context != other.context) return false
        if (deeplink != other.deeplink) return false
        if (read != other.read) return false
        if (createdAt != other.createdAt) return false
        if (pics != other.pics) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with multiplier 31, counting a null as 0, so equal
        // messages hash equally.
        var result = id.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + read.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (pics?.hashCode() ?: 0)
        return result
    }

}
