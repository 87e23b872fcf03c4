/*
 * Serializable country record with optional nested grade groups, grades and states. A secondary
 * constructor builds it from a TableCountry database row, passing the flag and update timestamp
 * through helper conversions and leaving the nested lists null. The string form is the name alone.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.TableCountry
import java.io.StringWriter
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.StringEscaper

@Serializable
data class Country(
    val id: Long,
    val position: Int,
    val name: String,
    val flag_unicode: String? = null,
    val country_code: String? = null,
    var currency: String? = null,
    val dialing_code: String? = null,
    val updated_at: String? = null,

    var grade_groups: List<GradeGroups>? = null,
    var grades: List<Grade>? = null,
    var states: List<State>? = null,
    val enabled: Boolean,
    val device_retailing_enabled: Boolean
) {
    /**
     * Maps the row field by field in primary-constructor order; grade_groups, grades and states
     * get null and, being var, can be assigned later.
     */
    constructor(country: TableCountry) : this(
        country.id,
        country.position.toInt(),
        country.name,
        // Stored flag text (Java-style escapes) is unescaped into its characters
        country.flag_unicode?.let { flag ->
            val writer = StringWriter(flag.length * 2)
            // The writer is presized to twice the flag length; escape writes into it and the text
            // is read back next.
            StringEscaper.escape(flag, writer)
            writer.toString()
        },
        country.country_code,
        country.currency,
        country.dialing_code,
        DateParser.format(country.updated_at),
        null,
        null,
        null,
        country.enabled,
        country.device_retailing_enabled
    )

    fun isGhana(): Boolean {
        // A null country_code gives false; only the exact code GH matches.
        return country_code == GHANA
    }

    override fun toString(): String {
        return name
    }

    companion object {
        const val NIGERIA = "NG"
        const val GHANA = "GH"
    }
}
