/*
 * Holds one notification decoded with kotlinx.serialization, with JSON keys matching the
 * snake_case property names, and defines equality and hashing over all twelve properties so that
 * the two stay consistent.
 */
package com.garsarel.sdk.api.response.notification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Notification(
    val background: String,
    val body: String,
    val code: String,
    val created_at: String,
    val data: JsonElement? = null,
    var deep_link: String,
    val icon_url: String,
    val id: Int,
    var is_read: Boolean,
    val text_color: String,
    val title: String,
    val type: String
) {
    /**
     * Compares every property, including the mutable deep_link and is_read, so reassigning either
     * one changes which notifications compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Notification) return false
        return background == other.background && body == other.body &&
            code == other.code && created_at == other.created_at &&
            data == other.data && deep_link == other.deep_link &&
            icon_url == other.icon_url && id == other.id && is_read == other.is_read &&
            text_color == other.text_color && title == other.title &&
            type == other.type
    }

    /**
     * Starts from 11 and folds in each property in declaration order, multiplying by 31 each time;
     * a null data contributes 0. Because deep_link and is_read are var, changing them while the
     * object is a hash set member or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = 11
        result = 31 * result + background.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + created_at.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + deep_link.hashCode()
        result = 31 * result + icon_url.hashCode()
        result = 31 * result + id
        result = 31 * result + is_read.hashCode()
        result = 31 * result + text_color.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
