/*
 * String keys shared across this package, each the lower-case form of its name.
 */
package com.garsarel.controllers.askQuestion.typeQuestion

const val LEARNER_AVATAR = "learner_avatar"

const val LEARNER_ID = "learner_id"

const val SUBJECT_ID = "subject_id"

const val LEARNER_NAME = "learner_name"

const val QUESTION_TEXT = "question_text"

const val GRADE_ID = "grade_id"
