/*
 * Serializable badge entry with an optional subject name and a required awarded flag.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TableBadge
import kotlinx.serialization.Serializable

@Serializable
data class AvailableBadge(
    val badge: TableBadge,
    val subjectName: String? = null,
    val isAwarded: Boolean
)
