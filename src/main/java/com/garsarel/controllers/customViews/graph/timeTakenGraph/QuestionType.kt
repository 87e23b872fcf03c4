/*
 * Three question difficulties, each tied to a short-form string resource used in row labels.
 */
package com.garsarel.controllers.customViews.graph.timeTakenGraph

import com.garsarel.R

enum class QuestionType(val shortFormResource: Int) {
    EASY(R.string.easy_short_form), MEDIUM(R.string.medium_short_form), HARD(R.string.hard_short_form)
}
