/*
 * Plain API response record holding a subject's id, name, content code and locale id.
 */
package com.garsarel.data.api.response

data class Subject(
    val id: Long,
    val name: String,
    val content_code: String,
    val locale_id: Long
)
