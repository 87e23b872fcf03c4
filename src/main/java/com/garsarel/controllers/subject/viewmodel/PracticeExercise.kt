/*
 * Pairs a start flag with a level number, posted by MainViewModel.startPractice.
 */
package com.garsarel.controllers.subject.viewmodel

data class PracticeExercise(
    val shouldStart: Boolean,
    val nextLevel: Int
)
