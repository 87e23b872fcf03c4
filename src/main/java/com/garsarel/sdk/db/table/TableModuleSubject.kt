/*
 * Copies the id, name and content_code of a ModuleSubject into a serializable row, and converts
 * lists of them element by element.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ModuleSubject
import kotlinx.serialization.Serializable

/**
 * Represents a table row for a [ModuleSubject]
 */
@Serializable
data class TableModuleSubject(
    val id: Long,
    val name: String,
    val content_code: String
) {
    constructor(moduleSubject: ModuleSubject) : this(
        id = moduleSubject.id,
        name = moduleSubject.name,
        content_code = moduleSubject.content_code
    )

    companion object {
        // Keeps the input's size and order, and an empty list gives an empty list.
        fun List<ModuleSubject>.toTableModuleSubject(): List<TableModuleSubject> =
            map { TableModuleSubject(it) }
    }
}
