/*
 * Holds the colour, image resource id and names for one test row.
 */
package com.garsarel.controllers.search.resultSelected

data class Test(
    val subjectColor: Int,
    val testImageResId: Int,
    val subjectName: String,
    val testName: String
)
