/*
 * Room rows that link one served badge, by its UUID, to the ids of the quests or tests it was
 * earned for. Secondary constructors and companion list extensions turn quest or test objects, or
 * raw id lists, into these rows.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.data.db.table.v2.QuestEntity
import java.util.UUID

@Entity
data class BadgeEntityData(
	@PrimaryKey
	val badgeServedId: UUID,
	val entityId: Long
) {
	constructor(badgeServedId: UUID, quest: TableQuest) : this(badgeServedId, quest.id)
	constructor(badgeServedId: UUID, test: TableTest) : this(badgeServedId, test.id)
	/**
	 * QuestEntity ids are converted with toLong to fit entityId.
	 */
	constructor(badgeServedId: UUID, quest: QuestEntity) : this(badgeServedId, quest.id.toLong())
	constructor(badgeServedId: UUID, test: ChapterTestEntity) : this(badgeServedId, test.id)

	companion object {
		fun List<Long>.toBadgeEntityData(badgeServedId: String): List<BadgeEntityData> {
			// Parsed once before mapping, so a malformed string throws IllegalArgumentException
			// even when the list is empty.
			val foreignBadgeServedId = UUID.fromString(badgeServedId)
			return this.map {
				BadgeEntityData(foreignBadgeServedId, it)
			}
		}

		fun List<QuestEntity>.toBadgeEntityData(badgeServedId: UUID): List<BadgeEntityData> {
			return this.map {
				BadgeEntityData(badgeServedId, it)
			}
		}

		fun List<ChapterTestEntity>.toEntityBadgeData(badgeServedId: UUID): List<BadgeEntityData> {
			return this.map {
				BadgeEntityData(badgeServedId, it)
			}
		}
	}
}
