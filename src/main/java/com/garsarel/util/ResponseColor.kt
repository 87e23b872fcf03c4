/*
 * Bundles color resource IDs for wrong, right and unanswered responses, each with a default.
 */
package com.garsarel.util

import com.garsarel.R

data class ResponseColor(val wrongColorResource: Int = R.color.performance_easy, val rightColorResource: Int = R.color.performance_hard, val unAnsweredColorResource: Int = R.color.performance_medium)
