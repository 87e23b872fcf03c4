/*
 * Pairs a served badge UUID with the numeric id of a quest or test as a serializable record. The
 * secondary constructors and list extensions all reduce their inputs to that same UUID and Long
 * pair.
 */
package com.garsarel.sdk.db.table

import unnamed.UUIDSerializer

import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class BadgeEntityData(
    @Serializable(UUIDSerializer::class)
    val badgeServedId: UUID,
    val entityId: Long,
) {
    /**
     * Only the entity's id is kept, so records built from different entity types with equal ids
     * compare equal.
     */
    constructor(badgeServedId: UUID, quest: TableQuest) : this(badgeServedId, quest.id)
    constructor(badgeServedId: UUID, test: TableTest) : this(badgeServedId, test.id)
    constructor(badgeServedId: UUID, quest: QuestEntity) : this(badgeServedId, quest.id.toLong())
    constructor(badgeServedId: UUID, test: ChapterTestEntity) : this(badgeServedId, test.id)

    companion object {

        // Keeps input order and length: [3, 7] gives two records with entityId 3 and 7.
        fun List<Long>.toBadgeEntityData(badgeServedId: String): List<BadgeEntityData> {
            // Parsed once up front, so an invalid id fails even for an empty list
            val uuid = UUID.fromString(badgeServedId)
            return map {
                BadgeEntityData(
                    badgeServedId = uuid, entityId = it
                )
            }
        }

        // Takes an already parsed UUID, so nothing here can fail on the id string; an empty list
        // yields an empty list.
        fun List<ChapterTestEntity>.toEntityBadgeData(badgeServedId: UUID) = map {
            BadgeEntityData(badgeServedId = badgeServedId, entityId = it.id.toLong())
        }

        fun List<QuestEntity>.toBadgeEntityData(badgeServedId: UUID) = map {
            BadgeEntityData(badgeServedId = badgeServedId, entityId = it.id.toLong())
        }

    }
}
