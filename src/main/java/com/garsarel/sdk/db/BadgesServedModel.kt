/*
 * Serializable holder pairing served badges with badge entity data; both lists are required when
 * decoding.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.BadgeEntityData
import com.garsarel.sdk.db.table.BadgeServed
import kotlinx.serialization.Serializable

@Serializable
data class BadgesServedModel(
    val badgesServed: List<BadgeServed>,
    val badgesEntityData: List<BadgeEntityData>
)
