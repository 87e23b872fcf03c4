/*
 * Holds one difficulty's label and its answer counts, all zero by default.
 */
package com.garsarel.controllers.customViews.graph

data class Performance(val label: String = "", val numOfCorrectAnswers: Int = 0, val numOfWrongAnswers: Int = 0, val numOfUnanswered: Int = 0) {

    /**
     * Returns the largest count: correct 2, wrong 7, unanswered 4 takes the first branch and gives
     * 7.
     */
    fun getTopNum(): Int {
        val topNum = when {
            numOfCorrectAnswers < numOfUnanswered || numOfCorrectAnswers < numOfWrongAnswers ->
                if (numOfUnanswered >= numOfWrongAnswers) numOfUnanswered else numOfWrongAnswers
            else -> numOfCorrectAnswers
        }

        return topNum
    }
}
