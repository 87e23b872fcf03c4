/*
 * Builds the serializable badge response from stored BadgeServed rows. The secondary constructor
 * copies row fields, formatting awardedAt and turning the row id into text. The list extension
 * attaches each row's entity ids. @EncodeDefault keeps null entity fields in the encoded output.
 * toMap exposes the same keys as a plain map.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.BadgeEntityData
import com.garsarel.sdk.db.table.BadgeServed
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import unnamed.formatDate

@Serializable
data class ResponseBadgeServed(
    val id: Long,
    val awarded_at: String,
    val grade_id: Long,
    val uuid: String,
    @EncodeDefault
    val entity_type: String? = null,
    @EncodeDefault
    val entity_data: List<Long>? = null
) {
    /**
     * The response id is the row's badgeId, while the row's own id becomes uuid.
     */
    constructor(badgeServed: BadgeServed, entityData: List<Long>?) : this(
        id = badgeServed.badgeId,
        awarded_at = formatDate(badgeServed.awardedAt),
        grade_id = badgeServed.gradeId,
        uuid = badgeServed.id.toString(),
        entity_type = badgeServed.entityType,
        entity_data = entityData
    )

    companion object {
        fun List<BadgeServed>.toResponseBadgeServed(badgeEntity: List<BadgeEntityData>): List<ResponseBadgeServed> {
            // Grouping once avoids rescanning badgeEntity per row; a row with no matching entries
            // gets null entity_data, not an empty list.
            val map = badgeEntity.groupBy { it.badgeServedId }

            return this.map {
                val entityData = map[it.id]?.toLongIds()
                return@map ResponseBadgeServed(it, entityData)
            }
        }
    }

    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id,
        "awarded_at" to awarded_at,
        "grade_id" to grade_id,
        "uuid" to uuid,
        "entity_type" to entity_type,
        "entity_data" to entity_data
    )
}
