/*
 * Holds an authorize_join flag; the inherited status fields default to empty strings.
 */
package com.garsarel.data.api.response

data class LiveLessonPass(
    val authorize_join: Boolean,
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = ""
) : BaseData()
