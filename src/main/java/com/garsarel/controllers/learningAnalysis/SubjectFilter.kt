package com.garsarel.controllers.learningAnalysis

/**
 * subjectId -1 marks the "All" entry. isChecked marks the selected row.
 */
data class SubjectFilter(
    var subjectId: Long,
    var isChecked: Boolean,
    val name: String,
    val themeKey: String,
    val fillIcon: Int,
    val noFillIcon: Int
)
