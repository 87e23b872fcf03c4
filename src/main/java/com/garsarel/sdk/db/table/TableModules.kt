/*
 * Stores a module as a serializable row, built either field by field or from a Modules response.
 * The secondary constructor takes the live lesson count as its own argument rather than from the
 * response.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Modules
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import java.util.Date

@Serializable
data class TableModules(
    val id: Long,
    val paid: Boolean,
    val topic: String,
    val description: String? = null,
    val subject_id: Long,
    val country_id: Long? = null,
    val live_lessons_count: Int? = null,
    @Serializable(with = DateSerializer::class) val start_at: Date? = null,
    @Serializable(with = DateSerializer::class) val end_at: Date? = null,
    val banner_theme: String,
    val tutor_id: Long
) {
    /**
     * Keeps only the subject's id, and parses the start and end strings through DateParser,
     * leaving missing dates null.
     */
    constructor(modules: Modules, live_lessons_count: Int?) : this(
        modules.id, modules.paid, modules.topic, modules.description,
        modules.subject.id, modules.country_id, live_lessons_count,
        modules.start_at?.let { DateParser.parse(it) },
        modules.end_at?.let { DateParser.parse(it) },
        modules.banner_theme, modules.tutor_id
    )
}
