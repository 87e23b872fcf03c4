/*
 * Bundles two lists into one value: served badges and their entity data.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.BadgeEntityData
import com.garsarel.data.db.table.BadgeServed

data class BadgesServedModel(
    val badgesServed: List<BadgeServed>,
    val badgesEntityData: List<BadgeEntityData>
)
