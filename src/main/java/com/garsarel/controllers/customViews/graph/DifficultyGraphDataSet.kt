/*
 * Bundles the easy, medium and hard Performance values for the bar graph and finds the largest
 * single count among them.
 */
package com.garsarel.controllers.customViews.graph

data class DifficultyGraphDataSet(
    val performanceOnEasyQuestions: Performance = Performance(),
    val performanceOnHardQuestions: Performance = Performance(),
    val performanceOnMediumQuestions: Performance = Performance()
) {
    /**
     * A tie moves evaluation to the next branch but still yields the maximum: easy 5, medium 5,
     * hard 3 returns medium's 5.
     */
    fun getTopNum(): Int {
        val easyTopNum = performanceOnEasyQuestions.getTopNum()
        val mediumTopNum = performanceOnMediumQuestions.getTopNum()
        val hardTopNum = performanceOnHardQuestions.getTopNum()

        return when {
            easyTopNum > mediumTopNum && easyTopNum > hardTopNum -> easyTopNum
            mediumTopNum > hardTopNum -> mediumTopNum
            else -> hardTopNum
        }
    }
}
