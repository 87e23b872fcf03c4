/*
 * Maps a grade's JSON "id" and "grade" keys to gradeId and gradeName, alongside its subjects.
 */
package com.garsarel.data.entities

import com.google.gson.annotations.SerializedName

data class PreloadedGrade(
        @SerializedName("id")
        val gradeId: Int,
        var is_active: Boolean,
        @SerializedName("grade")
        var gradeName: String,
        var subjects: List<PreloadedSubject>
)
