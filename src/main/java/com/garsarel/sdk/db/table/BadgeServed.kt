/*
 * Holds one badge award for a learner, serializable with kotlinx using custom UUID and Date
 * serializers. A row is built in one of two ways. Rows from server responses keep the server's
 * UUID and are marked synced. Rows created locally get a random UUID and the current time and are
 * marked unsynced. The companion turns a response list into a BadgesServedModel, pairing each
 * badge row with its entity data rows.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseBadgeServed
import com.garsarel.sdk.db.BadgesServedModel
import com.garsarel.sdk.db.table.BadgeEntityData.Companion.toBadgeEntityData
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class BadgeServed(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val badgeId: Long,
    @Serializable(with = DateSerializer::class)
    val awardedAt: Date,
    val entityType: String? = null,
    val gradeId: Long,
    val learnerId: Long,
    val isSynced: Boolean,
) {

    companion object {
        /**
         * Known entityType values; the field itself accepts any string or null.
         */
        const val ENTITY_TYPE_TEST = "Test"
        const val ENTITY_TYPE_QUEST = "Quest"

        /**
         * Keeps the input order, and empty input yields two empty lists. If any item's uuid string
         * is malformed, UUID.fromString throws and the whole conversion fails.
         */
        fun List<ResponseBadgeServed>.toBadgesServed(learnerId: Long): BadgesServedModel {
            val listBadgeServed = mutableListOf<BadgeServed>()
            val listBadgeEntityData = mutableListOf<BadgeEntityData>()
            forEach {
                val uuid = UUID.fromString(it.uuid)
                listBadgeServed.add(
                    BadgeServed(
                        learnerId = learnerId,
                        response = it,
                        uuid = uuid
                    )
                )
                // Entity rows are linked back through uuid.toString(), the same id as the badge
                // row, and a null entity_data adds nothing.
                listBadgeEntityData.addAll(
                    it.entity_data?.toBadgeEntityData(uuid.toString()).orEmpty()
                )
            }
            return BadgesServedModel(listBadgeServed, listBadgeEntityData)
        }
    }

    /**
     * Marks the row as synced because its data came from the server; awarded_at is parsed by
     * DateParser.
     */
    constructor(learnerId: Long, response: ResponseBadgeServed, uuid: UUID) : this(
        id = uuid,
        badgeId = response.id,
        awardedAt = DateParser.parseDate(response.awarded_at),
        entityType = response.entity_type,
        gradeId = response.grade_id,
        learnerId = learnerId,
        isSynced = true
    )

    /**
     * Makes a local award with a fresh random id and Date() as the award time, unsynced so it can
     * be told apart from server rows.
     */
    constructor(
        badgeId: Long,
        entityType: String? = null,
        gradeId: Long,
        learnerId: Long
    ) : this(
        id = UUID.randomUUID(),
        badgeId = badgeId,
        awardedAt = Date(),
        entityType = entityType,
        gradeId = gradeId,
        learnerId = learnerId,
        isSynced = false
    )
}
