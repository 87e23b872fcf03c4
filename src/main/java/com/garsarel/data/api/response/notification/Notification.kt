/*
 * Holds one notification entry from the paged response list. Equality and hashing are written out
 * by hand over all twelve properties, so instances with the same values compare equal and hash
 * alike.
 */
package com.garsarel.data.api.response.notification

data class Notification(
    val background: String,
    val body: String,
    val code: String,
    val created_at: String,
    val data: Any?,
    var deep_link: String,
    val icon_url: String,
    val id: Int,
    var is_read: Boolean,
    val text_color: String,
    val title: String,
    val type: String
) {
    /**
     * Returns false for null or any non-Notification; otherwise every field must match by ==, so
     * data compares by its runtime type's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Notification) return false
        return background == other.background &&
            body == other.body &&
            code == other.code &&
            created_at == other.created_at &&
            data == other.data &&
            deep_link == other.deep_link &&
            icon_url == other.icon_url &&
            id == other.id &&
            is_read == other.is_read &&
            text_color == other.text_color &&
            title == other.title &&
            type == other.type
    }

    /**
     * Folds field hashes in declaration order as 31*result + h, starting from 11, so the first
     * step gives 341 plus background's hash; Int overflow wraps and a null data adds 0.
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
        // deep_link and is_read are var yet feed this hash, so changing either while the object is
        // a hash key misplaces it.
        result = 31 * result + is_read.hashCode()
        result = 31 * result + text_color.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
