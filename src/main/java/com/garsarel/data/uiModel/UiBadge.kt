/*
 * Holds a badge's display fields along with an awarded flag, a subject name and an image target;
 * the last two are mutable so they can be filled in after creation.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.table.TableBadge
import com.garsarel.util.picasso.PicassoTarget
import java.util.Date

data class UiBadge (
    val id: Long,
    val description: String,
    val key: String,
    val display_name: String,
    val subject_id: Long?,
    val icon_thumb: String,
    val updated_at: Date,
    var subjectName: String?,
    val isAwarded: Boolean,
    var target: PicassoTarget? = null
) {
    /**
     * Copies the table row's fields, starts with no subject name and no target, and always marks
     * the badge as not awarded.
     */
    constructor(badge: TableBadge) : this(
        id = badge.id,
        description = badge.description,
        key = badge.key,
        display_name = badge.display_name,
        subject_id = badge.subject_id,
        icon_thumb = badge.icon_thumb,
        updated_at = badge.updated_at,
        subjectName = null,
        isAwarded = false)
}
