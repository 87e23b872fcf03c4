/*
 * Holds one test prep record that is serializable, can be built from either of two API alias
 * types, and prints as its name.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.TestPrepAliases
import kotlinx.serialization.Serializable

@Serializable
data class TableTestPreps(
    val id: Long,
    val name: String,
    val code: String,
    val grade_code: String
) {
    constructor(testPrep: TestPrepAliases) : this(testPrep.id, testPrep.name, testPrep.code, testPrep.grade_code)
    /**
     * The AppConfig variant names its grade field gradeCode, which maps to grade_code here.
     */
    constructor(testPrep: AppConfig.TestPrepAliases) : this(testPrep.id, testPrep.name, testPrep.code, testPrep.gradeCode)

    /**
     * String conversion yields only the name, not the other fields.
     */
    override fun toString(): String {
        return name
    }
}
