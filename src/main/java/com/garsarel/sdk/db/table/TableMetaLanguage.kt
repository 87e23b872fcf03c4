/*
 * Serializable language row copied from an API Language response, with updated_at kept as a
 * nullable Date that is written through DateSerializer.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Language
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

@Serializable
data class TableMetaLanguage(
    val id: Long,
    val name: String,
    val language_code: String,
    val updated_at: @Serializable(with = DateSerializer::class) Date? = null
) {
    /**
     * A null updated_at skips DateParser and leaves the field null.
     */
    constructor(language: Language) : this(
        language.id,
        language.name,
        language.language_code,
        language.updated_at?.let { DateParser(it) }
    )
}
