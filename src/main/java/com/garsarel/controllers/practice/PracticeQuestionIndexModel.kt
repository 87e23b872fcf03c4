/*
 * Holds one question's result: true correct, false incorrect, null unattempted.
 */
package com.garsarel.controllers.practice

class PracticeQuestionIndexModel(var isCorrect: Boolean? = null)
