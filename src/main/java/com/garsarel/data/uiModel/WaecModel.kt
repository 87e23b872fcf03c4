/*
 * Holds one subject's display state, its exams under years and whether its row is expanded.
 */
package com.garsarel.data.uiModel

/**
 * Mutable fields let a caller toggle isExpanded in place, which starts false unless one is passed.
 */
data class WaecModel(
        val expandedIconSrc: String,
        val expandedIconBack: String,
        val collapsedIconSrc: String,
        var subjectName: String,
        val subjectId: Long,
        var years: List<UiExam>,
        var isExpanded: Boolean = false
)
