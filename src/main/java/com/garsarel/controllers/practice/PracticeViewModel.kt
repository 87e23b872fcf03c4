package com.garsarel.controllers.practice

/**
 * Question counts per level rise by five: 5, 10, 15.
 */
const val BEGINNER_QUESTION_COUNT = 5
const val INTERMEDIATE_QUESTION_COUNT = 10
const val MASTER_QUESTION_COUNT = 15
