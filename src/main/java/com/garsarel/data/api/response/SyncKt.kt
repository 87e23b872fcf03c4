package com.garsarel.data.api.response

import com.garsarel.data.db.table.BadgeEntityData

/**
 * The entity ids of a served badge's rows, in their order.
 */
fun List<BadgeEntityData>.toLongIds(): List<Long> {
    return map { it.entityId }
}
