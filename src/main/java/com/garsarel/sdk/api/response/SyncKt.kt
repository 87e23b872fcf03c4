/*
 * Maps badge rows to their entityId values, keeping order; Java callers see class SyncKt.
 */
@file:JvmName("SyncKt")

package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.BadgeEntityData

fun List<BadgeEntityData>.toLongIds(): List<Long> {
    return map { it.entityId }
}
