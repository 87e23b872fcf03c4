/*
 * Pending question decoded with kotlinx.serialization, mapping snake_case JSON keys onto camelCase
 * properties through @SerialName.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendingQuestions(
    val id: Long,
    val subject: String,
    @SerialName(value ="question_text")
    val questionText: String,
    @SerialName(value= "subject_id")
    val subjectId: String,
    @SerialName(value ="subject_theme_key")
    val subjectThemeKey: String,
    @SerialName(value="question_image_url")
    val questionImageUrl: String? = null,
    @SerialName(value="created_at")
    val createdAt: String
)
