/*
 * Serializable flag saying whether progress for one grade has been downloaded.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableProgress(
    val grade_id: Long,
    val is_progress_downloaded: Boolean,
)
