/*
 * Pairs two counts, one of modules and one of lessons, in a single value.
 */
package com.garsarel.data.uiModel

data class UiModuleLessonCount(
    val moduleCount : Int,
    val lessonCount : Int,
)
