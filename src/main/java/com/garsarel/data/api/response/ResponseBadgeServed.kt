/*
 * Turns stored badge-serving rows and their linked entity rows into serializable response objects.
 * The extension first groups entity rows by the served row's UUID, then builds one response per
 * served row in input order through the secondary constructor, passing the grouped ids found for
 * that row.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.table.BadgeEntityData
import com.garsarel.data.db.table.BadgeServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable
import java.util.UUID

data class ResponseBadgeServed(
	val id:Long,
	val awarded_at:String,
	val grade_id:Long,
	val uuid: String,
	val entity_type: String?,
	val entity_data: List<Long>?
):Serializable{
	companion object{
		fun List<BadgeServed>.toResponseBadgeServed(badgeEntity:List<BadgeEntityData>):List<ResponseBadgeServed>{
			// Group the entity data by the id of the badge it was served with
			val badgeEntityMap= mutableMapOf<UUID, MutableList<BadgeEntityData>>().apply {
				badgeEntity.forEach {
					getOrPut(it.badgeServedId) { mutableListOf() }.add(it)
				}
			}
			return mutableListOf<ResponseBadgeServed>().apply {
				this@toResponseBadgeServed.forEach {
					// A served row with no matching entity rows gets null here, not an empty list.
					add(ResponseBadgeServed(it,badgeEntityMap[it.id]?.toLongIds()))
				}
			}

		}
	}
	/**
	 * The response id takes the badge id, while the served row's own UUID is kept as text in uuid.
	 */
	constructor(badgeServed: BadgeServed,entityData:List<Long>?):this(
			badgeServed.badgeId,
			badgeServed.awardedAt.fromISOFormat(),
			badgeServed.gradeId,
			badgeServed.id.toString(),
			badgeServed.entityType,
			entityData
	)
}
