/*
 * Holds one language as a row in meta_languages_table. The constructor copies an API Language, and
 * a missing updated_at stays null because fromISOFormat is reached only through a safe call.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.Language
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

@Entity(tableName = "meta_languages_table")
data class TableMetaLanguage(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val name: String,
    val language_code: String,
    val updated_at: Date?
) {
    constructor(language: Language) : this(
        id = language.id,
        name = language.name,
        language_code = language.language_code,
        updated_at = language.updated_at?.fromISOFormat()
    )
}
