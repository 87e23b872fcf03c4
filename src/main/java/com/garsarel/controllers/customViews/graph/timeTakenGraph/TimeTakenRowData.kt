/*
 * Holds one question's timing and result. fractionWidth is the bar's share of the axis maximum,
 * which stays 0 until TimeTakenGraph assigns it.
 */
package com.garsarel.controllers.customViews.graph.timeTakenGraph

import android.content.Context

data class TimeTakenRowData(
        val questionNum: Int,
        val questionType: QuestionType,
        val timeTakenInSecs: Float,
        val isCorrect: Int,
        var maxSeconds: Float = 0f
) {
    fun getLabel(context: Context): String {
        return "$questionNum - ${context.getString(questionType.shortFormResource)}"
    }

    val fractionWidth: Float
        get() = timeTakenInSecs / maxSeconds
}
