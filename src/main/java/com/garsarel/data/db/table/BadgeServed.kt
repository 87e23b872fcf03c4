/*
 * Room entity for a badge awarded to a learner, built either locally or from a server response.
 * The local constructor mints a random UUID, stamps the current time and marks the row unsynced.
 * The response constructor uses the server timestamp and marks the row synced. toBadgesServed
 * turns a response list into a BadgesServedModel, pairing each badge row with its entity link rows
 * under the same UUID.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ResponseBadgeServed
import com.garsarel.data.db.BadgesServedModel
import com.garsarel.data.db.table.BadgeEntityData.Companion.toBadgeEntityData
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

@Entity
data class BadgeServed(
    @PrimaryKey
    val id: UUID,
    val badgeId: Long,
    val awardedAt: Date,
    val entityType: String?,
    val gradeId: Long,
    val learnerId: Long,
    val isSynced: Boolean
) {
    /**
     * The id and awardedAt are generated here, and isSynced starts false.
     */
    constructor(badgeId: Long, entityType: String?, gradeId: Long, learnerId: Long)
            : this(UUID.randomUUID(), badgeId, Date(), entityType, gradeId, learnerId, false)

    constructor(learnerId: Long, response: ResponseBadgeServed, uuid: UUID)
            : this(
        uuid,
        response.id,
        response.awarded_at.fromISOFormat(),
        response.entity_type,
        response.grade_id,
        learnerId,
        true
    )

    companion object {
        const val ENTITY_TYPE_QUEST = "Quest"
        const val ENTITY_TYPE_TEST = "Test"

        fun List<ResponseBadgeServed>.toBadgesServed(learnerId: Long): BadgesServedModel {
            val serveList = mutableListOf<BadgeServed>()
            val entityDataList = mutableListOf<BadgeEntityData>()

            this.forEach { response ->
                val uuid = response.uuid.toUUID()
                serveList.add(BadgeServed(learnerId, response,uuid))

                // A null entity_data adds no link rows. The UUID is passed as a string and parsed
                // back, so the link rows share the badge row's id.
                val entityList: List<BadgeEntityData>? = response.entity_data?.let { uuidList ->
                    uuidList.toBadgeEntityData(uuid.toString())
                }
                entityList?.let {
                    entityDataList.addAll(entityList)
                }
            }

            return BadgesServedModel(serveList, entityDataList)
        }
    }
}
