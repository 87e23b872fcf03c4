/*
 * Pairs a learner's name with a numeric grade id.
 */
package com.garsarel.ask.data.type

data class LearnerNameAndGradeId(
    val name: String,
    val gradeId: Long
)
