/*
 * Holds one pending question as Gson reads it from JSON, mapping snake_case keys such as
 * question_text onto camelCase properties; only the image URL is nullable.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class PendingQuestions (
    val id:Long,
    val subject:String,
    @SerializedName("question_text") val questionText:String,
    @SerializedName("subject_id") val subjectId:String,
    @SerializedName("subject_theme_key") val subjectThemeKey:String,
    @SerializedName("question_image_url") val questionImageUrl:String?,
    @SerializedName("created_at") val createdAt:String,

    )
