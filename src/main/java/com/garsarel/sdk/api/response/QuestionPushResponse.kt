/*
 * Serializable record in which only id, nickname, accessToken, questionId and questionMap must be
 * present; missing optional keys take their declared defaults when decoded.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * The var fields, such as notificationID (default -1), can be reassigned after decoding.
 */
@Serializable
data class QuestionPushResponse(
  val id: String,
  val nickname: String,
  val accessToken: String,
  val questionId: String,
  val tutorId: String? = null,
  val subjectId: String? = null,
  val questionText: String? = null,
  val questionUrl: String? = null,
  val tutorUrl: String? = null,
  var questionMap: Map<String, String>,
  var notificationID: Int = -1,
  var imageUri: String? = "",
  var newVersion: Boolean = false,
  var questionRequestMap: Map<String, String>? = null,
  val subjectThemeKey: String? = null
)
