/*
 * Per-question state for one index cell, read and changed by QuestionIndexAdapter.
 */
package com.garsarel.controllers.customViews.testExamToolbar

data class TestQuestionIndexModel(
    var index: Int,
    var isAttempted: Boolean,
    var isForReview: Boolean,
    var isEnabled: Boolean,
    var isAnswered: Boolean
){
    /**
     * Defaults: not attempted, not for review, enabled, not answered.
     */
    constructor(index: Int) : this(index, false, false, true, false)
    constructor(index: Int, isEnabled: Boolean) : this(index, false, false, isEnabled, false)
}
