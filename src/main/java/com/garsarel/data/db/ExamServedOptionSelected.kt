/*
 * Records which option index was chosen for one question id.
 */
package com.garsarel.data.db

data class ExamServedOptionSelected(
    val questionId : Long,
    val optionIndex : Int
)
