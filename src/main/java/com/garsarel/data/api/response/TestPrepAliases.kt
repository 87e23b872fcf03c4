package com.garsarel.data.api.response

/**
 * A test prep of a grade group package.
 */
data class TestPrepAliases(
    val id: Long,
    val name: String,
    val code: String,
    val grade_code: String
)
