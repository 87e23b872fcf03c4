/*
 * Records, for each grade id, whether its progress has been downloaded.
 */
package com.garsarel.data.db.table

data class TableProgress(
    val grade_id: Long,
    val is_progress_downloaded:Boolean
)
