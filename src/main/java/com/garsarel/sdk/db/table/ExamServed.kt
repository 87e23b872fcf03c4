/*
 * Holds a locally stored exam attempt and builds it from server responses. The secondary
 * constructor maps one response and marks it synced. The list extension flattens each attempt, its
 * questions and their selected options into three lists, which it returns together in an
 * ExamSyncModel.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseExamServed
import com.garsarel.sdk.db.ExamSyncModel
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer

@Serializable
data class ExamServed(
  @Serializable(UUIDSerializer::class) val id: UUID,
  val exam_id: Long,
  val subject_id: Long,
  val score_percentage: Double,
  val time_spent: Long,
  @Serializable(DateSerializer::class) val attempted_at: Date,
  var isSynced: Boolean,
  val learnerId: Long,
  val gradeId : Long
) {

  /**
   * Rows built here start with isSynced true. A malformed uuid string makes UUID.fromString throw
   * IllegalArgumentException.
   */
  constructor (learnerId: Long, gradeId: Long, response: ResponseExamServed) : this(
      UUID.fromString(response.uuid),
      response.exam_id,
      response.subject_id,
      response.score_percentage,
      response.time_spent,
      DateParser.parse(response.attempted_at),
      true,
      learnerId,
      gradeId
  )

  companion object {
    // The same learnerId and gradeId go on every attempt. An empty list yields a model with three
    // empty lists.
    fun List<ResponseExamServed>.toExamServed(learnerId: Long, gradeId: Long): ExamSyncModel {
      val examServedList = mutableListOf<ExamServed>()
      val questionServedList = mutableListOf<ExamQuestionsServed>()
      val optionSelectedList = mutableListOf<ExamOptionSelected>()
      this.forEach { examServed ->
        val served = ExamServed(learnerId, gradeId, examServed)
        examServedList.add(served)
        examServed.questions.forEach { examQuestion ->
          val questionsServed = ExamQuestionsServed(examServed, examQuestion)
          questionServedList.add(questionsServed)
          val selectedOptions = with(ExamOptionSelected) {
              examQuestion.options_selected.getExamSelectedOption(questionsServed.id)
          }
          optionSelectedList.addAll(selectedOptions)
        }
      }

      return ExamSyncModel(
          examServedList,
          questionServedList,
          optionSelectedList
      )
    }
  }
}
