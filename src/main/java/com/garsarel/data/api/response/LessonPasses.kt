/*
 * Carries a count of passes along with status, message and description, which override BaseData
 * properties and each default to an empty string.
 */
package com.garsarel.data.api.response

data class LessonPasses(
    val passes: Int,
    override val status: String? = "",
    override val message: String? = "",
    override val description: String? = ""
    ): BaseData()
