/*
 * Adds an authorize_play flag to BaseData's status, message and description, each defaulting to
 * empty.
 */
package com.garsarel.data.api.response

data class LessonPass(
    val authorize_play: Boolean,
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = ""
) : BaseData()
