package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A lesson of a chapter response.
 */
@Parcelize
data class LessonResponse(
    val id: Long,
    val name: String?,
    val content_code: String?,
    val freebie: Boolean,
    val position: Int,
    val show_interactive_quiz: Boolean,
    val recommended: Boolean,
    val icon_thumb: String,
    val trivia: String?,
    val cover_thumb: String?,
    val cover_updated_at: String? = null,
    val tags: String? = null,
    val countries: List<CountryResponse>?,
    override val status: String?,
    override val message: String?,
    override val description: String?
) : BaseData(), Parcelable
