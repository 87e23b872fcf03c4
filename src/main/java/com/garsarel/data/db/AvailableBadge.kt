/*
 * Pairs a badge row with an optional subject name and an awarded flag.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableBadge

data class AvailableBadge(
    val badge: TableBadge,
    val subjectName : String?,
    val isAwarded : Boolean
)
