/*
 * Holds one quest as a serializable table row, tied to its chapter by chapter_id and carrying a
 * theme key and lesson count that the API quest does not supply itself. The secondary constructor
 * turns a ResponseQuest into such a row.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseQuest
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer

/**
 * The updated_at field goes through DateSerializer. In the constructor, a null response date stays
 * null, and a missing lessons list gives noOfLessons 0, while three lessons give 3.
 */
@Serializable
data class TableQuest(
  val id: Long,
  val chapter_id: Long,
  val name: String,
  val description: String? = null,
  val content_code: String,
  val position: Int,
  val recommended: Boolean,
  @Serializable(with = DateSerializer::class)
  val updated_at: Date? = null,
  val icon_thumb: String,
  var subject_theme_key: String,
  var noOfLessons: Int
) {
  /**
   * Builds a row from an API quest. A non-null [name] or [position] takes the place of the
   * response's own value.
   */
  constructor(
    chapterId: Long,
    themeKey: String,
    responseQuest: ResponseQuest,
    name: String? = null,
    position: Int? = null
  ) : this(
    id = responseQuest.id,
    chapter_id = chapterId,
    name = name ?: responseQuest.name,
    description = responseQuest.description,
    content_code = responseQuest.content_code,
    position = position ?: responseQuest.position,
    recommended = responseQuest.recommended,
    updated_at = responseQuest.updated_at?.let { DateParser.parse(it) },
    icon_thumb = responseQuest.icon_thumb,
    subject_theme_key = themeKey,
    noOfLessons = responseQuest.lessons?.size ?: 0
  )
}
