/*
 * Holds a flattened module record for local storage, built from an API Modules response plus a
 * live lesson count that the caller supplies separately.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.Modules
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableModules(
    val id: Long,
    val paid: Boolean,
    val topic: String,
    val description: String?,
    val subject_id: Long,
    val country_id: Long?,
    val live_lessons_count: Int?,
    val start_at: Date?,
    val end_at: Date?,
    val banner_theme: String,
    val tutor_id: Long
) {
    /**
     * Reduces the nested subject to its id and parses the ISO date strings; a null start_at or
     * end_at stays null instead of being parsed.
     */
    constructor(modules: Modules, live_lessons_count: Int?) : this(
        modules.id,
        modules.paid,
        modules.topic,
        modules.description,
        modules.subject.id,
        modules.country_id,
        live_lessons_count,
        modules.start_at?.fromISOFormat(),
        modules.end_at?.fromISOFormat(),
        modules.banner_theme,
        modules.tutor_id
    )
}
